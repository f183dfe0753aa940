/*
 * Holds the user's profile values. Nickname, mobile, thumbnail and balance are strings; points,
 * pay_password, is_bodydata and bodydata_sex are ints. Each accessor only reads or stores one
 * field, with no checks.
 */
package com.dalribex.liangshanshan.bean;

public class UserBean {
    /**
     * user_nickname :
     * user_mobile :
     * user_point : 0
     * user_thumb :
     * user_balance : 0.00
     * pay_password : 1
     * is_bodydata : 0
     * bodydata_sex : 0
     */

    private String user_nickname;
    private String user_mobile;
    private int user_point;
    private String user_thumb;
    /**
     * Kept as a String, as in the sample value 0.00, so the two decimal places stay as given;
     * parse it before any arithmetic.
     */
    private String user_balance;
    /**
     * This int and the next two default to 0 on a new instance; the sample above shows 1 for this
     * one and 0 for the other two.
     */
    private int pay_password;
    private int is_bodydata;
    private int bodydata_sex;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public int getUser_point() {
        return user_point;
    }

    public void setUser_point(int user_point) {
        this.user_point = user_point;
    }

    public String getUser_thumb() {
        return user_thumb;
    }

    public void setUser_thumb(String user_thumb) {
        this.user_thumb = user_thumb;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public int getPay_password() {
        return pay_password;
    }

    public void setPay_password(int pay_password) {
        this.pay_password = pay_password;
    }

    public int getIs_bodydata() {
        return is_bodydata;
    }

    public void setIs_bodydata(int is_bodydata) {
        this.is_bodydata = is_bodydata;
    }

    public int getBodydata_sex() {
        return bodydata_sex;
    }

    public void setBodydata_sex(int bodydata_sex) {
        this.bodydata_sex = bodydata_sex;
    }
}
