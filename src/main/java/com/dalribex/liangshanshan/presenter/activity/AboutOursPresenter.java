/*
 * Fetches the about-us content from the server and hands it to the view. aboutus builds a signed
 * request from the shared fields and calls apiStores.aboutus. The reply is unwrapped through
 * RxHelper.handleResult, and the AboutOursBean reaches the view as the object argument of
 * addNewData with tag 1.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.AboutOursBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutOursPresenter extends BasePresenter<ArrayObjectView> {


    public void aboutus(final Context context) {
        // Each entry is a parameter name joined directly to its value with no separator, such as
        // "formatjson" or "ver1.0". SimpleUtils.getMD5 turns the list into the sign value.
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.aboutus");
        // Read once so that the signed list and the request carry the same timestamp string.
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        String sign = (SimpleUtils.getMD5(list));
        apiStores.aboutus("com.liangshanshan.user.aboutus", timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0",
                sign)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<AboutOursBean>(context, false) {
                    @Override
                    protected void _onNext(AboutOursBean bean) {
                        view.addNewData(null, 0, bean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


}
