/*
 * Holds one delivery address, split into contact, region and street fields, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * same eight fields in the same order, so the two must change together.
 */
package com.dalribex.liangshanshan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery address. is_default is 1 for the default address.
 */
public class AddressBean implements Parcelable {
    private String address_id;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String address;
    private int is_default;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * Used by parsers and by code that fills an address field by field; every string starts null
     * and is_default starts at 0.
     */
    public AddressBean() {
    }

    /**
     * Reads seven strings then one int, the order writeToParcel writes them; reordering one side
     * only would shift values, e.g. mobile landing in province.
     */
    protected AddressBean(Parcel in) {
        address_id = in.readString();
        username = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        is_default = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address_id);
        dest.writeString(username);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(address);
        dest.writeInt(is_default);
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
