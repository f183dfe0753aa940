/*
 * Shows a two-column grid of goods that GoodsListPresenter loads page by page, either for a search
 * term from the launching intent or for a category id. Three header controls set order_type and
 * sort_type and then restart loading from page 1, and pull-to-refresh does the same. onRefresh
 * resets page and hands off to onLoadMoreRequested, which picks the search or category request.
 * The presenter answers through addNewData, which fills the shared list, advances page and tells
 * the adapter whether more pages may follow. Tapping an item opens GoodsDetailActivity with that
 * item's clothes_id.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.GoodsItemBean;
import com.dalribex.liangshanshan.presenter.activity.GoodsListPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.GoodsListAdapter;
import com.dalribex.liangshanshan.view.MyLoadMoreView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsListActivity extends BaseActivity<GoodsListPresenter> implements ArrayObjectView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.line_tuijian)
    View lineTuijian;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijianLayout;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.xiaoliang_image)
    ImageView xiaoliangImage;
    @BindView(R.id.xiaoliang_layout)
    LinearLayout xiaoliangLayout;
    @BindView(R.id.line_xiaoliang)
    View lineXiaoliang;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.jiage_image)
    ImageView jiageImage;
    @BindView(R.id.line_jiage)
    View lineJiage;
    @BindView(R.id.jiage_layout)
    LinearLayout jiageLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Set only when the intent has no "search" extra; in search mode the presenter gets an empty
     * string in its place.
     */
    private String catid;
    /**
     * Next page to request: reset to 1 by onRefresh and incremented after each type-1 result in
     * addNewData.
     */
    private int page = 1;

    private int order_type = 1;// 排序类型 推荐1销量2 价格3
    /**
     * 1 shows the shunxu_up icon and 2 shows shunxu_down. It flips when the active header is
     * tapped again and resets to 1 when another header is chosen.
     */
    private int sort_type = 1;// 顺序 逆序

    /**
     * The same list instance is handed to goodsListAdapter and changed in place, so the adapter
     * sees every clear and addAll.
     */
    private List<GoodsItemBean> goodsItemBeans;
    private GoodsListAdapter goodsListAdapter;
    /**
     * Stays empty in category mode, where an empty string is also what onLoadMoreRequested sends
     * as the search argument.
     */
    private String search = "";

    @Override
    public void initView() {
        // The "search" extra wins over "catid". onLoadMoreRequested repeats the same check, so
        // both places must choose the mode the same way.
        if (getIntent() != null && getIntent().hasExtra("search")) {
            search = getIntent().getStringExtra("search");
            setTitleContent(search);
        } else {
            catid = getIntent().getStringExtra("catid");
            setTitleContent("全部商品");
        }
        // throttleFirst keeps only the first click in each one-second window, so a burst of taps
        // triggers a single refresh.
        RxView.clicks(tvTuijian).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Order 1 has no direction, so sort_type goes back to 1 and both arrow icons
                // return to the neutral drawable.
                order_type = 1;
                sort_type = 1;
                xiaoliangImage.setImageResource(R.drawable.shunxu_normal);
                jiageImage.setImageResource(R.drawable.shunxu_normal);
                tvTuijian.setTextColor(getResources().getColor(R.color.yellow));
                lineTuijian.setVisibility(View.VISIBLE);
                tvXiaoliang.setTextColor(getResources().getColor(R.color.font_black));
                lineXiaoliang.setVisibility(View.INVISIBLE);
                tvJiage.setTextColor(getResources().getColor(R.color.font_black));
                lineJiage.setVisibility(View.INVISIBLE);
                onRefresh();
            }
        });
        RxView.clicks(xiaoliangLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A second tap on the active header toggles direction, e.g. sort_type 1 becomes 2
                // and the icon becomes shunxu_down. Arriving from another order always starts at 1
                // with the up arrow.
                if (order_type == 2) {
                    sort_type = sort_type == 1 ? 2 : 1;
                    xiaoliangImage.setImageResource(sort_type == 1 ? R.drawable.shunxu_up : R.drawable.shunxu_down);
                    jiageImage.setImageResource(R.drawable.shunxu_normal);
                } else {
                    sort_type = 1;
                    order_type = 2;
                    xiaoliangImage.setImageResource(R.drawable.shunxu_up);
                    jiageImage.setImageResource(R.drawable.shunxu_normal);
                }

                tvTuijian.setTextColor(getResources().getColor(R.color.font_black));
                lineTuijian.setVisibility(View.INVISIBLE);
                tvXiaoliang.setTextColor(getResources().getColor(R.color.yellow));
                lineXiaoliang.setVisibility(View.VISIBLE);
                tvJiage.setTextColor(getResources().getColor(R.color.font_black));
                lineJiage.setVisibility(View.INVISIBLE);
                onRefresh();
            }
        });

        RxView.clicks(jiageLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same toggle rule as the sales header, applied to order 3 and the jiageImage
                // arrow.
                if (order_type == 3) {
                    sort_type = sort_type == 1 ? 2 : 1;
                    jiageImage.setImageResource(sort_type == 1 ? R.drawable.shunxu_up : R.drawable.shunxu_down);
                    xiaoliangImage.setImageResource(R.drawable.shunxu_normal);
                } else {
                    sort_type = 1;
                    order_type = 3;
                    jiageImage.setImageResource(R.drawable.shunxu_up);
                    xiaoliangImage.setImageResource(R.drawable.shunxu_normal);
                }
                tvTuijian.setTextColor(getResources().getColor(R.color.font_black));
                lineTuijian.setVisibility(View.INVISIBLE);
                tvXiaoliang.setTextColor(getResources().getColor(R.color.font_black));
                lineXiaoliang.setVisibility(View.INVISIBLE);
                tvJiage.setTextColor(getResources().getColor(R.color.yellow));
                lineJiage.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        // Two columns per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));

        goodsItemBeans = new ArrayList<>();
        goodsListAdapter = new GoodsListAdapter(this, goodsItemBeans);
        recycleView.swapAdapter(goodsListAdapter, true);
        // The adapter is bound to the RecyclerView before the load-more listener and footer view
        // are attached to it.
        goodsListAdapter.bindToRecyclerView(recycleView);
        goodsListAdapter.setOnLoadMoreListener(this, recycleView);
        goodsListAdapter.setLoadMoreView(new MyLoadMoreView());
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GoodsListActivity.this, GoodsDetailActivity.class);
                // position is used directly as an index into goodsItemBeans, the adapter's data
                // list.
                intent.putExtra("clothes_id", goodsItemBeans.get(position).getClothes_id());
                startActivity(intent);
            }
        });
        // Initial load: requests page 1 with the default order 1 and sort 1.
        onRefresh();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public void addNewData(List list, int page, Object extra, int type) {
        // Only type 1 is handled. Any other type leaves the list and the refresh spinner as they
        // were.
        if (type == 1) {
            // A page value of 1 marks a fresh result, so the old items are dropped. For example,
            // after a sort change onRefresh asks for page 1 and the reply replaces the whole grid.
            if (page == 1) {
                goodsItemBeans.clear();
            }
            goodsItemBeans.addAll(list);
            // Advances even when the list is short, so the next load-more asks for the following
            // page.
            this.page++;
            // Exactly 30 items means more may exist. Fewer, including 0, calls loadMoreEnd so the
            // footer shows its end state and no further load-more is requested.
            if (list.size() == 30) {
                goodsListAdapter.loadMoreComplete();

            } else {
                goodsListAdapter.loadMoreEnd();
            }
            goodsListAdapter.notifyDataSetChanged();
            // Hides the pull-to-refresh spinner if it is showing. The null check covers the field
            // being cleared by the binding's unbind.
            if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through GoodsListActivity_ViewBinding, with the window's
        // decor view as the source.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes addNewData clear the list when the answer arrives.
        page = 1;
        onLoadMoreRequested();
    }

    @Override
    public void onLoadMoreRequested() {
        // The chosen mode decides which argument is filled: the search term with an empty catid,
        // or catid with an empty search.
        if (getIntent() != null && getIntent().hasExtra("search")) {
            presenter.getClothesList(this, "", page, order_type, sort_type,search);
        } else {
            presenter.getClothesList(this, catid, page, order_type, sort_type,"");
        }

    }
}
