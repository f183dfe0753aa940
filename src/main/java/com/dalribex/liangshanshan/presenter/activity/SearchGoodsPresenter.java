/*
 * Fetches the hot search words. getSearchHot signs the five common entries, requests them through
 * apiStores.searchHot, and passes the resulting string list to view.addNewData with code 1. Unlike
 * the other presenters, its error handler is empty, so a failed request produces neither a toast
 * nor a view callback.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsPresenter extends BasePresenter<ArrayObjectView> {


    /**
     *  热词
     *
     * @param mContext Context
     */
    public void getSearchHot(final Context mContext) {


        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.search.hot"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());


        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.searchHot("com.liangshanshan.user.search.hot",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign)
                .compose(RxHelper.<List<String>>handleResult())
                .subscribe(new RxSubscribe<List<String>>(mContext, false) {
                    @Override
                    protected void _onNext(List<String> stringList) {
                        // The words go in the list slot, with position 0 and a null object because
                        // there is no paging.
                        view.addNewData(stringList,  0,  null, 1);

                    }

                    // Failure is dropped silently, with no message to the user.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
