/*
 * Resets the login password for a mobile number. resetpassword builds the sign list with + instead
 * of concat. This gives the same entries for non-null values and turns a null into "null" instead
 * of throwing. The mobile number and the new password are both signed and sent, and one timestamp
 * string serves both. Success calls view.addNewData with empty slots and code 0; failure shows a
 * long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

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

public class ReSetPassWordPresenter extends BasePresenter<ArrayObjectView> {

    public void resetpassword(Context mContext, String mobie, String password) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.resetpassword");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("mobile" + mobie);
        strs.add("password" + password);

        // The sign covers the common entries plus mobile and password, in the order they were
        // added.
        String sg = SimpleUtils.getMD5(strs);
        apiStores.userResetpassword("com.liangshanshan.user.resetpassword", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, mobie, password)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object o) {
                        // Code 0 with null slots: the view learns only that the reset succeeded.
                        view.addNewData(null,  0,  null, 0);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
