/*
 * Fetches clothing categories from the server's category method for an ArrayObjectView, always
 * asking for page 1. Both methods sign the same list: the shared fields plus parent_catid and
 * page, hashed with MD5 as name-plus-value strings. They differ only in the catid they send and
 * the tag they return: category sends an empty catid and reports with tag 1, while category3 sends
 * the caller's catid and reports with tag 2. This lets one view tell the two replies apart. Errors
 * surface as a long toast.
 */
package com.dalribex.liangshanshan.presenter.fragment;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.CategoryBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:分类
 */

public class ClassificationPresenter extends BasePresenter<ArrayObjectView> {

    @SuppressWarnings("unchecked")
    public void category(final Context context, int parent_catid) {
        List<String> strings = new ArrayList<String>();
        strings.add("method" + "com.liangshanshan.user.clothes.category");
        String timestamp = getTimestamp();
        strings.add("timestamp" + timestamp);
        strings.add("format" + "json");
        strings.add("ver" + "1.0");
        strings.add("token" + UserInfo.getLocationBean().getAppkey());
        // The int is appended as text, e.g. parent_catid 5 gives "parent_catid5", the same digits
        // sent below as parent_catid+"".
        strings.add("parent_catid" + parent_catid);
        strings.add("page" + "1");
        String sign = SimpleUtils.getMD5(strings);
        // The empty string fills the catid slot; catid is not part of the signed list in either
        // method.
        apiStores.category("com.liangshanshan.user.clothes.category",timestamp,"json",UserInfo.getLocationBean().getAppkey(),"1.0",sign,parent_catid+"","","1")
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<CategoryBean>(context, false) {
                    @Override
                    protected void _onNext(CategoryBean categoryBean ) {
                        view.addNewData(null, 0, categoryBean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void category3(final Context context, int parent_catid, String catid) {
        List<String> strings = new ArrayList<String>();
        strings.add("method" + "com.liangshanshan.user.clothes.category");
        String timestamp = getTimestamp();
        strings.add("timestamp" + timestamp);
        strings.add("format" + "json");
        strings.add("ver" + "1.0");
        strings.add("token" + UserInfo.getLocationBean().getAppkey());
        strings.add("parent_catid" + parent_catid);
        // Page is fixed at "1" in both the digest and the request, so only the first page is ever
        // requested.
        strings.add("page" + "1");
        String sign = SimpleUtils.getMD5(strings);
        apiStores.category("com.liangshanshan.user.clothes.category",timestamp,"json",UserInfo.getLocationBean().getAppkey(),"1.0",sign,parent_catid+"",catid,"1")
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<CategoryBean>(context, false) {
                    @Override
                    protected void _onNext(CategoryBean categoryBean ) {
                        // Tag 2 marks this as the catid-filtered reply, distinct from the tag 1
                        // that category uses.
                        view.addNewData(null, 0, categoryBean, 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
