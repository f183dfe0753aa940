/*
 * Declares a presenter bound to ArrayObjectView that has no requests of its own.
 */
package com.dalribex.liangshanshan.presenter.activity;

import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

public class Main2Presenter extends BasePresenter<ArrayObjectView> {

}
