/*
 * Declares an ArrayObjectView presenter that adds no members of its own.
 */
package com.dalribex.liangshanshan.presenter.activity;

import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

public class BaiDuMapPresenter extends BasePresenter<ArrayObjectView> {

}
