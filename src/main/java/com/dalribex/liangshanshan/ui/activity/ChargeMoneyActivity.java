/*
 * Collects a top-up amount and a payment choice, asks ChargeMoneyPresenter for an order, and hands
 * the returned order to the payment SDK. The caller's "type" extra picks which deposit call is
 * made. Two clickable rows set payType and flip the two checkboxes, and the submit click checks
 * the amount first. A result of request kind 1 arrives in addNewData, where its order fields are
 * copied into a PayReq that is sent from a new background thread.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.WxPayBean;
import com.dalribex.liangshanshan.presenter.activity.ChargeMoneyPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChargeMoneyActivity extends BaseActivity<ChargeMoneyPresenter> implements ArrayObjectView {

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
    @BindView(R.id.input_money)
    EditText inputMoney;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.wx_layout)
    LinearLayout wxLayout;
    @BindView(R.id.cb_zfb)
    CheckBox cbZfb;
    @BindView(R.id.zfb_layout)
    LinearLayout zfbLayout;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Read from the "type" extra in initView. A value of 1, which is also the default when the
     * extra is absent, deposits to the balance; any other value deposits to points.
     */
    private int type;
    /**
     * Changed only by the row clicks, to 1 or 2; because it starts at 1, submitting without
     * tapping either row still takes the presenter path.
     */
    private int payType = 1;// 默认是微信
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_charge_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleContent("充值");

        type = getIntent().getIntExtra("type", 1);

        // Each row click sets payType and both checkboxes together, so after a row tap the checked
        // box matches payType.
        RxView.clicks(wxLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                payType = 1;
                cbWx.setChecked(true);
                cbZfb.setChecked(false);
            }
        });

        RxView.clicks(zfbLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                payType = 2;
                cbWx.setChecked(false);
                cbZfb.setChecked(true);
            }
        });

        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Trimming first means input made only of spaces counts as empty. Only emptiness
                // is checked here, and the trimmed text is passed to the presenter as typed.
                String money = inputMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showLongToast("充值金额不能为空");
                    return;
                }

                // Example: opened from ChargeYuEActivity (type 1) with payType 1, it calls
                // userinfoBalancedeposit. Opened from ChargeGanXiActivity (type 2), it calls
                // userinfoPointdeposit. With payType 2 it only shows a toast and sends no request.
                if (payType == 1) {
                    if (type == 1) {
                        presenter.userinfoBalancedeposit(ChargeMoneyActivity.this, money);
                    } else {
                        presenter.userinfoPointdeposit(ChargeMoneyActivity.this, money);
                    }
                } else {
                    ToastUtil.showLongToast("支付宝充值暂未开通");
                }

            }
        });
    }

    @Override
    public ChargeMoneyPresenter createPresenter() {
        return new ChargeMoneyPresenter();
    }

    @Override
    public void addNewData(List datas, int currentPage, final Object bean, int reqKind) {
        // Only request kind 1 is handled, and its bean must be a WxPayBean or the cast throws
        // ClassCastException.
        if (reqKind == 1) {
            final WxPayBean wxPayBean = (WxPayBean) bean;
            // wxPayBean is final because this runnable reads it later on another thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // All seven values are read from the same nested getOrder_arr() object and
                    // copied into the request unchanged.
                    PayReq req = new PayReq();
                    req.appId = wxPayBean.getOrder_arr().getAppid();
                    req.partnerId = wxPayBean.getOrder_arr().getPartnerid();
                    req.prepayId = wxPayBean.getOrder_arr().getPrepayid();
                    req.packageValue = wxPayBean.getOrder_arr().getPackageX();
                    req.nonceStr = wxPayBean.getOrder_arr().getNoncestr();
                    req.timeStamp = wxPayBean.getOrder_arr().getTimestamp();
                    req.sign = wxPayBean.getOrder_arr().getSign();
                    // The request goes out through the static msgApi held on MyApplication.
                    MyApplication.msgApi.sendReq(req);
                }
            };

            // A new thread is started for each result, so sendReq runs off the calling thread; two
            // results start two threads.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }
}
