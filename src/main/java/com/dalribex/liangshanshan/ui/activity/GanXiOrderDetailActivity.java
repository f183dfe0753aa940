/*
 * Shows one dry-cleaning order, identified by the `order_id` intent extra. `initView` prepares an
 * empty clothes list and its adapter, then asks the presenter for the order. The presenter's
 * result comes back through `addNewData` with tag 1, which fills the header texts and refreshes
 * the shared clothes list in place.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.GanXiOrderDetailBean;
import com.dalribex.liangshanshan.presenter.activity.GanXiOrderDetailPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.ClothesDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 干洗订单详情
 */
public class GanXiOrderDetailActivity extends BaseActivity<GanXiOrderDetailPresenter> implements ArrayObjectView {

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
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.order_states)
    TextView orderStates;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.pay_ganxi_number)
    TextView payGanxiNumber;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * This list object is handed to the adapter, so later updates must change its contents rather
     * than replace it.
     */
    private List<GanXiOrderDetailBean.ClothesBean> clothesBeans;
    private ClothesDetailAdapter clothesDetailAdapter;
    private GanXiOrderDetailBean orderDetailBean;
    private String order_id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gan_xi_order_detail;
    }

    @Override
    public void initView() {
        setTitleContent("订单详情");
        // The id comes from the opening intent; the list screen puts it under "order_id". It is
        // passed to the presenter unchanged, and is null if the extra is absent.
        order_id = getIntent().getStringExtra("order_id");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        clothesBeans = new ArrayList<>();
        clothesDetailAdapter = new ClothesDetailAdapter(this, clothesBeans);
        // Fixed size tells `RecyclerView` that adapter changes do not change its own size. Turning
        // off nested scrolling lets the list move with an enclosing scroll container instead of
        // scrolling on its own.
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        // The adapter is set on the view and then also bound to it with `bindToRecyclerView`, the
        // `BaseQuickAdapter` call that ties the adapter to that `RecyclerView`.
        recycleView.swapAdapter(clothesDetailAdapter, true);
        clothesDetailAdapter.bindToRecyclerView(recycleView);
        // The request goes out only after the list and adapter exist, so the result can always
        // fill them.
        presenter.orderDetail(this, order_id);
    }

    @Override
    public GanXiOrderDetailPresenter createPresenter() {
        return new GanXiOrderDetailPresenter();
    }

    @Override
    public void addNewData(List list, int page, Object data, int tag) {
        if (tag == 1) {
            // Tag 1 carries the order as `data`; the cast assumes the presenter sends a
            // `GanXiOrderDetailBean` with this tag.
            orderDetailBean = (GanXiOrderDetailBean) data;
            tvNumber.setText("干洗数量：" + orderDetailBean.getOrder_clothes_count() + "件");
            payGanxiNumber.setText(orderDetailBean.getOrder_price() + "干洗币");
            // Clearing and refilling the list the adapter already holds, then notifying it,
            // replaces the shown clothes without creating a new adapter.
            clothesBeans.clear();
            clothesBeans.addAll(orderDetailBean.getClothes());
            clothesDetailAdapter.notifyDataSetChanged();
            tvTime.setText("下单时间：" + orderDetailBean.getOrder_created_at());
            tvName.setText("干洗店名称：" + orderDetailBean.getShop_name());
            tvPhone.setText("联系电话：" + orderDetailBean.getShop_mobile());
            // Status codes 1 to 4 map to a label, and only the unpaid state (1) is shown in red.
            // Any other value leaves the previous text and color unchanged.
            if (orderDetailBean.getOrder_status() == 1) {
                orderStates.setText("待支付");
                orderStates.setTextColor(getResources().getColor(R.color.red));
            } else if (orderDetailBean.getOrder_status() == 2) {
                orderStates.setText("已支付");
                orderStates.setTextColor(getResources().getColor(R.color.font_black));
            } else if (orderDetailBean.getOrder_status() == 3) {
                orderStates.setText("已完成");
                orderStates.setTextColor(getResources().getColor(R.color.font_black));
            } else if (orderDetailBean.getOrder_status() == 4) {
                orderStates.setText("已取消");
                orderStates.setTextColor(getResources().getColor(R.color.font_black));
            }
        }
    }
}
