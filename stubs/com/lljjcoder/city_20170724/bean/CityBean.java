package com.lljjcoder.city_20170724.bean;

import java.util.List;

/** Part of the CityPicker stand-in (see CityPickerView): one city of the region data. */
public class CityBean {
    private String name;
    private List<DistrictBean> children;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getChildren() {
        return children;
    }
}
