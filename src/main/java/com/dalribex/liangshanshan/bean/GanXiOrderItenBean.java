/*
 * Summary of one dry-cleaning order: id, price, garment count, creation time, shop contact and a
 * numeric status, all plain fields with getters and setters. GanXiOrderDetailBean inherits them.
 */
package com.dalribex.liangshanshan.bean;

public class GanXiOrderItenBean {
    private String order_id;
    private String order_price;
    /**
     * The garment count is a String, not a number; compare or add it only after parsing.
     */
    private String order_clothes_count;
    private String order_created_at;
    private String shop_name;
    private String shop_mobile;
    /**
     * The only int field, so it reads 0 when the data omits it, a value outside the codes listed
     * on the detail type.
     */
    private int order_status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getOrder_clothes_count() {
        return order_clothes_count;
    }

    public void setOrder_clothes_count(String order_clothes_count) {
        this.order_clothes_count = order_clothes_count;
    }

    public String getOrder_created_at() {
        return order_created_at;
    }

    public void setOrder_created_at(String order_created_at) {
        this.order_created_at = order_created_at;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }
}
