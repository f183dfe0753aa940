/*
 * Shows a two-level category browser for the one parent_catid given to newInstance. The left list
 * holds second-level categories and the right grid holds third-level ones. initView sets up both
 * adapters and asks the presenter for the parent's data. addNewData with type 1 fills both lists,
 * and type 2 replaces only the third-level grid. A tap on a left row moves the highlight and
 * requests that row's third level. A tap in the grid opens GoodsListActivity for that category.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.bean.CategoryBean;
import com.dalribex.liangshanshan.presenter.fragment.ClassificationPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.GoodsListActivity;
import com.dalribex.liangshanshan.ui.adapter.SecondCateAdapter;
import com.dalribex.liangshanshan.ui.adapter.ThirdCateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodsFragment extends BaseFragment<ClassificationPresenter> implements ArrayObjectView {

    /**
     * Index of the highlighted second-level row. It is kept across reloads, so new type 1 data
     * re-highlights the same position.
     */
    private int currentSecondIndex = 0;

    @BindView(R.id.second_recycle_view)
    RecyclerView secondRecycleView;
    @BindView(R.id.third_recycle_view)
    RecyclerView thirdRecycleView;


    private CategoryBean categoryBean;

    private SecondCateAdapter secondCateAdapter;
    private List<CategoryBean.CateBean> secondcateBeans;
    private ThirdCateAdapter thirdCateAdapter;
    private List<CategoryBean.CateBean> thirdcateBeans;


    private int parent_catid;

    /**
     * The id goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment and onCreate reads it back.
     */
    public static CategoryGoodsFragment newInstance(int parent_catid) {
        CategoryGoodsFragment categoryGoodsFragment = new CategoryGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("parent_catid",parent_catid);
        categoryGoodsFragment.setArguments(bundle);
        return categoryGoodsFragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments parent_catid stays 0, and the later presenter calls are made with 0.
        if (getArguments() != null) {
            parent_catid = getArguments().getInt("parent_catid");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_category_goods;
    }

    @Override
    public void initView() {
        // Each adapter is built on one of these lists. Later loads clear and refill the same list
        // objects and then notify the adapter, and never assign a new list.
        secondcateBeans = new ArrayList<>();
        secondCateAdapter = new SecondCateAdapter(getActivity(), secondcateBeans);
        secondRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        secondCateAdapter.bindToRecyclerView(secondRecycleView);
        secondRecycleView.swapAdapter(secondCateAdapter, true);
        secondCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The old row is unmarked before the index moves; without this, two rows would
                // show as selected. Tapping the row already selected unmarks it and marks it
                // again, and the data is still requested.
                secondcateBeans.get(currentSecondIndex).setSelect(0);

                currentSecondIndex = position;
                secondcateBeans.get(currentSecondIndex).setSelect(1);

                secondCateAdapter.notifyDataSetChanged();

                // The grid keeps showing the old third-level items until addNewData receives type
                // 2.
                presenter.category3(getActivity(), parent_catid,secondcateBeans.get(currentSecondIndex).getCatid());
            }
        });

        thirdcateBeans = new ArrayList<>();
        // The third-level items are laid out three per row.
        thirdRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        thirdCateAdapter = new ThirdCateAdapter(getActivity(), thirdcateBeans);
        thirdRecycleView.swapAdapter(thirdCateAdapter, true);
        thirdCateAdapter.bindToRecyclerView(thirdRecycleView);
        thirdCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                // Passes the catid of the tapped grid item, not the selected second-level row.
                intent.putExtra("catid", thirdcateBeans.get(position).getCatid());
                startActivity(intent);
            }
        });
        // Until addNewData runs, both lists are empty and nothing is highlighted.
        presenter.category(getActivity(), parent_catid);
    }

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object data, int type) {
        switch (type) {
            case 1:
                categoryBean = (CategoryBean) data;
                // A reload keeps the chosen row while the new list still holds it, else the first
                // row. The bean is marked before it is copied into the adapter's list.
                if (currentSecondIndex >= categoryBean.getSecond().size()) {
                    // For example, with index 3 and a new list of two rows, 3 >= 2, so the
                    // highlight falls back to row 0.
                    currentSecondIndex = 0;
                }
                // With an empty second-level list no row is marked and the index stays 0.
                if (!categoryBean.getSecond().isEmpty()) {
                    categoryBean.getSecond().get(currentSecondIndex).setSelect(1);
                }
                secondcateBeans.clear();
                secondcateBeans.addAll(categoryBean.getSecond());
                secondCateAdapter.notifyDataSetChanged();
                thirdcateBeans.clear();
                thirdcateBeans.addAll(categoryBean.getThird());
                thirdCateAdapter.notifyDataSetChanged();
                // The load brings the first row's third level, so a kept later row asks for its own.
                if (currentSecondIndex > 0) {
                    presenter.category3(getActivity(), parent_catid, secondcateBeans.get(currentSecondIndex).getCatid());
                }
                break;
            case 2:
                // Only the grid is replaced; the left list and its highlighted index stay as they
                // were.
                categoryBean = (CategoryBean) data;
                thirdcateBeans.clear();
                thirdcateBeans.addAll(categoryBean.getThird());
                thirdCateAdapter.notifyDataSetChanged();
                break;
        }
    }
}
