package com.dalribex.liangshanshan.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalribex.liangshanshan.R;

/**
 * The lists' footer: "加载中..." while a page loads, "没有更多了" after the last one.
 */
public class MyLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
