/*
 * Holds one clothing entry: id, name, price, thumbnail, keywords and the thumbnail's width and
 * height. Every value is a String with a plain getter and setter. The class is not Parcelable and
 * does no parsing, so callers that need the width or height as numbers must convert the text and
 * handle null or empty values themselves.
 */
package com.dalribex.liangshanshan.bean;

public class GoodsHomeBean {

    /**
     * clothes_id : 1
     * clothes_name : 【衬衫】
     * clothes_price : 1010
     * clothes_thumb :
     * clothes_keywords : 尺寸齐全可选择，质地轻薄
     * clothes_thumb_width :
     * clothes_thumb_height :
     */

    private String clothes_id;
    private String clothes_name;
    private String clothes_price;
    private String clothes_thumb;
    private String clothes_keywords;
    /**
     * Kept as a String, like clothes_thumb_height below. A ratio needs both values parsed first;
     * for example, height 300 over width 400 gives 0.75.
     */
    private String clothes_thumb_width;
    private String clothes_thumb_height;

    public String getClothes_thumb_width() {
        return clothes_thumb_width;
    }

    public void setClothes_thumb_width(String clothes_thumb_width) {
        this.clothes_thumb_width = clothes_thumb_width;
    }

    public String getClothes_thumb_height() {
        return clothes_thumb_height;
    }

    public void setClothes_thumb_height(String clothes_thumb_height) {
        this.clothes_thumb_height = clothes_thumb_height;
    }

    public String getClothes_id() {
        return clothes_id;
    }

    public void setClothes_id(String clothes_id) {
        this.clothes_id = clothes_id;
    }

    public String getClothes_name() {
        return clothes_name;
    }

    public void setClothes_name(String clothes_name) {
        this.clothes_name = clothes_name;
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

    public String getClothes_keywords() {
        return clothes_keywords;
    }

    public void setClothes_keywords(String clothes_keywords) {
        this.clothes_keywords = clothes_keywords;
    }
}
