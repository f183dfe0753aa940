/*
 * Sends a register request with device details and reports a push id. getRegister collects device
 * and screen details and sends them with an empty token. It passes the returned LocationBean to
 * UserInfo.setLocation and then to the view. jpushJpushid signs the common fields, using the app
 * key read from UserInfo.getLocationBean() as its token, and sends the push id. Results reach
 * view.addNewData tagged 1 for registration and 2 for the push id.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.LocationBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<ArrayObjectView> {

    public void getRegister(Context context, final int currentWidth, final int currentHeight) {
        String brand = Build.BRAND;//手机品牌
        String model = Build.MODEL;
        // serial_no is the ANDROID_ID secure setting, read through the context's ContentResolver.
        // A null context therefore fails here, before any request is made.
        String serial_no = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String app_ver = SimpleUtils.getVerName(context);
        String os_ver = android.os.Build.VERSION.RELEASE;

        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.register");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + "");
        strs.add("brand" + brand);
        strs.add("model" + model);
        strs.add("screen_width" + currentWidth);
        strs.add("screen_height" + currentHeight);
        strs.add("serial_no" + serial_no);
        strs.add("os_name" + "android");
        strs.add("os_ver" + os_ver);
        strs.add("app_ver" + app_ver);

        // Width and height are sent as strings, so 1080 becomes "1080". os_name is fixed to
        // "android".
        apiStores.getRegister("com.liangshanshan.user.register",
                timestamp, "json", "", "1.0", "", brand, model, currentWidth + "",
                currentHeight + "", serial_no, "android", os_ver, app_ver)
                .compose(RxHelper.<LocationBean>handleResult())
                .subscribe(new RxSubscribe<LocationBean>(context, false) {
                    @Override
                    protected void _onNext(LocationBean location) {
                        // The location is handed to UserInfo before the view is notified, so the
                        // view's handler runs only after setLocation has returned.
                        UserInfo.setLocation(location);
                        view.addNewData(null, 0, location, 1);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }

    public void jpushJpushid(Context context, String jpushId) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.jpush.jpushid");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        // Unlike registration, this call uses the stored app key as its token. The signature
        // covers only the common fields, and jpushId is sent alongside them.
        strs.add("token" + UserInfo.getLocationBean().getAppkey());

        String sg = SimpleUtils.getMD5(strs);

        apiStores.jpushJpushid("com.liangshanshan.user.jpush.jpushid", timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sg, jpushId)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object o) {
                        // Tag 2 marks the push id response, and the object slot holds its payload.
                        view.addNewData(null, 0, o, 2);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
