/*
 * Runs a three-step flow for changing the payment password: the user enters the old password, then
 * the new one, then the new one again. All progress lives in `type` and the three password
 * strings. `PayPwdEditText` completion events record entries and the `submit` clicks advance the
 * steps. Once both new entries match, the presenter is asked to change the password. A result
 * tagged 2 from the presenter ends the screen.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.SetPayPasswordPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.view.PayPwdEditText;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 修改密码
 */
public class EditPayPasswordActivity extends BaseActivity<SetPayPasswordPresenter> implements ArrayObjectView {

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
     * Only a submit tap moves step 1 to 2 and only a completed entry moves step 2 to 3. Nothing
     * moves back, so after a mismatch the screen stays in step 3 and the user re-enters the
     * confirmation.
     */
    int type = 1;//输入步骤：1输入旧密码 2 输入新密码 3 再次输入密码。
    /**
     * Each string holds the last completed entry for its step; finishing the box again in the same
     * step overwrites it.
     */
    String oldPSW = "";
    String firstPSW = "";
    String secondPSW = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_pay_password;
    }

    @Override
    public void initView() {
        setTitleContent("修改密码");
        payPwdEditText.initStyle(R.drawable.bg_btn_black_kong, 6, 0.33f, R.color.md_grey_700, R.color.font_black, 20);
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                // In step 1 a completed entry is only stored; the user must still tap submit to
                // move on, so `submit` stays visible during this step.
                if (type == 1) {
                    oldPSW = password;
                } else if (type == 2) {
                    type = 3;
                    firstPSW = password;
                    payPwdEditText.clearText();
                    submit.setVisibility(View.VISIBLE);
                    submit.setText("完成");
                } else if (type == 3) {
                    secondPSW = password;
                }
            }
        });

        // `throttleFirst` lets only the first click in each one-second window through, so a quick
        // double tap cannot advance a step twice or send the change twice.
        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (type == 1) {
                    // Clearing the box before switching to step 2 makes sure the next completed
                    // entry is the new password, not the old one.
                    payPwdEditText.clearText();
                    type = 2;
                    submit.setVisibility(View.GONE);
                } else if (type == 3) {
                    // `TextUtils.equals` compares the content of the two entries. For example,
                    // "123456" against "123456" sends the old password and the first new entry to
                    // the presenter. "123456" against "123465" shows the mismatch toast and sends
                    // nothing.
                    if (TextUtils.equals(firstPSW, secondPSW)) {
                        presenter.editpaypassword(EditPayPasswordActivity.this, oldPSW, firstPSW);
                    } else {
                        ToastUtil.showLongToast("两次输入的密码不相符！");
                        return;
                    }
                }
            }
        });
    }

    @Override
    public SetPayPasswordPresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }

    /**
     * Only tag 2 is handled here: it shows a toast and closes the screen; any other tag is
     * ignored.
     */
    @Override
    public void addNewData(List list, int page, Object data, int tag) {
        if (tag == 2) {
            ToastUtil.showLongToast("完成");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `ButterKnife.bind` fills every `@BindView` field by looking up its id in this activity's
        // view tree.
        ButterKnife.bind(this);
    }
}
