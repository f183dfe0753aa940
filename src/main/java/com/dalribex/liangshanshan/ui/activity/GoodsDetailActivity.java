/*
 * Shows one item's detail and lets the user collect or buy it. initView reads the id, wires the
 * two buttons and then asks the presenter for the detail. The presenter answers through
 * addNewData: type 1 carries the GoodsDetailBean, and type 2 carries a map after a collect toggle.
 * goodsDetailBean stays null until type 1 arrives, so both buttons ignore taps before then.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.GoodsDetailBean;
import com.dalribex.liangshanshan.presenter.activity.GoodsDetailPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.Image1Adapter;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 商品详情: images, title, price and description of the "clothes_id" extra, a collect toggle and
 * the buy button that opens the order form.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements ArrayObjectView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    private String clothes_id;
    /**
     * Null until the first type-1 answer; after that, its is_collect field is the screen's collect
     * state, and type 2 updates it in place.
     */
    private GoodsDetailBean goodsDetailBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public void initView() {
        setTitleContent("商品详情");
        clothes_id = getIntent().getStringExtra("clothes_id");
        // Lets the banner follow this activity's lifecycle.
        banner.addBannerLifecycleObserver(this);
        //收藏
        RxView.clicks(tvCollect).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (goodsDetailBean == null) {
                    return;
                }
                // Asks for the opposite of the current state: is_collect 1 sends 0, and any other
                // value sends 1, e.g. 0 → 1 to collect.
                presenter.collectionCommit(GoodsDetailActivity.this, clothes_id, goodsDetailBean.getIs_collect() == 1 ? 0 : 1);
            }
        });
        //购买
        RxView.clicks(tvBuy).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (goodsDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(GoodsDetailActivity.this, MakeOrderActivity.class);
                // The whole bean goes to the order form as an extra, so GoodsDetailBean must be
                // Parcelable or Serializable for putExtra to accept it.
                intent.putExtra("goodsDetailBean", goodsDetailBean);
                startActivity(intent);
            }
        });
        // The request comes last, after the listeners exist; taps made before the answer arrives
        // hit the null checks above.
        presenter.showClothes(this, clothes_id);
    }

    private void showCollect() {
        tvCollect.setText(goodsDetailBean.getIs_collect() == 1 ? "已收藏" : "收藏");
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {
        switch (type) {
            case 1:
                // Keeping the bean gives the collect and buy handlers their data and ends their
                // null-check early returns.
                goodsDetailBean = (GoodsDetailBean) o;
                banner.setAdapter(new Image1Adapter(this, goodsDetailBean.getImg()))
                        .setIndicator(new CircleIndicator(this)).start();
                tvTitle.setText(goodsDetailBean.getTitle());
                tvPrice.setText("¥" + goodsDetailBean.getPrice());
                tvDescription.setText(goodsDetailBean.getDescription());
                showCollect();
                break;
            // Type 2 dereferences goodsDetailBean, so it relies on type 1 having arrived first;
            // the null check on the collect tap guarantees that.
            case 2:
                // the server answers the state it now holds
                goodsDetailBean.setIs_collect(((Number) ((Map) o).get("is_collect")).intValue());
                showCollect();
                ToastUtil.showLongToast(goodsDetailBean.getIs_collect() == 1 ? "收藏成功" : "已取消收藏");
                break;
        }
    }
}
