/*
 * Sets the pay password in two steps: the user enters a password and taps submit, enters it again
 * and taps again, and matching entries are sent through the presenter. The field type records the
 * step, and both the PayPwdEditText finish callback and the submit handler read it. The finish
 * callback stores the entry for the current step in firstPSW or secondPSW. When the presenter
 * reports success through addNewData with key 1, the cached user is marked as having a pay
 * password and the screen closes.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.presenter.activity.SetPayPasswordPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.view.PayPwdEditText;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 设置支付密码
 */
public class SetPayPasswordActivity extends BaseActivity<SetPayPasswordPresenter> implements ArrayObjectView {
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.nav_right_imge_button)
    ImageView navRightImgeButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ppet)
    PayPwdEditText payPwdEditText;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Step counter: 1 collects the first entry, 2 collects the confirmation, and 3 means the
     * request was sent. At 3 neither the finish callback nor submit does anything.
     */
    int type=1;
    /**
     * Both entries start empty, and an empty firstPSW keeps submit from leaving step 1.
     */
    String firstPSW="";
    String secondPSW="";
    @Override
    public void initView() {
        setTitleContent("设置支付密码");
        payPwdEditText.initStyle(R.drawable.bg_btn_black_kong, 6, 0.33f, R.color.md_grey_700, R.color.font_black, 20);

        // The finished text is stored in the slot for the current step, so typing again during
        // step 2 only overwrites secondPSW.
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                if (type == 1) {
                    firstPSW = password;
                } else {
                    if (type == 2) {
                        secondPSW = password;

                    }
                }
            }
        });
        RxView.clicks(submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        // Step 1 advances only after a first entry exists. The control is cleared
                        // for the confirmation and the button is relabelled "完成".
                        if (type == 1 && !TextUtils.isEmpty(firstPSW)) {
                            payPwdEditText.clearText();
                            type = 2;
                            submit.setText("完成");
                        } else {
                            if (type == 2) {
                                // If the confirmation was never finished, secondPSW is still empty
                                // and the mismatch toast appears. The step stays at 2 so the user
                                // can retry.
                                if (TextUtils.equals(firstPSW, secondPSW)) {
                                    // The step moves to 3 before the request, so further taps on
                                    // submit cannot send it again.
                                    type = 3;
                                    presenter.setpaypassword(SetPayPasswordActivity.this, firstPSW);
                                } else {
                                    ToastUtil.showLongToast("两次输入的密码不相符！");
                                }

                            }
                        }
                    }

                });
    }

    @Override
    public SetPayPasswordPresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int key) {
        // On key 1 the cached user's pay_password flag is set to 1. SettingActivity reads this
        // flag in onResume to swap its set option for the edit option.
        if (key==1){
            ToastUtil.showLongToast("设置成功");

            UserBean userBean = UserInfo.getUser();
            userBean.setPay_password(1);
            UserInfo.setUser(userBean);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_pay_password;
    }
}
