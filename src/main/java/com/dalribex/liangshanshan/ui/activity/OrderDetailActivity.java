/*
 * Shows one order loaded by id and drives its actions: copying the order number, confirming
 * receipt, deleting and paying. initView starts the load through the presenter. Every result then
 * comes back through addNewData, whose type code decides which bean it carries and what happens
 * next. Payment runs as a chain of dialogs: the pay button opens a password dialog, and its
 * payment-type row fetches the balance. The balance result opens a type dialog, and choosing
 * WeChat leads to a PayReq sent through the WeChat SDK. orderBean and the two dialog fields are
 * shared between these steps, so later results expect the earlier steps to have run.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.BalanceBean;
import com.dalribex.liangshanshan.bean.OrderBean;
import com.dalribex.liangshanshan.bean.WxPayBean;
import com.dalribex.liangshanshan.presenter.activity.OrderAppearPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.view.MyDialog;
import com.dalribex.liangshanshan.view.PayPwdEditText;
import com.dalribex.liangshanshan.view.PopDialog;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailActivity extends BaseActivity<OrderAppearPresenter> implements ArrayObjectView {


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
    @BindView(R.id.order_states)
    TextView orderStates;
    @BindView(R.id.is_back)
    TextView isBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ganxi_pay)
    TextView ganxiPay;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_price1)
    TextView tvGoodsPrice1;
    @BindView(R.id.tv_yunfee)
    TextView tvYunfee;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_ordersn)
    TextView tvOrdersn;
    @BindView(R.id.tv_creat_time)
    TextView tvCreatTime;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_sure_arraive)
    TextView tvSureArraive;
    @BindView(R.id.delete_order)
    TextView deleteOrder;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.stuates3_layout)
    LinearLayout stuates3Layout;
    @BindView(R.id.stuates2_layout)
    LinearLayout stuates2Layout;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_liangtishi)
    TextView tvLiangtishi;
    /**
     * Comes from the launching intent's order_id extra. Delete, password payment and WeChat
     * payment send this id, while confirming receipt sends the id held in orderBean.
     */
    private String order_id;
    /**
     * Set by addNewData type 1. The copy, receipt and payment handlers read it when tapped, not
     * when subscribed.
     */
    private OrderBean orderBean;
    /**
     * popDialog is the password dialog from showPopPay, and payTypePopDialog is the payment-type
     * dialog from showPayType. Each call builds a new instance. Later addNewData cases dismiss
     * these dialogs, so those cases expect the matching dialog to exist.
     */
    private PopDialog popDialog,payTypePopDialog;
    /**
     * Stored by addNewData type 4 before showPayType reads it for the balance label.
     */
    private BalanceBean balanceBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_appear;
    }

    @Override
    public void initView() {
        setTitleContent("订单详情");
        // Reads the extra and asks the presenter to load the order. The views are filled only when
        // addNewData receives type 1.
        order_id=getIntent().getStringExtra("order_id");
        presenter.orderShow(OrderDetailActivity.this,order_id);
    }



    @Override
    public void addNewData(List list, int currentPage, final Object bean, int type) {
        // type picks how bean is read: 1 is an OrderBean, 2 means deletion succeeded, 3 means
        // password payment succeeded, 4 is a BalanceBean, 5 is a WxPayBean and 6 means receipt was
        // confirmed. list and currentPage are unused, and any other type value does nothing.
        switch (type){
            case 1:
                orderBean= (OrderBean) bean;
                tvName.setText(orderBean.getAddress_name());
                tvPhone.setText(orderBean.getAddress_mobile());
                // Province, city, country and street are joined with single spaces. By Java string
                // concatenation, a null part appears as the text null.
                tvAddress.setText(orderBean.getAddress_province()+" "+orderBean.getAddress_city()+" "+orderBean.getAddress_country()+" "+orderBean.getAddress_address());
                // Glide shows goods_defeat while the thumbnail loads and fang_defeat if loading
                // fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.goods_defeat)
                        .error(R.drawable.fang_defeat);
                Glide.with(this)
                        .load(orderBean.getClothes_thumb())
                        .apply(options)
                        .into(goodsImage);
                tvGoodsName.setText(orderBean.getClothes_title());
                // tvGoodsPrice and tvGoodsPrice1 both show the clothes price, and tvOrderPrice and
                // tvPayNum both show the order price. Each value is prefixed with ¥ exactly as
                // returned, without number formatting.
                tvGoodsPrice.setText("¥"+orderBean.getClothes_price());
                tvGoodsPrice1.setText("¥"+orderBean.getClothes_price());
                tvYunfee.setText("¥"+orderBean.getCarriage());
                tvYouhui.setText("¥"+orderBean.getDiscounts());
                tvOrderPrice.setText("¥"+orderBean.getPrice());
                tvPayNum.setText("¥"+orderBean.getPrice());
                tvLiangtishi.setText(orderBean.getTailors());
                tvOrdersn.setText(orderBean.getOrder_number());
                tvCreatTime.setText(orderBean.getCreated_at());
                // A point value of 0 hides ganxiPay. Any other value shows it with the suffix
                // appended, so 12 becomes 12干洗币.
                if(orderBean.getPoint()==0){
                    ganxiPay.setVisibility(View.GONE);
                }else{
                    ganxiPay.setVisibility(View.VISIBLE);
                    ganxiPay.setText(orderBean.getPoint()+"干洗币");
                }
                // return_goods of 0 hides the isBack label, and any other value shows it.
                if(orderBean.getReturn_goods()==0){
                    isBack.setVisibility(View.GONE);
                }else{
                    isBack.setVisibility(View.VISIBLE);
                }
                // Status 1 (awaiting payment) shows stuates2Layout, and status 2 (awaiting
                // receipt) shows stuates3Layout. Statuses 3 (completed) and 4 (cancelled) hide
                // both layouts. A status outside 1 to 4 leaves the label and both layouts
                // unchanged.
                if(orderBean.getStatus() == 1){
                    orderStates.setText("待付款");
                    orderStates.setTextColor(getResources().getColor(R.color.red));
                    stuates2Layout.setVisibility(View.VISIBLE);
                    stuates3Layout.setVisibility(View.GONE);
                }else if(orderBean.getStatus() == 2){
                    orderStates.setText("待收货");
                    orderStates.setTextColor(getResources().getColor(R.color.red));
                    stuates2Layout.setVisibility(View.GONE);
                    stuates3Layout.setVisibility(View.VISIBLE);

                }else if(orderBean.getStatus() == 3){
                    orderStates.setText("已完成");
                    orderStates.setTextColor(getResources().getColor(R.color.font_black));
                    stuates2Layout.setVisibility(View.GONE);
                    stuates3Layout.setVisibility(View.GONE);
                }else if(orderBean.getStatus() == 4){
                    orderStates.setText("已取消");
                    orderStates.setTextColor(getResources().getColor(R.color.font_black));
                    stuates2Layout.setVisibility(View.GONE);
                    stuates3Layout.setVisibility(View.GONE);
                }
                // Confirming receipt asks through a dialog first. On confirm it sends orderBean's
                // own order id, and addNewData type 6 handles the success.
                RxView.clicks(tvSureArraive)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                 new MyDialog(OrderDetailActivity.this, "", "确定商品已经收到？", "取消", "确定", false) {
                                     @Override
                                     public void onRight() {
                                         super.onRight();
                                         //确认收货
                                         presenter.orderSure(OrderDetailActivity.this, orderBean.getOrder_id() + "");
                                     }
                                     @Override
                                     public void onLeft() {
                                         super.onLeft();
                                     }
                                 }.show();
                            }
                        });
                RxView.clicks(tvCopy)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Puts the order number on the system clipboard as plain text and
                                // confirms with a toast.
                                ClipboardManager systemService = (ClipboardManager) getSystemService(
                                        Context.CLIPBOARD_SERVICE);
                                /*创建ClipDate对象*/
                                ClipData clipData=ClipData.newPlainText("Label",orderBean.getOrder_number());
                                systemService.setPrimaryClip(clipData);
                                ToastUtil.showLongToast("复制成功");

                            }
                        });
                RxView.clicks(deleteOrder)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Deletion also asks first. On confirm it calls orderCancel with
                                // order_id, and addNewData type 2 then toasts and closes the
                                // screen.
                                new MyDialog(OrderDetailActivity.this, "", "确定要删除此订单？", "取消", "确定", false) {
                                    @Override
                                    public void onRight() {
                                        super.onRight();
                                        presenter.orderCancel(OrderDetailActivity.this,order_id);
                                    }
                                    @Override
                                    public void onLeft() {
                                        super.onLeft();
                                    }
                                }.show();
                            }
                        });
                RxView.clicks(tvPay)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The pay button starts the payment chain by opening the password
                                // dialog.
                                showPopPay();
                            }
                        });
                break;
            case 2:
                ToastUtil.showLongToast("删除成功！");
                finish();
                break;
            case 3:
                ToastUtil.showLongToast("支付成功！");
                // Password payment succeeded. This closes the password dialog and the screen, so
                // it expects popDialog to have been built by showPopPay.
                popDialog.dismiss();
                finish();
                break;
            case 4:
                // Stores the balance first because showPayType reads it to label the balance
                // option.
                balanceBean= (BalanceBean) bean;
                showPayType();
                break;
            case 5:
                // Closes both dialogs before the WeChat request, so both must have been shown by
                // this point.
                popDialog.dismiss();
                payTypePopDialog.dismiss();
                final WxPayBean wxPayBean= (WxPayBean) bean;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Copies each field of order_arr into the matching PayReq field one to
                        // one. sendReq passes the request to WeChat through the shared
                        // MyApplication.msgApi instance.
                        PayReq request = new PayReq();
                        request.appId = wxPayBean.getOrder_arr().getAppid();
                        request.partnerId = wxPayBean.getOrder_arr().getPartnerid();
                        request.prepayId= wxPayBean.getOrder_arr().getPrepayid();
                        request.packageValue = wxPayBean.getOrder_arr().getPackageX();
                        request.nonceStr= wxPayBean.getOrder_arr().getNoncestr();
                        request.timeStamp= wxPayBean.getOrder_arr().getTimestamp();
                        request.sign= wxPayBean.getOrder_arr().getSign();
                        MyApplication.msgApi.sendReq(request);

                    }
                };
                // The request is sent from a newly started thread rather than from the thread
                // running addNewData.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case 6:
                // Receipt confirmed: shows a toast and closes the screen.
                ToastUtil.showLongToast("商品签收成功！");
                finish();
                break;
        }
    }
    //弹出密码支付
    private void showPopPay() {
        // Builds a new password dialog from pop_pay_pass each time it is called, replacing
        // popDialog.
        View inflate = View.inflate(OrderDetailActivity.this, R.layout.pop_pay_pass, null);
        popDialog = new PopDialog.Builder(OrderDetailActivity.this).create(inflate);
        final PayPwdEditText ppet = (PayPwdEditText) inflate.findViewById(R.id.ppet);
        TextView payMoney = inflate.findViewById(R.id.pay_money);
        LinearLayout payTypeLayout= inflate.findViewById(R.id.choice_pay_type);
        ImageView colsed = inflate.findViewById(R.id.iv_colsed);
        RxView.clicks(colsed)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        popDialog.dismiss();
                    }
                });
        // Tapping the payment-type row only requests the balance. The type dialog opens later,
        // when addNewData receives type 4.
        RxView.clicks(payTypeLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //获取余额
                        presenter.userinfoBalance(OrderDetailActivity.this);
                    }
                });
        payMoney.setText("¥" + orderBean.getPrice());
        ppet.initStyle(R.drawable.bg_btn_black_kong, 6, 0.33f, R.color.md_grey_700, R.color.font_black, 20);
        // When the password field reports completion, the entered password goes to payLsspay
        // together with order_id. A success is then handled by addNewData type 3.
        ppet.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                presenter.payLsspay(OrderDetailActivity.this, order_id, password);
            }
        });
        // The dialog width is set to 80% of the display width, truncated to int. For example, on a
        // 1080 px wide display, 1080 * 0.8 = 864 px.
        Window dialogWindow = popDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        // Not cancelable, so the back key and taps outside do not close it. Only the close icon or
        // a later payment result does.
        popDialog.setCancelable(false);
        popDialog.show();
    }

    //支付方式
    private void showPayType() {
        View inflate = View.inflate(OrderDetailActivity.this, R.layout.pop_pay_type, null);
        payTypePopDialog = new PopDialog.Builder(OrderDetailActivity.this).create(inflate);
        ImageView colsed = inflate.findViewById(R.id.iv_colsed);
        TextView typeYue= inflate.findViewById(R.id.type_yue);
        TextView typeWx= inflate.findViewById(R.id.type_wx);
        TextView typeZfb= inflate.findViewById(R.id.type_zfb);
        // The label embeds the balance as returned, so case 4 must store balanceBean before this
        // method runs.
        typeYue.setText("余额（¥"+balanceBean.getBalance()+"）");

        RxView.clicks(colsed)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        payTypePopDialog.dismiss();
                    }
                });
        // The balance option and the close icon only dismiss this dialog. The WeChat option calls
        // payWxpay, whose result addNewData handles as type 5. The last option closes both
        // dialogs.
        RxView.clicks(typeYue)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        payTypePopDialog.dismiss();
                    }
                });
        RxView.clicks(typeWx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        presenter.payWxpay(OrderDetailActivity.this,order_id);
                    }
                });
        RxView.clicks(typeZfb)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        popDialog.dismiss();
                        payTypePopDialog.dismiss();
                    }
                });
        // Uses the same 80% width rule as the password dialog.
        Window dialogWindow = payTypePopDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        payTypePopDialog.setCancelable(false);
        payTypePopDialog.show();
    }
    @Override
    public OrderAppearPresenter createPresenter() {
        return new OrderAppearPresenter();
    }
}
