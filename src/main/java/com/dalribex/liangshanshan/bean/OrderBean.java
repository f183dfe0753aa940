/*
 * Holds one order as flat fields: a copy of the delivery address, the garment ordered, the money
 * figures, the tailors value, order number and time, and three int codes. Money and dates are kept
 * as text exactly as received, so any arithmetic or date handling must parse them first.
 */
package com.dalribex.liangshanshan.bean;

/**
 * One order. status: 1 awaiting payment, 2 awaiting delivery, 3 done, 4 cancelled.
 */
public class OrderBean {
    private String order_id;
    /**
     * Address fields carry an address_ prefix. The region after city is address_country, while
     * AddressBean calls it county, so copying between the two needs that mapping.
     */
    private String address_name;
    private String address_mobile;
    private String address_province;
    private String address_city;
    private String address_country;
    private String address_address;
    private String clothes_thumb;
    private String clothes_title;
    /**
     * clothes_price, carriage, discounts and price are all Strings, and this class computes no
     * total from them; callers parse each before any arithmetic.
     */
    private String clothes_price;
    private String carriage;
    private String discounts;
    private String price;
    private String tailors;
    private String order_number;
    private String created_at;
    /**
     * point and return_goods are ints and read 0 when the data omits them.
     */
    private int point;
    private int return_goods;
    /**
     * Also 0 when absent, which matches none of the four listed codes, so a switch over status
     * needs a default branch to cover it.
     */
    private int status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * address_name has a getter but no setter, so only a parser that writes fields directly, as
     * Gson does, can fill it.
     */
    public String getAddress_name() {
        return address_name;
    }

    public String getAddress_mobile() {
        return address_mobile;
    }

    public void setAddress_mobile(String address_mobile) {
        this.address_mobile = address_mobile;
    }

    public String getAddress_province() {
        return address_province;
    }

    public void setAddress_province(String address_province) {
        this.address_province = address_province;
    }

    public String getAddress_city() {
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_country() {
        return address_country;
    }

    public void setAddress_country(String address_country) {
        this.address_country = address_country;
    }

    public String getAddress_address() {
        return address_address;
    }

    public void setAddress_address(String address_address) {
        this.address_address = address_address;
    }

    public String getClothes_thumb() {
        return clothes_thumb;
    }

    public void setClothes_thumb(String clothes_thumb) {
        this.clothes_thumb = clothes_thumb;
    }

    public String getClothes_title() {
        return clothes_title;
    }

    public void setClothes_title(String clothes_title) {
        this.clothes_title = clothes_title;
    }

    public String getClothes_price() {
        return clothes_price;
    }

    public void setClothes_price(String clothes_price) {
        this.clothes_price = clothes_price;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTailors() {
        return tailors;
    }

    public void setTailors(String tailors) {
        this.tailors = tailors;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getReturn_goods() {
        return return_goods;
    }

    public void setReturn_goods(int return_goods) {
        this.return_goods = return_goods;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
