/*
 * Renders the order list. Each row shows the goods name, the price in two places and a thumbnail.
 * It also shows a status label whose text, color and action bars follow the status code. The
 * delete, pay and confirm-receipt buttons forward throttled clicks to one OrderClicklistenner
 * supplied by the host screen. Each click passes along the order and its current adapter position,
 * so the host decides what each action does.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.OrderItemBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {


    public OrderClicklistenner getOrderClicklistenner() {
        return orderClicklistenner;
    }
    public void setOrderClicklistenner(OrderClicklistenner orderClicklistenner) {
        this.orderClicklistenner = orderClicklistenner;
    }
    /**
     * Must be set before any delete, pay or confirm button is tapped, because the click handlers
     * call it without a null check.
     */
    private OrderClicklistenner orderClicklistenner;
    public OrderAdapter(Context context, List<OrderItemBean> list) {
        super(R.layout.adapter_orderinfo, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderItemBean item) {

        //设置数据
        helper.setText(R.id.tv_goods_name, item.getName());
        // The same ¥-prefixed price string goes to two TextViews; 59 becomes ¥59 in both.
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_goods_price1, "¥" + item.getPrice());
        ImageView imageView = helper.getView(R.id.goods_image);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.load_sefeat)
                .error(R.drawable.fang_defeat);
        Glide.with(mContext).load(item.getClothes_thumb()).apply(options).into(imageView);

        // These two bars hold the action buttons. The status chooses at most one of them to be
        // visible.
        LinearLayout stuates2Layout = helper.getView(R.id.stuates2_layout);
        LinearLayout stuates3Layout = helper.getView(R.id.stuates3_layout);
        TextView orderStates = helper.getView(R.id.order_states);
        TextView deleteOrder = helper.getView(R.id.delete_order);
        TextView tvPay = helper.getView(R.id.tv_pay);
        TextView tvSureArraive = helper.getView(R.id.tv_sure_arraive);

        // Status 1 (待付款) shows the pay bar and 2 (待收货) shows the confirm-receipt bar, both with
        // red text. Status 3 and 4 hide both bars and use black text. A status outside 1 to 4
        // matches no branch and changes none of these views.
        if (item.getStatus() == 1)
        {
            orderStates.setText("待付款");
            orderStates.setTextColor(mContext.getResources().getColor(R.color.red));
            stuates2Layout.setVisibility(View.VISIBLE);
            stuates3Layout.setVisibility(View.GONE);
        } else if (item.getStatus() == 2)
        {
            orderStates.setText("待收货");
            orderStates.setTextColor(mContext.getResources().getColor(R.color.red));
            stuates2Layout.setVisibility(View.GONE);
            stuates3Layout.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 3)
        {
            orderStates.setText("已完成");
            orderStates.setTextColor(mContext.getResources().getColor(R.color.font_black));
            stuates2Layout.setVisibility(View.GONE);
            stuates3Layout.setVisibility(View.GONE);
        }  else if (item.getStatus() == 4)
        {
            orderStates.setText("已取消");
            orderStates.setTextColor(mContext.getResources().getColor(R.color.font_black));
            stuates2Layout.setVisibility(View.GONE);
            stuates3Layout.setVisibility(View.GONE);
        }

        // throttleFirst lets the first tap through and drops further taps for the next second.
        // Taps at 0 ms, 400 ms and 1200 ms give two callbacks, at 0 and 1200 ms.
        RxView.clicks(deleteOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // The position is read when the tap happens, not at bind time, so it
                        // follows the row if earlier rows were removed. It can be NO_POSITION (-1)
                        // while the row itself is being removed.
                        orderClicklistenner.clickDeleteOrder(item,helper.getAdapterPosition());
                    }
                });
        RxView.clicks(tvPay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Same throttling as delete; the host receives the order to pay and its
                        // current adapter position.
                        orderClicklistenner.clickPay(item,helper.getAdapterPosition());
                    }
                });
        RxView.clicks(tvSureArraive)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        orderClicklistenner.clickSureArraive(item,helper.getAdapterPosition());
                    }
                });

    }

    /**
     * Implemented by the host screen, one callback per row button; each receives the bound order
     * and its adapter position.
     */
    public interface  OrderClicklistenner{
        void  clickDeleteOrder(OrderItemBean item, int positon);
        void  clickPay(OrderItemBean item, int positon);
        void  clickSureArraive(OrderItemBean item, int positon);
    }
}
