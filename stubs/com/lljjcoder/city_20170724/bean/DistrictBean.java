package com.lljjcoder.city_20170724.bean;

/** Part of the CityPicker stand-in (see CityPickerView): one district of the region data. */
public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
