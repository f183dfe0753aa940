package com.lljjcoder.city_20170724.bean;

import java.util.List;

/** Part of the CityPicker stand-in (see CityPickerView): one province of the region data. */
public class ProvinceBean {
    private String name;
    private List<CityBean> children;

    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }
}
