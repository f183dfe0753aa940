/*
 * Wraps a list of areas; each AreaInfoBean is the type UserInfo keeps as the current shop.
 */
package com.dalribex.liangshanshan.bean;

import java.util.List;

public class ShopListBean {
    private List<AreaInfoBean> area_info;

    public List<AreaInfoBean> getArea_info() {
        return area_info;
    }

    public void setArea_info(List<AreaInfoBean> area_info) {
        this.area_info = area_info;
    }
}
