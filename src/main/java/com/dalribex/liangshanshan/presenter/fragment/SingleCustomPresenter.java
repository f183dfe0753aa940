/*
 * Submits an apply request of type 1 to the server's apply commit method with a phone, name,
 * address and tailor id, and signals an ArrayObjectView with tag 1 and no payload on success. It
 * builds the same signed list and request as GroupCustomPresenter's applyCommit, except that the
 * remark is always sent empty. Province, city and county come from the cached shop list entry in
 * UserInfo rather than from the caller.
 */
package com.dalribex.liangshanshan.presenter.fragment;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:订制
 */

public class SingleCustomPresenter extends BasePresenter<ArrayObjectView> {
    @SuppressWarnings("unchecked")
    public void applyCommit(final Context context, String phone, String name, String address, String tailor_id) {
        List<String> strings = new ArrayList<String>();
        strings.add("method" + "com.liangshanshan.user.apply.commit");
        String timestamp = getTimestamp();
        strings.add("timestamp" + timestamp);
        strings.add("format" + "json");
        strings.add("ver" + "1.0");
        strings.add("token" + UserInfo.getLocationBean().getAppkey());
        // type is fixed at "1" in both the digest and the request.
        strings.add("type" + "1");
        strings.add("mobile" + phone);
        strings.add("name" + name);
        strings.add("province" + UserInfo.getShopListBean().getAgent_province());
        strings.add("city" + UserInfo.getShopListBean().getAgent_city());
        strings.add("county" + UserInfo.getShopListBean().getAgent_county());
        strings.add("address" + address);
        strings.add("tailor_id" + tailor_id);
        String sign = SimpleUtils.getMD5(strings);
        // The argument order here differs from the signed list's order: ver comes after token. The
        // trailing empty string is the remark, which is not signed.
        apiStores.applyCommit("com.liangshanshan.user.apply.commit",timestamp,"json",UserInfo.getLocationBean().getAppkey(),"1.0",sign,"1",phone,name
        ,UserInfo.getShopListBean().getAgent_province(),UserInfo.getShopListBean().getAgent_city(),
                UserInfo.getShopListBean().getAgent_county(),address,tailor_id,"")
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object object ) {
                        view.addNewData(null, 0, null, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
