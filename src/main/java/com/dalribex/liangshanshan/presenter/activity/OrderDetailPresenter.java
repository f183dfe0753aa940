/*
 * Adds nothing to BasePresenter; it only binds the presenter type to ArrayObjectView.
 */
package com.dalribex.liangshanshan.presenter.activity;

import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

public class OrderDetailPresenter  extends BasePresenter<ArrayObjectView> {


}
