/*
 * Shows the account balance and opens ChargeMoneyActivity to top it up, following the same flow as
 * ChargeGanXiActivity. ButterKnife binds the views after super.onCreate, and initView wires a
 * throttled click on tvCharge. Each onResume asks ChargePresenter for the balance, which returns
 * through addNewData as request kind 2 with a BalanceBean.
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

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.BalanceBean;
import com.dalribex.liangshanshan.presenter.activity.ChargePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChargeYuEActivity extends BaseActivity<ChargePresenter> implements ArrayObjectView {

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
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_charge_yu_e;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleContent("余额");

        toolbar.setBackgroundResource(R.color.main_hue);

        // throttleFirst passes only the first click in each second, so a fast double tap opens a
        // single ChargeMoneyActivity.
        RxView.clicks(tvCharge).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(ChargeYuEActivity.this, ChargeMoneyActivity.class);
                // Type 1 makes ChargeMoneyActivity call its balance-deposit path.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume refreshes the balance every time the screen becomes visible
        // again, such as after a top-up screen closes.
        presenter.userinfoBalance(this);
    }

    @Override
    public ChargePresenter createPresenter() {
        return new ChargePresenter();
    }

    @Override
    public void addNewData(List datas, int currentPage, Object bean, int reqKind) {
        // Only request kind 2 is handled, and its bean must be a BalanceBean or the cast throws
        // ClassCastException; other kinds are ignored.
        if (reqKind == 2) {
            BalanceBean balanceBean = (BalanceBean) bean;
            tvBalance.setText(balanceBean.getBalance());
        }
    }
}
