package com.dalribex.liangshanshan.bean;

/**
 * The device registration; appkey is sent as the token of every request.
 */
public class LocationBean {
    private String appkey;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }
}
