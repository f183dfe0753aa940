/*
 * Runs once per process before any screen and fills the static fields the rest of the app reads:
 * the application, the preference store behind UserInfo, and a registered WeChat API. It then
 * starts push.
 */
package com.dalribex.liangshanshan.app;

import android.app.Application;

import com.dalribex.liangshanshan.utils.SPUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static SPUtils spUtils;
    public static IWXAPI msgApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        spUtils = new SPUtils(this);
        msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        JPushInterface.init(this);
    }
}
