/*
 * Extends the dry-cleaning order summary with the order's garment lines, so one detail object
 * carries every summary field plus the clothes list, which is null if the data has none.
 */
package com.dalribex.liangshanshan.bean;

import java.util.List;

/**
 * A dry-cleaning order. order_status: 1 unpaid, 2 paid, 3 done, 4 cancelled; clothes_thumb is a comma-separated URL list.
 */
public class GanXiOrderDetailBean extends GanXiOrderItenBean {
    private List<ClothesBean> clothes;

    public List<ClothesBean> getClothes() {
        return clothes;
    }

    public void setClothes(List<ClothesBean> clothes) {
        this.clothes = clothes;
    }

    /**
     * One garment line; price and category are kept as text, so a total over the list needs each
     * clothes_price parsed first.
     */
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
