/*
 * Holds a user's body data: identity fields, measurements all kept as strings, a video path and a
 * list of thumbnail entries. It is a plain holder with paired getters and setters and no logic, so
 * any numeric use of age, weight or height needs parsing by the caller, which must also handle
 * null or non-numeric text. Unlike some sibling beans it is not Parcelable, so it cannot be put
 * into an Intent or Bundle as a Parcel.
 */
package com.dalribex.liangshanshan.bean;

import java.util.List;

public class BodyDataBean {
    /**
     * username :
     * sex :
     * age :
     * weight :
     * height :
     * data_string :
     * ban_xing :
     * jing_bu :
     * xiong_bei :
     * du_xing :
     * zuo_jian :
     * you_jian :
     * tun_xing :
     * video_path :
     * member_thumb : [{"img_id":"","thumb":""}]
     */

    private String username;
    private String sex;
    /**
     * Kept as a String, as are weight and height; comparing or sorting these as text puts "10"
     * before "9", so parse them before comparing.
     */
    private String age;
    private String weight;
    private String height;
    private String data_string;
    private String ban_xing;
    private String jing_bu;
    private String xiong_bei;
    private String du_xing;
    private String zuo_jian;
    private String you_jian;
    private String tun_xing;
    private String video_path;
    /**
     * Null until set. The getter returns the same list reference that was stored, so a caller that
     * edits the returned list changes this bean's contents.
     */
    private List<MemberThumbBean> member_thumb;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getData_string() {
        return data_string;
    }

    public void setData_string(String data_string) {
        this.data_string = data_string;
    }

    public String getBan_xing() {
        return ban_xing;
    }

    public void setBan_xing(String ban_xing) {
        this.ban_xing = ban_xing;
    }

    public String getJing_bu() {
        return jing_bu;
    }

    public void setJing_bu(String jing_bu) {
        this.jing_bu = jing_bu;
    }

    public String getXiong_bei() {
        return xiong_bei;
    }

    public void setXiong_bei(String xiong_bei) {
        this.xiong_bei = xiong_bei;
    }

    public String getDu_xing() {
        return du_xing;
    }

    public void setDu_xing(String du_xing) {
        this.du_xing = du_xing;
    }

    public String getZuo_jian() {
        return zuo_jian;
    }

    public void setZuo_jian(String zuo_jian) {
        this.zuo_jian = zuo_jian;
    }

    public String getYou_jian() {
        return you_jian;
    }

    public void setYou_jian(String you_jian) {
        this.you_jian = you_jian;
    }

    public String getTun_xing() {
        return tun_xing;
    }

    public void setTun_xing(String tun_xing) {
        this.tun_xing = tun_xing;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public List<MemberThumbBean> getMember_thumb() {
        return member_thumb;
    }

    public void setMember_thumb(List<MemberThumbBean> member_thumb) {
        this.member_thumb = member_thumb;
    }

    /**
     * Static nested so it can be created without an enclosing BodyDataBean; each entry pairs an
     * int image id with a thumbnail string.
     */
    public static class MemberThumbBean {
        /**
         * img_id :
         * thumb :
         */

        private int img_id;
        private String thumb;

        public int getImg_id() {
            return img_id;
        }

        public void setImg_id(int img_id) {
            this.img_id = img_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
