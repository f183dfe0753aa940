/*
 * Shows one status-filtered, paged order list with pull-to-refresh and load-more, and handles each
 * row's actions: delete or cancel, confirm receipt, and pay. Results from OrderListPresenter come
 * back through addNewData, where a role number picks the branch: 1 is a page of orders, 2 a
 * finished cancel, 3 a confirmed receipt, 4 the balance for the pay-type dialog, 5 WeChat pay
 * parameters, and 6 a finished password payment. The page counter, the shared order list,
 * currentBean and the two dialogs carry state between these callbacks. Paying opens the password
 * dialog first; choosing a pay type there loads the balance and then opens a second dialog on top
 * of it.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.bean.BalanceBean;
import com.dalribex.liangshanshan.bean.OrderItemBean;
import com.dalribex.liangshanshan.bean.WxPayBean;
import com.dalribex.liangshanshan.presenter.activity.OrderListPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.OrderDetailActivity;
import com.dalribex.liangshanshan.ui.adapter.OrderAdapter;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.view.MyDialog;
import com.dalribex.liangshanshan.view.MyLoadMoreView;
import com.dalribex.liangshanshan.view.PayPwdEditText;
import com.dalribex.liangshanshan.view.PopDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements ArrayObjectView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls both bound views.
     */
    Unbinder unbinder;

    /**
     * Next page number to request. onRefresh resets it to 1, and it goes up by one after each page
     * arrives.
     */
    private int page = 1;
    /**
     * Read from the arguments in onCreate. It is sent with every list request and compared with
     * "2" and "3" to decide whether a changed row is removed or only restatused.
     */
    private String order_status;
    private OrderAdapter adapter;
    private List<OrderItemBean> orderBeans;
    private PopDialog popDialog, payTypePopDialog;
    private BalanceBean balanceBean;
    /**
     * Order whose pay button was tapped last; the WeChat option in showPayType reads its id.
     */
    private OrderItemBean currentBean;

    // 使用静态方法初始化此Fragment
    public static OrderListFragment newInstance(String order_status) {
        // The status goes into the arguments bundle rather than a field, so onCreate can read it
        // back when the system recreates the fragment.
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("order_status", order_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        orderBeans = new ArrayList<>();
        swipeRefresh.setOnRefreshListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps the same orderBeans list, so changes made to orderBeans show on screen
        // after a notify call.
        adapter = new OrderAdapter(getActivity(), orderBeans);
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.view_emptyview);
        adapter.setOnLoadMoreListener(this, recycleView);
        adapter.setLoadMoreView(new MyLoadMoreView());
        recycleView.swapAdapter(adapter, true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 订单详情
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // The position indexes orderBeans directly because the adapter shows that same
                // list.
                intent.putExtra("order_id", orderBeans.get(position).getOrder_id());
                startActivity(intent);
            }
        });

        adapter.setOrderClicklistenner(new OrderAdapter.OrderClicklistenner() {
            @Override
            public void clickDeleteOrder(OrderItemBean orderItemBean, int position) {
                // 删除订单
                new MyDialog(getActivity(), "", "确定要删除此订单？", "取消", "确定", false) {
                    @Override
                    public void onRight() {
                        super.onRight();
                        // Concatenating "" turns the numeric id into a string. The position is
                        // passed through so the role 2 result can find the row again.
                        presenter.orderCancel(getActivity(), orderItemBean.getOrder_id() + "", position);
                    }

                    @Override
                    public void onLeft() {
                        super.onLeft();
                    }
                }.show();
            }

            @Override
            public void clickPay(OrderItemBean orderItemBean, int position) {
                // 去支付
                currentBean = orderItemBean;
                showPopPay(currentBean);
            }

            @Override
            public void clickSureArraive(OrderItemBean orderItemBean, int position) {
                // 确定收货
                new MyDialog(getActivity(), "", "确定商品已经收到？", "取消", "确定", false) {
                    @Override
                    public void onRight() {
                        super.onRight();
                        presenter.orderSure(getActivity(), orderItemBean.getOrder_id() + "", position);
                    }

                    @Override
                    public void onLeft() {
                        super.onLeft();
                    }
                }.show();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // The list is reloaded from page 1 every time the fragment is shown.
        onRefresh();
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void addNewData(List list, int p, Object o, int role) {
        switch (role) {
            case 1:
                // For role 1, p is the page that was requested. Page 1 replaces the list; later
                // pages are appended.
                if (p == 1) {
                    orderBeans.clear();
                }
                orderBeans.addAll(list);
                // After a refresh, page 1 is loaded and page becomes 2, so the next load-more asks
                // for page 2.
                page++;
                // A full page of 10 means more may follow. A shorter page, for example 7 rows,
                // ends load-more. A total that is an exact multiple of 10 costs one extra request
                // that returns an empty page.
                if (list.size() == 10) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                // swipeRefresh is null once onDestroyView has unbound the views, so a late reply
                // must not touch it.
                if (swipeRefresh != null) {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
                break;
            // On the awaiting-payment list ("2") the cancelled row leaves; elsewhere it stays and gets
            // status 4.
            case 2:
                // 取消订单/删除 成功
                if (TextUtils.equals(order_status, "2")) {
                    // 删除
                    adapter.remove(p);
                } else {
                    // 取消
                    orderBeans.get(p).setStatus(4);
                    // setStatus changes only the item's data, so a notify call is needed before
                    // the row shows its new status.
                    adapter.notifyDataSetChanged();
                }
                break;
            // On the awaiting-delivery list ("3") the confirmed order leaves; elsewhere its status
            // becomes 3 (done).
            case 3:
                // 确认收货成功
                if (TextUtils.equals(order_status, "3")) {
                    // 删除
                    adapter.remove(p);
                } else {
                    orderBeans.get(p).setStatus(3);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // Kept in a field because showPayType reads the balance for its label.
                balanceBean = (BalanceBean) o;
                showPayType();
                break;
            case 5:
                // Both dialogs are closed before WeChat opens. By this point they were shown by
                // showPopPay and showPayType.
                popDialog.dismiss();
                payTypePopDialog.dismiss();
                // The pay request is filled from the order_arr part of the response and sent on a
                // new background thread.
                final WxPayBean wxPayBean = (WxPayBean) o;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        final PayReq request = new PayReq();
                        request.appId = wxPayBean.getOrder_arr().getAppid();
                        request.partnerId = wxPayBean.getOrder_arr().getPartnerid();
                        request.prepayId = wxPayBean.getOrder_arr().getPrepayid();
                        request.packageValue = wxPayBean.getOrder_arr().getPackageX();
                        request.nonceStr = wxPayBean.getOrder_arr().getNoncestr();
                        request.timeStamp = wxPayBean.getOrder_arr().getTimestamp();
                        request.sign = wxPayBean.getOrder_arr().getSign();
                        // The finished request goes through the app-wide WeChat API object; the
                        // outcome is not returned to this fragment.
                        MyApplication.msgApi.sendReq(request);
                    }
                };
                new Thread(payRunnable).start();
                break;
            case 6:
                // A password payment succeeded, so the list is reloaded from page 1 and the
                // password dialog is closed.
                ToastUtil.showLongToast("支付成功！");
                onRefresh();
                popDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super has inflated the view, because it looks up the views by
        // id.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, order_status stays null and is sent as null.
            order_status = getArguments().getString("order_status");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_order_list;
    }


    @Override
    public void onLoadMoreRequested() {
        // Requests the current page; the result returns as role 1 with that page number as p.
        presenter.getOrderList(getActivity(), order_status, page);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the role 1 reply clear the list before adding rows.
        page = 1;
        onLoadMoreRequested();
    }

    private void showPopPay(final OrderItemBean orderBean) {
        View layout = View.inflate(getActivity(), R.layout.pop_pay_pass, null);
        // A new dialog is built on each pay tap and replaces the popDialog field.
        popDialog = new PopDialog.Builder(getActivity())
                .create(layout);
        PayPwdEditText payPwdEditText = layout.findViewById(R.id.ppet);
        TextView payMoneyView = layout.findViewById(R.id.pay_money);
        LinearLayout payTypeLayout = layout.findViewById(R.id.choice_pay_type);
        ImageView iv = layout.findViewById(R.id.iv_colsed);
        // throttleFirst ignores repeat taps within one second of the first.
        RxView.clicks(iv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popDialog.dismiss();
            }
        });
        RxView.clicks(payTypeLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The pay-type dialog is not opened here; it opens only when the balance arrives
                // as role 4.
                presenter.userinfoBalance(getActivity());
            }
        });
        payMoneyView.setText("¥" + orderBean.getPrice());
        payPwdEditText.initStyle(R.drawable.bg_btn_black_kong, 6, 0.33f, R.color.md_grey_700, R.color.font_black, 20);
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                // Called once the password has been entered; a successful payment returns as role
                // 6.
                presenter.payLsspay(getActivity(), orderBean.getOrder_id() + "", password);
            }
        });
        Window window = popDialog.getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置dialog宽度为屏幕的0.8
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);
        // Back and outside taps do not close the dialog; only the close icon or a payment result
        // does.
        popDialog.setCancelable(false);
        popDialog.show();
    }

    private void showPayType() {
        View layout = View.inflate(getActivity(), R.layout.pop_pay_type, null);
        payTypePopDialog = new PopDialog.Builder(getActivity())
                .create(layout);
        ImageView closeImv = layout.findViewById(R.id.iv_colsed);
        TextView yueTypeView = layout.findViewById(R.id.type_yue);
        TextView wxTypeView = layout.findViewById(R.id.type_wx);
        TextView zhbTypeView = layout.findViewById(R.id.type_zfb);
        // The balance option's label shows the amount fetched just before.
        yueTypeView.setText("余额（¥" + balanceBean.getBalance() + "）");
        RxView.clicks(closeImv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                payTypePopDialog.dismiss();
            }
        });
        RxView.clicks(yueTypeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the type dialog closes, so the password dialog underneath, with its balance
                // payment, is still showing.
                payTypePopDialog.dismiss();
            }
        });
        RxView.clicks(wxTypeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The reply comes back as role 5, which closes both dialogs and starts WeChat.
                presenter.payWxpay(getActivity(), currentBean.getOrder_id() + "");
            }
        });
        RxView.clicks(zhbTypeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popDialog.dismiss();
                payTypePopDialog.dismiss();

            }
        });
        Window window = payTypePopDialog.getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置dialog宽度为屏幕的0.8
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);
        payTypePopDialog.setCancelable(false);
        // The second dialog opens on top of the password dialog, which stays open.
        payTypePopDialog.show();
    }


}
