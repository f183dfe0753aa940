/*
 * Holds a tailor's record and passes it between Android components as a Parcel. The record has an
 * id, name, description, mobile, level and thumbnail, plus an int select. writeToParcel and the
 * protected Parcel constructor both handle select first and then the six strings in the same
 * order, so both must change together. The public no-argument constructor leaves the strings null
 * and select at 0.
 */
package com.dalribex.liangshanshan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerBean implements Parcelable {
    /**
     * tailor_id : 1
     * tailor_name :
     * tailor_description : 老师傅 10年DIY 顶级Model制作 创业成功2000多女性量身订制服务
     * tailor_mobile :
     * tailor_level : 顶级
     */

    private String tailor_id;
    private String tailor_name;
    private String tailor_description;
    private String tailor_mobile;
    private String tailor_level;
    private String tailor_thumb;
    /**
     * Not in the sample above; it starts at 0. Unlike the other fields, it is written to the
     * Parcel before the strings, even though it is declared last.
     */
    private int select;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getTailor_thumb() {
        return tailor_thumb;
    }

    public void setTailor_thumb(String tailor_thumb) {
        this.tailor_thumb = tailor_thumb;
    }

    public String getTailor_id() {
        return tailor_id;
    }

    public void setTailor_id(String tailor_id) {
        this.tailor_id = tailor_id;
    }

    public String getTailor_name() {
        return tailor_name;
    }

    public void setTailor_name(String tailor_name) {
        this.tailor_name = tailor_name;
    }

    public String getTailor_description() {
        return tailor_description;
    }

    public void setTailor_description(String tailor_description) {
        this.tailor_description = tailor_description;
    }

    public String getTailor_mobile() {
        return tailor_mobile;
    }

    public void setTailor_mobile(String tailor_mobile) {
        this.tailor_mobile = tailor_mobile;
    }

    public String getTailor_level() {
        return tailor_level;
    }

    public void setTailor_level(String tailor_level) {
        this.tailor_level = tailor_level;
    }

    public CustomerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here differs from the declaration order. Only the match with the read order in the
     * Parcel constructor matters, since Parcel reads values by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.select);
        dest.writeString(this.tailor_id);
        dest.writeString(this.tailor_name);
        dest.writeString(this.tailor_description);
        dest.writeString(this.tailor_mobile);
        dest.writeString(this.tailor_level);
        dest.writeString(this.tailor_thumb);
    }

    protected CustomerBean(Parcel in) {
        this.select = in.readInt();
        this.tailor_id = in.readString();
        this.tailor_name = in.readString();
        this.tailor_description = in.readString();
        this.tailor_mobile = in.readString();
        this.tailor_level = in.readString();
        this.tailor_thumb = in.readString();
    }

    /**
     * Looked up by name when rebuilding from a Parcel; newArray returns an array of nulls of the
     * asked size.
     */
    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel source) {
            return new CustomerBean(source);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };
}
