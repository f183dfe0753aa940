/*
 * Logs a user in with a mobile number and a verification code. Two buttons go to the presenter
 * after checking that their trimmed fields are not empty; the other two only open screens. The
 * presenter replies through addNewData: type 1 carries the UserBean after a login, and type 2
 * comes after a code was sent.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.presenter.activity.LoginPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 登录: mobile and SMS code; the user the server answers is kept in UserInfo and the screen
 * closes. Links to register and to the password change.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ArrayObjectView {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_registe)
    TextView tvRegiste;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initView() {
        setTitleContent("登录");
        // throttleFirst(1 s) keeps the first tap and drops any others in the next second, so a
        // double tap sends one code request; the other buttons work the same way.
        RxView.clicks(tvGetCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Trimmed, so a field of only spaces counts as empty; the number's format is not
                // checked here.
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showLongToast("请输入手机号");
                    return;
                }
                presenter.getcode(LoginActivity.this, mobile);
            }
        });
        RxView.clicks(tvLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String mobile = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showLongToast("请输入手机号");
                    return;
                }
                // Checked after the mobile, so with both fields empty only the mobile prompt
                // shows.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showLongToast("请输入验证码");
                    return;
                }
                presenter.login(LoginActivity.this, mobile, code);
            }
        });
        RxView.clicks(tvRegiste).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Registration and reset open on top of the login, which stays in the back stack.
                startActivity(new Intent(LoginActivity.this, RegisteActivity.class));
            }
        });
        RxView.clicks(tvReset).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(new Intent(LoginActivity.this, ReSetPassWordActivity.class));
            }
        });
    }

    @Override
    public void addNewData(List list, int currentPage, Object m, int type) {
        switch (type) {
            case 1:
                // Stored before finish, so the screen returned to can see the user; the mine tab's
                // onShow, for one, reads UserInfo.getUser().
                UserInfo.setUser((UserBean) m);
                ToastUtil.showLongToast("登录成功");
                finish();
                break;
            case 2:
                // Only a notice here; the code field is left for the user to fill in.
                ToastUtil.showLongToast("验证码已发送");
                break;
        }
    }
}
