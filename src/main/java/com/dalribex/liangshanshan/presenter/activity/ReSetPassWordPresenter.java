package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

public class ReSetPassWordPresenter extends BasePresenter<ArrayObjectView> {

    public void resetpassword(Context mContext, String mobie, String password) {

        view.addNewData(null,  0,  null, 0);

    }
}
