/*
 * Handles phone login: getcode asks for a verification code for a mobile number, and login submits
 * that number together with the code. Both methods sign the common fields plus their own
 * parameters and call apiStores. They report to view.addNewData with tag 1 for the UserBean
 * returned by login and tag 2 for the code request.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;
import android.text.TextUtils;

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

public class LoginPresenter extends BasePresenter<ArrayObjectView> {

    public void login(Context context, String mobile, String code) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.login");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("mobile" + mobile);
        // mobile and code are signed in this order after the common fields, and they are sent to
        // userLogin in the same order.
        strs.add("code" + code);

        String sg = SimpleUtils.getMD5(strs);
        apiStores.userLogin("com.liangshanshan.user.login", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, mobile, code)
                .compose(RxHelper.<UserBean>handleResult())
                .subscribe(new RxSubscribe<UserBean>(context, false) {
                    @Override
                    protected void _onNext(UserBean data) {
                        // The UserBean goes in the object slot. The list slot is null and position
                        // is 0.
                        view.addNewData(null, 0, data, 1);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }

    /**
     * 获取手机验证码
     *
     * @param context
     * @param phone
     */

    public void getcode(Context context, String phone) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.code");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        // The signed key is "mobile" even though the parameter is named phone, which matches the
        // key used by login.
        strs.add("mobile" + phone);

        String sg = SimpleUtils.getMD5(strs);

        apiStores.getPhoneCode("com.liangshanshan.user.code", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, phone)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object o) {
                        // Tag 2 separates the code response from the login response, which is
                        // tagged 1.
                        view.addNewData(null, 0, o, 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        // TextUtils.isEmpty is true for both null and "", so no blank toast
                        // appears when the error carries no message.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showLongToast(message);
                        }
                    }
                });
    }

}
