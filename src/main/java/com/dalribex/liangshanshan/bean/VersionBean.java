/*
 * Carries the newest Android version name and the address to download it from. The version is
 * text, so deciding whether to update needs the caller to parse and compare it.
 */
package com.dalribex.liangshanshan.bean;

public class VersionBean {
    private String android_last_version;
    private String android_update_url;

    public String getAndroid_last_version() {
        return android_last_version;
    }

    public void setAndroid_last_version(String android_last_version) {
        this.android_last_version = android_last_version;
    }

    public String getAndroid_update_url() {
        return android_update_url;
    }

    public void setAndroid_update_url(String android_update_url) {
        this.android_update_url = android_update_url;
    }
}
