/*
 * Holds one agent's record and moves it between Android components as a Parcel. The record has an
 * id, a name, an area, a status text and code, and province, city and county. writeToParcel
 * flattens the eight fields in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. The
 * no-argument constructor leaves every string null and agent_status at 1.
 */
package com.dalribex.liangshanshan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaInfoBean implements Parcelable {
    /**
     * agent_id :
     * agent_name :
     * agent_area :
     * agent_status_desc :
     * agent_status :
     */

    private String agent_id;
    private String agent_name;
    private String agent_area;
    private String agent_status_desc;
    /**
     * New instances built with the no-argument constructor start at 1, not 0; the Parcel
     * constructor overwrites it with whatever value was written.
     */
    private int agent_status=1;
    private String agent_province;
    private String agent_city;
    private String agent_county;

    public AreaInfoBean() {
    }

    public String getAgent_province() {
        return agent_province;
    }

    public void setAgent_province(String agent_province) {
        this.agent_province = agent_province;
    }

    public String getAgent_city() {
        return agent_city;
    }

    public void setAgent_city(String agent_city) {
        this.agent_city = agent_city;
    }

    public String getAgent_county() {
        return agent_county;
    }

    public void setAgent_county(String agent_county) {
        this.agent_county = agent_county;
    }

    public String getAgent_status_desc() {
        return agent_status_desc;
    }

    public void setAgent_status_desc(String agent_status_desc) {
        this.agent_status_desc = agent_status_desc;
    }

    public int getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(int agent_status) {
        this.agent_status = agent_status;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_area() {
        return agent_area;
    }

    public void setAgent_area(String agent_area) {
        this.agent_area = agent_area;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that Parcel must
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values by position, not by name, so moving or adding a line here without the
     * same change in the Parcel constructor shifts every later read. For example, swapping
     * agent_area and agent_status_desc here alone would give each field the other's text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agent_id);
        dest.writeString(this.agent_name);
        dest.writeString(this.agent_area);
        dest.writeString(this.agent_status_desc);
        dest.writeInt(this.agent_status);
        dest.writeString(this.agent_province);
        dest.writeString(this.agent_city);
        dest.writeString(this.agent_county);
    }

    /**
     * Reads the same eight values, in the same order, that writeToParcel wrote.
     */
    protected AreaInfoBean(Parcel in) {
        this.agent_id = in.readString();
        this.agent_name = in.readString();
        this.agent_area = in.readString();
        this.agent_status_desc = in.readString();
        this.agent_status = in.readInt();
        this.agent_province = in.readString();
        this.agent_city = in.readString();
        this.agent_county = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances: createFromParcel hands the Parcel
     * to the protected constructor, and newArray makes an array of nulls of the asked size.
     */
    public static final Parcelable.Creator<AreaInfoBean> CREATOR = new Parcelable.Creator<AreaInfoBean>() {
        @Override
        public AreaInfoBean createFromParcel(Parcel source) {
            return new AreaInfoBean(source);
        }

        @Override
        public AreaInfoBean[] newArray(int size) {
            return new AreaInfoBean[size];
        }
    };
}
