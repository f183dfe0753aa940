package com.dalribex.liangshanshan.bean;

import java.util.List;

/**
 * A dry-cleaning order. order_status: 1 unpaid, 2 paid, 3 done, 4 cancelled; clothes_thumb is a comma-separated URL list.
 */
public class GanXiOrderDetailBean {
    private String order_clothes_count;
    private String order_price;
    private String order_created_at;
    private String shop_name;
    private String shop_mobile;
    private int order_status;
    private List<ClothesBean> clothes;

    public String getOrder_clothes_count() {
        return order_clothes_count;
    }

    public void setOrder_clothes_count(String order_clothes_count) {
        this.order_clothes_count = order_clothes_count;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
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

    public List<ClothesBean> getClothes() {
        return clothes;
    }

    public void setClothes(List<ClothesBean> clothes) {
        this.clothes = clothes;
    }

    public static class ClothesBean {
        private String clothes_category_name;
        private String clothes_price;
        private String clothes_thumb;

        public String getClothes_category_name() {
            return clothes_category_name;
        }

        public void setClothes_category_name(String clothes_category_name) {
            this.clothes_category_name = clothes_category_name;
        }

        public String getClothes_price() {
            return clothes_price;
        }

        public void setClothes_price(String clothes_price) {
            this.clothes_price = clothes_price;
        }

        public String getClothes_thumb() {
            return clothes_thumb;
        }

        public void setClothes_thumb(String clothes_thumb) {
            this.clothes_thumb = clothes_thumb;
        }
    }
}
