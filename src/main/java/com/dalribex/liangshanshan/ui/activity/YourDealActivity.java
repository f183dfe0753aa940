/*
 * Screen that collects a text message and an optional mobile number and passes them to its
 * presenter. ButterKnife injects the views in onCreate. initView sets the title and wires the
 * submit button, whose throttled click checks the message and then calls presenter.feedback with
 * both trimmed values. The result comes back through addNewData, which on type 1 shows a toast and
 * closes the screen.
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
import com.dalribex.liangshanshan.presenter.activity.YourDealPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class YourDealActivity extends BaseActivity<YourDealPresenter> implements ArrayObjectView {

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
    @BindView(R.id.tv_context)
    EditText tvContext;
    @BindView(R.id.tv_mobile)
    EditText tvMobile;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_your_deal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated binding class; until this runs they are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleContent("意见反馈");

        // throttleFirst lets the first click through and drops any more within the next second, so
        // a double tap submits only once.
        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String content = tvContext.getText().toString().trim();
                String mobile = tvMobile.getText().toString().trim();
                // Text made only of whitespace trims to empty and is stopped here; the mobile
                // number is not checked and may be sent as an empty string.
                if (TextUtils.isEmpty(content)){
                    ToastUtil.showLongToast("请出入您的建议！");
                    return;
                }
                presenter.feedback(YourDealActivity.this,content,mobile);
            }
        });
    }

    @Override
    public YourDealPresenter createPresenter() {
        return new YourDealPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object data, int type) {
        // Only type 1 is acted on; any other type is ignored.
        if (type==1){
            ToastUtil.showLongToast("提交成功");
            finish();
        }
    }
}
