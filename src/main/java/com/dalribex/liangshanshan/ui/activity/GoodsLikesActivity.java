/*
 * Lists the user's collected goods with paged loading and lets a row be uncollected after a
 * confirm dialog. likeGoodBeans backs the adapter: page answers (type 1) append to it and skip ids
 * already held, and an uncollect answer (type 2) removes the row at the position the presenter
 * hands back. The next page number comes from how many rows are held.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.LikeGoodBean;
import com.dalribex.liangshanshan.presenter.activity.GoodsLikesPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.LikeGoodAdapter;
import com.dalribex.liangshanshan.view.MyDialog;
import com.dalribex.liangshanshan.view.MyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the collected goods page by page (10 a page); tapping a row asks, then uncollects it
 * and removes the row.
 */
public class GoodsLikesActivity extends BaseActivity<GoodsLikesPresenter> implements ArrayObjectView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Handed to the adapter's constructor, so the adapter shows this very list; adding here and
     * then notifying updates the rows.
     */
    private List<LikeGoodBean> likeGoodBeans;
    private LikeGoodAdapter likeGoodAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_likes;
    }

    @Override
    public GoodsLikesPresenter createPresenter() {
        return new GoodsLikesPresenter();
    }

    @Override
    public void initView() {
        setTitleContent("我的收藏");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        likeGoodBeans = new ArrayList<>();
        likeGoodAdapter = new LikeGoodAdapter(this, likeGoodBeans);
        likeGoodAdapter.bindToRecyclerView(recycleView);
        likeGoodAdapter.setOnLoadMoreListener(this, recycleView);
        likeGoodAdapter.setLoadMoreView(new MyLoadMoreView());
        likeGoodAdapter.setEmptyView(R.layout.view_emptyview);
        likeGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                new MyDialog(GoodsLikesActivity.this, "", "确定取消收藏此商品？", "取消", "确定", false) {
                    @Override
                    public void onRight() {
                        super.onRight();
                        // position is the row tapped when the dialog opened; it goes to the
                        // presenter together with the bean and comes back in type 2's page slot.
                        presenter.collectionCommit(GoodsLikesActivity.this, likeGoodBeans.get(position), position);
                    }
                }.show();
            }
        });
        // The first page loads through the same path as later ones: with no rows held it asks for
        // page 1.
        onLoadMoreRequested();
    }

    /**
     * Rows removed here have left the server's pages too, so the page asked for is the one that
     * holds the next row not yet shown; rows already shown are skipped when it comes.
     */
    @Override
    public void onLoadMoreRequested() {
        // Integer division, e.g. 23 rows held → 23/10 + 1 = page 3; 20 rows → page 3 too; 19 rows
        // → page 2.
        presenter.collectionList(this, likeGoodBeans.size() / 10 + 1);
    }

    /**
     * Linear match on clothes_id against every held row.
     */
    private boolean shown(LikeGoodBean bean) {
        for (LikeGoodBean likeGoodBean : likeGoodBeans) {
            if (likeGoodBean.getClothes_id().equals(bean.getClothes_id())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {
        switch (type) {
            case 1:
                for (Object item : list) {
                    // A row whose clothes_id is already held is dropped, so re-asking a page after
                    // removals adds nothing twice.
                    if (!shown((LikeGoodBean) item)) {
                        likeGoodBeans.add((LikeGoodBean) item);
                    }
                }
                // A full page of 10 means more may follow; a shorter one, an empty page included,
                // ends loading. The count is of the page as received, before duplicates are
                // dropped.
                if (list.size() == 10) {
                    likeGoodAdapter.loadMoreComplete();
                } else {
                    likeGoodAdapter.loadMoreEnd();
                }
                likeGoodAdapter.notifyDataSetChanged();
                break;
            case 2:
                // the position slot carries the row that was uncollected
                likeGoodAdapter.remove(currentPage);
                break;
        }
    }
}
