/*
 * Holds the attached view and an API proxy taken from ApiClient at construction, so a later base
 * URL change reaches only presenters built afterwards.
 */
package com.dalribex.liangshanshan.base;

import com.dalribex.liangshanshan.api.API;
import com.dalribex.liangshanshan.net.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BasePresenter<V extends BaseView> {
    protected V view;
    protected API apiStores = ApiClient.api();

    public void attachView(V view) {
        this.view = view;
    }

    protected String getTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
