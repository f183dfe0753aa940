/*
 * Holds one image URL as a plain string field.
 */
package com.dalribex.liangshanshan.bean;

public class HeadImageBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
