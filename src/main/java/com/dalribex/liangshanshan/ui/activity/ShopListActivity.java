/*
 * Shows a list of areas for the user to pick one from, grouped by the first letter of each area
 * name's pinyin, with a side bar of letters for jumping through the list. initView sets up the
 * list and the side bar, then starts the presenter's request. addNewData builds the sorted list
 * when it receives data of type 1. Tapping an area returns it to the caller as the "shopBean"
 * extra with RESULT_OK and closes the screen. mAdapter stays null until that first delivery, so
 * the side bar listener checks for it.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.AreaInfoBean;
import com.dalribex.liangshanshan.bean.ShopListBean;
import com.dalribex.liangshanshan.presenter.activity.ShopListPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.ShopItemAdapter;
import com.dalribex.liangshanshan.utils.PinyinUtils;
import com.dalribex.liangshanshan.view.azlist.AZItemEntity;
import com.dalribex.liangshanshan.view.azlist.AZSideBarView;
import com.dalribex.liangshanshan.view.azlist.AZTitleDecoration;
import com.dalribex.liangshanshan.view.azlist.LettersComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopListActivity extends BaseActivity<ShopListPresenter> implements ArrayObjectView {


    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.bar_list)
    AZSideBarView mBarList;

    /**
     * Null until the first type-1 delivery; each later delivery replaces it with a new adapter.
     */
    private ShopItemAdapter mAdapter;

    /**
     * Starts this screen with plain startActivity.
     */
    public static void startUp(Context context) {
        Intent intent = new Intent(context, ShopListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initView() {
        setTitleContent("选择区域");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
        mBarList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Before the areas have come, or when no item sorts under that letter, the position
                // is -1 and the tap is ignored.
                int position = mAdapter == null ? -1 : mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // With an offset of 0, the first item for the letter lands at the top edge;
                    // other layout managers only scroll it into view.
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        mRecyclerView.getLayoutManager().scrollToPosition(position);
                    }

                }
            }
        });
        // Passes this activity as the context. The list is only built later, when addNewData
        // receives type 1.
        presenter.userLocation(this);
    }

    @Override
    public ShopListPresenter createPresenter() {
        return new ShopListPresenter();
    }

    /**
     * Each element of arrayList must be a ShopListBean, or the cast below throws
     * ClassCastException. currentPage and o are not read.
     */
    @Override
    public void addNewData(List arrayList, int currentPage, Object o, int type) {
        // Only type 1 is handled here; any other type is ignored.
        if (type == 1) {
            List<AreaInfoBean> list = new ArrayList<>();
            // Area lists from every ShopListBean are joined into one flat list before sorting. A
            // bean with an empty area list adds nothing.
            for (Object shopListBean : arrayList) {
                list.addAll(((ShopListBean) shopListBean).getArea_info());
            }
            List<AZItemEntity<AreaInfoBean>> items = fillData(list);
            Collections.sort(items, new LettersComparator());
            // A new adapter and click listener are made on each delivery, so the list shows only
            // the latest data.
            mAdapter = new ShopItemAdapter(items);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setShopItemClicker(new ShopItemAdapter.ShopItemClicker() {
                @Override
                public void click(AreaInfoBean bean, int position) {
                    Intent intent = new Intent();
                    // The bean travels as an Intent extra, so AreaInfoBean must be Serializable or
                    // Parcelable for this putExtra call to compile.
                    intent.putExtra("shopBean", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Wraps each area with its sort letter. getPingYin must return at least one character, because
     * substring(0, 1) needs one. For example, "shanghai" gives "S", and a result starting with "3"
     * fails the [A-Z] test and gives "#".
     */
    private List<AZItemEntity<AreaInfoBean>> fillData(List<AreaInfoBean> list) {
        List<AZItemEntity<AreaInfoBean>> mSortList = new ArrayList<>();
        for (AreaInfoBean bean : list) {
            AZItemEntity<AreaInfoBean> sortModel = new AZItemEntity<>();
            sortModel.setValue(bean);
            String areaName = bean.getAgent_area();
            String letters = PinyinUtils.getPingYin(areaName).substring(0, 1).toUpperCase();
            if (letters.matches("[A-Z]")) {
                sortModel.setSortLetters(letters.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

}
