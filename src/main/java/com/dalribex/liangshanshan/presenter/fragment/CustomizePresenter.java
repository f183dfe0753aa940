package com.dalribex.liangshanshan.presenter.fragment;

import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

/**
 * 说明:订制
 */

public class CustomizePresenter extends BasePresenter<ArrayObjectView> {


}
