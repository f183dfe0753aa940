/*
 * Requests the home page data for the device's position and passes the resulting IndexBean to an
 * ArrayObjectView with tag 1, or shows the error as a long toast. The latitude and longitude of
 * the given Location go into the MD5-signed name-plus-value list. They are also sent as text
 * alongside the shared call fields.
 */
package com.dalribex.liangshanshan.presenter.fragment;

import android.content.Context;
import android.location.Location;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.IndexBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:首页
 */

public class HomePresenter extends BasePresenter<ArrayObjectView> {

    @SuppressWarnings("unchecked")
    public void getshop(final Context context, Location amapLocation) {
        List<String> strings = new ArrayList<String>();
        strings.add("method" + "com.liangshanshan.user.index");
        String timestamp = getTimestamp();
        strings.add("timestamp" + timestamp);
        strings.add("format" + "json");
        strings.add("ver" + "1.0");
        strings.add("token" + UserInfo.getLocationBean().getAppkey());
        // The double is appended in Java's default double-to-text form, as is latitude+"" below,
        // so both carry the same text, e.g. 30.25 gives "latitude30.25" and "30.25".
        strings.add("latitude" + amapLocation.getLatitude());
        strings.add("longitude" + amapLocation.getLongitude());
        String sign = SimpleUtils.getMD5(strings);
        apiStores.userIndex("com.liangshanshan.user.index",timestamp,"json",UserInfo.getLocationBean().getAppkey(),"1.0",sign,amapLocation.getLatitude()+"",amapLocation.getLongitude()+"")
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<IndexBean>(context, false) {
                    @Override
                    protected void _onNext(IndexBean indexBean ) {
                        view.addNewData(null, 0, indexBean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
