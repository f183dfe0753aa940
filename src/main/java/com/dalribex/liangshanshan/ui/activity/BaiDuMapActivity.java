/*
 * Route-planning screen that only sets its window title. createPresenter supplies a presenter, but
 * nothing here calls it, and addNewData ignores every result.
 */
package com.dalribex.liangshanshan.ui.activity;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.BaiDuMapPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

import java.util.List;

public class BaiDuMapActivity extends BaseActivity<BaiDuMapPresenter> implements ArrayObjectView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bai_du_map;
    }

    @Override
    public void initView() {
        // Uses the platform setTitle, not the setTitleContent that the other screens call.
        setTitle("路线规划功能");
    }

    @Override
    public BaiDuMapPresenter createPresenter() {
        return new BaiDuMapPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {

    }
}
