/*
 * Binds dry-cleaning orders: count, price in 干洗币, creation time, shop name, shop phone and a
 * status label. The pay button is shown for unpaid orders only. Its clicks are throttled and go to
 * a PayClicklistenner supplied by the host.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.GanXiOrderItenBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderItemAdapter extends BaseQuickAdapter<GanXiOrderItenBean, BaseViewHolder> {
    /**
     * Must be set before a pay button is tapped; the click handler calls it without a null check.
     */
    private PayClicklistenner payClicklistenner;

    public PayClicklistenner getPayClicklistenner() {
        return payClicklistenner;
    }

    public void setPayClicklistenner(PayClicklistenner payClicklistenner) {
        this.payClicklistenner = payClicklistenner;
    }

    public OrderItemAdapter(Context context, List<GanXiOrderItenBean> list) {
        super(R.layout.adapter_order_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GanXiOrderItenBean item) {
        // The count is wrapped in a label and unit, so 3 reads 干洗数量：3件.
        helper.setText(R.id.tv_number, "干洗数量：" + item.getOrder_clothes_count() + "件");
        // The price is shown as given, followed by the 干洗币 unit, so 30 reads 30干洗币.
        helper.setText(R.id.pay_ganxi_number, item.getOrder_price() + "干洗币");
        helper.setText(R.id.tv_time, item.getOrder_created_at());
        helper.setText(R.id.tv_name, "干洗店名称：" + item.getShop_name());
        helper.setText(R.id.tv_phone, "联系电话：" + item.getShop_mobile());
        TextView tvPay = helper.getView(R.id.tv_pay);
        TextView textView = helper.getView(R.id.order_states);

        // Status 1 (待支付) is the only state that shows the pay button and paints the label red.
        // States 2, 3 and 4 hide the button and use black. Any other value leaves the label and
        // button as they were.
        if (item.getOrder_status() == 1) {
            textView.setText("待支付");
            tvPay.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (item.getOrder_status() == 2) {
            textView.setText("已支付");
            tvPay.setVisibility(View.GONE);
            textView.setTextColor(mContext.getResources().getColor(R.color.font_black));
        } else if (item.getOrder_status() == 3) {
            textView.setText("已完成");
            tvPay.setVisibility(View.GONE);
            textView.setTextColor(mContext.getResources().getColor(R.color.font_black));
        } else if (item.getOrder_status() == 4) {
            textView.setText("已取消");
            tvPay.setVisibility(View.GONE);
            textView.setTextColor(mContext.getResources().getColor(R.color.font_black));
        }


        // Only the first tap in each one-second window reaches the listener. The position comes
        // from getAdapterPosition at tap time, so it stays correct after rows above are removed.
        RxView.clicks(tvPay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        payClicklistenner.clickPay(item, helper.getAdapterPosition());
                    }
                });

    }

    /**
     * Implemented by the host to start payment for the tapped order at the given adapter position.
     */
    public interface PayClicklistenner {
        void clickPay(GanXiOrderItenBean item, int position);
    }
}
