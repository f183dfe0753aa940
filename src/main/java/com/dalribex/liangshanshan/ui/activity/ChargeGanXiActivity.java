/*
 * Shows a point value and opens ChargeMoneyActivity to top it up. ButterKnife fills the view
 * fields after super.onCreate. initView then sets the title, the toolbar colour and a throttled
 * click on tvCharge. Each onResume asks ChargePresenter for the point value, which comes back
 * through addNewData as request kind 1 and is written into tvBalance.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.PointBean;
import com.dalribex.liangshanshan.presenter.activity.ChargePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChargeGanXiActivity extends BaseActivity<ChargePresenter> implements ArrayObjectView {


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
    /**
     * Bound to tv_ganxi; addNewData writes the point value here.
     */
    @BindView(R.id.tv_ganxi)
    TextView tvBalance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_charge_gan_xi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleContent("干洗币");

        toolbar.setBackgroundResource(R.color.main_hue);

        // throttleFirst lets only the first click in each one-second window through, so two taps
        // 300 ms apart start one ChargeMoneyActivity, not two.
        RxView.clicks(tvCharge).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(ChargeGanXiActivity.this, ChargeMoneyActivity.class);
                // Type 2 makes ChargeMoneyActivity take its point-deposit branch;
                // ChargeYuEActivity sends 1 for the balance branch.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the value each time the screen returns to
        // the foreground, such as after coming back from a top-up.
        presenter.userinfoPoint(this);
    }

    @Override
    public ChargePresenter createPresenter() {
        return new ChargePresenter();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_hue), 0);
    }

    @Override
    public void addNewData(List datas, int currentPage, Object bean, int reqKind) {
        // Only request kind 1 is handled, and its bean must be a PointBean or the cast throws
        // ClassCastException; any other kind is ignored.
        if (reqKind == 1) {
            PointBean pointBean = (PointBean) bean;
            tvBalance.setText(pointBean.getPoint());
        }
    }
}
