/*
 * Lets the user change a password. When the submit view is clicked it reads three text fields and
 * checks them. If the checks pass, it passes the first entry and the new password to
 * ReSetPassWordPresenter.resetpassword. The presenter reports back through addNewData, where a
 * result type of 0 closes the screen. Clicks are throttled, so only the first click in each
 * one-second window is handled.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.ReSetPassWordPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReSetPassWordActivity extends BaseActivity<ReSetPassWordPresenter> implements ArrayObjectView {
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password2)
    EditText newPassword2;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    public void addNewData(List list, int currentPage, Object data, int type) {
        // Only type 0 shows the success toast and closes the screen. Any other type leaves it open
        // with the entries kept.
        if (type == 0) {
            ToastUtil.showLongToast("密码修改成功");
            finish();
        }
    }

    @Override
    public void initView() {
        setTitleContent("修改密码");
        // throttleFirst drops clicks that arrive within one second of a handled click, so a quick
        // double tap sends one request.
        RxView.clicks(submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // All three entries are trimmed, so surrounding spaces are ignored: "abc "
                        // and " abc" both become "abc" and match.
                        String mobile=oldPassword.getText().toString().trim();
                        String newPwd=newPassword.getText().toString().trim();
                        String confirmPwd=newPassword2.getText().toString().trim();

                        if (TextUtils.isEmpty(mobile)){
                            ToastUtil.showLongToast("手机号不能为空!");
                            return;
                        }

                        if (TextUtils.isEmpty(newPwd)){
                            ToastUtil.showLongToast("密码不能为空!");
                            return;
                        }

                        // The confirmation is not checked for emptiness on its own. Because the
                        // new password is already non-empty, requiring equality also forces the
                        // confirmation to be non-empty.
                        if (!TextUtils.equals(newPwd,confirmPwd)){
                            ToastUtil.showLongToast("两次输入新密码必须相同!");
                            return;
                        }


                        // Reached only when every check passed; each failing check shows its toast
                        // and returns without calling the presenter.
                        presenter.resetpassword(ReSetPassWordActivity.this,mobile,newPwd);
                    }
                });
    }

    @Override
    public ReSetPassWordPresenter createPresenter() {
        return new ReSetPassWordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_re_set_pass_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
