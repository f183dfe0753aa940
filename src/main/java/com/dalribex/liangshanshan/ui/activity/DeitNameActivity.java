/*
 * Lets the user edit their nickname and save it through DeitNamePresenter. initView prefills the
 * field from UserInfo and turns the toolbar's right text button into a visible save button. A tap
 * trims the input and either warns that it is empty or sends it to the presenter. The presenter
 * reports back through addNewData, which closes the screen on type 1.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.dalribex.liangshanshan.presenter.activity.DeitNamePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeitNameActivity extends BaseActivity<DeitNamePresenter> implements ArrayObjectView {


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
    @BindView(R.id.tv_name)
    EditText tvName;
    /**
     * Holds the last trimmed value that was checked before saving.
     */
    private String name;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deit_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleContent("修改昵称");
        navRightTextButton.setText("保存");
        navRightTextButton.setTextColor(getResources().getColor(R.color.yellow));
        navRightTextButton.setVisibility(View.VISIBLE);
        // Prefilled from the cached user, so the field starts with the current nickname.
        tvName.setText(UserInfo.getUser().getUser_nickname());
        // throttleFirst passes the first tap and drops any further taps for one second, so a tap
        // at 0 s and a second tap at 0.4 s start one save, not two.
        RxView.clicks(navRightTextButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // Trimming first means input made only of spaces, such as "   ", ends up
                        // empty and is rejected below.
                        name = tvName.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.showLongToast("姓名不能为空！");
                        } else {
                            presenter.userinfoEditname(DeitNameActivity.this, name);
                        }
                    }
                });
    }


    @Override
    public DeitNamePresenter createPresenter() {
        return new DeitNamePresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object obj, int type) {
        // Only type 1 is treated as a successful save. Other types are ignored and the
        // screen stays open.
        if(type == 1){
            ToastUtil.showLongToast("修改昵称成功");
            finish();
        }
    }
}
