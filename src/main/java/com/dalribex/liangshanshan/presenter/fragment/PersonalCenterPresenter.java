/*
 * Fetches the signed-in user's profile through the server's profile method, signing only the
 * shared call fields with an MD5 of name-plus-value strings. On success the UserBean replaces the
 * user cached in UserInfo and is then handed to an ArrayObjectView with tag 1. Errors show as a
 * long toast.
 */
package com.dalribex.liangshanshan.presenter.fragment;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:个人中心
 */

public class PersonalCenterPresenter extends BasePresenter<ArrayObjectView> {
    @SuppressWarnings("unchecked")
    public void userProfile(final Context context) {
        List<String> strings = new ArrayList<String>();
        strings.add("method" + "com.liangshanshan.user.profile");
        // Read once so the digest and the request use the same timestamp.
        String timestamp = getTimestamp();
        strings.add("timestamp" + timestamp);
        strings.add("format" + "json");
        strings.add("ver" + "1.0");
        strings.add("token" + UserInfo.getLocationBean().getAppkey());
        String sign = SimpleUtils.getMD5(strings);
        apiStores.userProfile("com.liangshanshan.user.profile",timestamp,"json",UserInfo.getLocationBean().getAppkey(),"1.0",sign)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<UserBean>(context, false) {
                    @Override
                    protected void _onNext(UserBean user ) {
                        // Cached before the view is told, so code the view triggers on tag 1 reads
                        // the new profile from UserInfo.
                        UserInfo.setUser(user);
                        view.addNewData(null, 0, user, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });

    }
}
