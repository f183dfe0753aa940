package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

public class RegistePresenter extends BasePresenter<ArrayObjectView> {

    public void registe(Context mContext, String s, String s1, String s2, String s3, String mobie, String password) {

        view.addNewData(null,  0,  null, 0);
    }
}
