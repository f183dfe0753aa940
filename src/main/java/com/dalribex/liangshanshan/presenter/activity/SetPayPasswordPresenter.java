/*
 * Sets a first payment password or changes an existing one. Both methods sign the common entries
 * plus their password fields and send the same values to apiStores. On success they call
 * view.addNewData with no data, using code 1 for setting and code 2 for changing, so one view can
 * handle both. Failures show a long toast.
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

public class SetPayPasswordPresenter extends BasePresenter<ArrayObjectView> {


    /**
     *  用户设置支付密码
     *
     * @param mContext Context
     */
    public void setpaypassword(final Context mContext, String  payPassword) {

        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.userinfo.paypassword"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        // The key is "pay_password", so a password 123456 is signed as "pay_password123456".
        setList.add("pay_password" + payPassword);

        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.setpaypassword("com.liangshanshan.user.userinfo.paypassword",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign, payPassword)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(new RxSubscribe<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        // Only the code reaches the view; the server payload is not passed on.
                        view.addNewData(null, 0, null, 1);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }


    /**
     *  用户修改支付密码
     *
     * @param mContext Context
     */
    public void editpaypassword(final Context mContext, String  oldPayPassword, String  newPayPassword) {

        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.userinfo.editpayword"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        // The old password is signed before the new one, and both are sent in that same order
        // after the sign.
        setList.add("old_paypassword" + oldPayPassword);
        setList.add("new_paypassword" + newPayPassword);

        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.editpaypassword("com.liangshanshan.user.userinfo.editpayword",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign,
                oldPayPassword, newPayPassword)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(new RxSubscribe<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        // Code 2 tells a change apart from the first-time set, which is reported
                        // with code 1.
                        view.addNewData(null, 0, null, 2);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }


}
