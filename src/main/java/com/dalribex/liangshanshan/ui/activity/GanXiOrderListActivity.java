/*
 * Lists the user's dry-cleaning orders 20 to a page, with pull-to-refresh and load-more, and lets
 * an unpaid order be paid through a password dialog. `page` is shared between `onRefresh`,
 * `onLoadMoreRequested` and `addNewData`: a refresh resets it to 1, and every tag-1 result
 * advances it. Tapping a row opens the detail screen. Tapping pay opens the dialog, whose
 * completed password entry sends a payment request. A tag-2 result marks the row as paid.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.GanXiOrderItenBean;
import com.dalribex.liangshanshan.presenter.activity.GanXiOrderListPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.OrderItemAdapter;
import com.dalribex.liangshanshan.view.MyLoadMoreView;
import com.dalribex.liangshanshan.view.PayPwdEditText;
import com.dalribex.liangshanshan.view.PopDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 干洗订单
 */
public class GanXiOrderListActivity extends BaseActivity<GanXiOrderListPresenter> implements ArrayObjectView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private List<GanXiOrderItenBean> orderItemBeans;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Holds the most recent payment dialog, so a tag-2 result can dismiss it.
     */
    private PopDialog popDialog;
    /**
     * The next page number to request.
     */
    private int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gan_xi_order_list;
    }

    @Override
    public void initView() {
        setTitleContent("干洗订单列表");
        swipeRefreshWidget.setOnRefreshListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        orderItemBeans = new ArrayList<>();
        orderItemAdapter = new OrderItemAdapter(this, orderItemBeans);
        recycleView.swapAdapter(orderItemAdapter, true);
        orderItemAdapter.bindToRecyclerView(recycleView);
        // Registering the load-more listener with the `RecyclerView` lets the adapter call
        // `onLoadMoreRequested` when the list is scrolled to its end.
        orderItemAdapter.setOnLoadMoreListener(this, recycleView);
        orderItemAdapter.setLoadMoreView(new MyLoadMoreView());
        orderItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GanXiOrderListActivity.this, GanXiOrderDetailActivity.class);
                // `position` is used directly as an index into `orderItemBeans`, the list the
                // adapter was built with.
                intent.putExtra("order_id", orderItemBeans.get(position).getOrder_id());
                startActivity(intent);
            }
        });
        orderItemAdapter.setPayClicklistenner(new OrderItemAdapter.PayClicklistenner() {
            @Override
            public void clickPay(GanXiOrderItenBean item, int position) {
                showPopPayGanXi(item, position);
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so only the close icon or a
     * successful payment result dismisses it.
     */
    private void showPopPayGanXi(GanXiOrderItenBean item, int position) {
        View view = View.inflate(this, R.layout.pop_pay_ganxi_pass, null);
        popDialog = new PopDialog.Builder(this).create(view);
        PayPwdEditText payPwdEdit = (PayPwdEditText) view.findViewById(R.id.ppet);
        TextView payMoney = view.findViewById(R.id.pay_money);
        ImageView closed = view.findViewById(R.id.iv_colsed);
        RxView.clicks(closed).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popDialog.dismiss();
            }
        });


        payMoney.setText("" + item.getOrder_price());
        payPwdEdit.initStyle(R.drawable.bg_btn_black_kong, 6, 0.33f, R.color.md_grey_700, R.color.font_black, 20);
        payPwdEdit.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String password) {
                // Each completed entry sends a pay request with the order id as text, the password
                // and the row position. Finishing the box again sends another request.
                presenter.payGanXi(GanXiOrderListActivity.this, "" + item.getOrder_id(), password, position);
            }
        });
        Window window = popDialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // The dialog width is 80% of the screen width: on a display 1080 px wide this gives 864
        // px.
        p.width = (int) (d.getWidth() * 0.8);    // 宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效
        popDialog.setCancelable(false);
        popDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume keeps statuses current after returning, for
        // example from the detail screen.
        onRefresh();
    }

    @Override
    public GanXiOrderListPresenter createPresenter() {
        return new GanXiOrderListPresenter();
    }

    @Override
    public void addNewData(List list, int page, Object data, int tag) {
        if (tag == 1) {
            // Page 1 replaces the list, while later pages append to it.
            if (page == 1) {
                orderItemBeans.clear();
            }
            orderItemBeans.addAll(list);
            // The field advances on every tag-1 result, whatever page the result reports. After
            // the first page arrives, the next load-more asks for page 2.
            this.page++;
            // A full page of 20 rows means more may exist, so loading stays enabled. For example,
            // 20 rows calls `loadMoreComplete`, while 7 rows calls `loadMoreEnd` and stops further
            // requests until a refresh.
            if (list.size() == 20) {
                orderItemAdapter.loadMoreComplete();
            } else {
                orderItemAdapter.loadMoreEnd();
            }
            orderItemAdapter.notifyDataSetChanged();
            // The spinner is stopped only if a pull-to-refresh started it; load-more results leave
            // it untouched.
            if (swipeRefreshWidget != null) {
                if (swipeRefreshWidget.isRefreshing()) {
                    swipeRefreshWidget.setRefreshing(false);
                }
            }
        } else if (tag == 2) {
            // For tag 2 the `page` argument is used as the row index and that row is set to status
            // 2. It must therefore be within the current list's range.
            orderItemBeans.get(page).setOrder_status(2);
            orderItemAdapter.notifyDataSetChanged();
            if (popDialog != null) {
                if (popDialog.isShowing()) {
                    popDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 first makes the shared request path fetch the first page, and the
        // tag-1 result then clears the old rows.
        page = 1;
        onLoadMoreRequested();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.orderList(GanXiOrderListActivity.this, page);
    }
}
