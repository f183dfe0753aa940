/*
 * Handles user sign-up. When the register view is clicked it reads six text fields and stops at
 * the first empty one with a toast. Otherwise it passes the values to RegistePresenter.registe.
 * The presenter answers through addNewData, which closes the screen on a result type of 0. Clicks
 * are throttled to one handled click per second, and the views used here are bound by ButterKnife
 * in onCreate.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.RegistePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 注册
 */
public class RegisteActivity extends BaseActivity<RegistePresenter> implements ArrayObjectView {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.nav_right_imge_button)
    ImageView navRightImgeButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.nice_name)
    EditText niceName;
    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.chepaihao)
    EditText chepaihao;
    @BindView(R.id.chexing)
    EditText chexing;
    @BindView(R.id.registe)
    TextView registe;
    /**
     * miMa supplies the password value sent with the request.
     */
    @BindView(R.id.mi_ma)
    EditText miMa;

    @Override
    public void addNewData(List list, int currentPage, Object data, int type) {
        // Only type 0 shows the success toast and closes the screen. Other types leave it open
        // with all entries kept.
        if (type == 0) {
            ToastUtil.showLongToast("注册成功");
            finish();
        }
    }

    @Override
    public void initView() {
        setTitleContent("注册");
        RxView.clicks(registe)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Values are trimmed, so a field holding only spaces counts as empty in
                        // the checks below.
                        String phone=phoneNumber.getText().toString().trim();
                        String nicename=niceName.getText().toString().trim();
                        String realname=realName.getText().toString().trim();
                        String car_num=chepaihao.getText().toString().trim();
                        String chexing_=chexing.getText().toString().trim();
                        String password=miMa.getText().toString().trim();

                        // Checks run in a fixed order (phone, password, nickname, real name,
                        // plate, model) and stop at the first empty field. For example, with
                        // nickname and model both blank, only the nickname toast appears; the
                        // model is reported on the next attempt, once the nickname is filled.
                        if (TextUtils.isEmpty(phone)){
                            ToastUtil.showLongToast("手机号不能为空!");
                            return;
                        }

                        if (TextUtils.isEmpty(password)){
                            ToastUtil.showLongToast("密码不能为空!");
                            return;
                        }

                        if (TextUtils.isEmpty(nicename)){
                            ToastUtil.showLongToast("昵称不能为空!");
                            return;
                        }

                        if (TextUtils.isEmpty(realname)){
                            ToastUtil.showLongToast("姓名不能为空!");
                            return;
                        }

                        if (TextUtils.isEmpty(car_num)){
                            ToastUtil.showLongToast("车牌号不能为空!");
                            return;
                        }

                        if (TextUtils.isEmpty(chexing_)){
                            ToastUtil.showLongToast("车型不能为空!");
                            return;
                        }

                        // The argument order differs from the check order: the password goes last,
                        // after the model.
                        presenter.registe(RegisteActivity.this,phone,nicename,realname,car_num,chexing_,password);

                    }
                });
    }

    @Override
    public RegistePresenter createPresenter() {
        return new RegistePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_registe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, including registe, which feeds the click
        // stream.
        ButterKnife.bind(this);
    }
}
