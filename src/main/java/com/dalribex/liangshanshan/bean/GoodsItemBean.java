/*
 * Holds one clothing entry with id, name, price, thumbnail, keywords, a composition text and
 * clothes_k, each a String with a plain getter and setter. The class carries no logic and is not
 * Parcelable.
 */
package com.dalribex.liangshanshan.bean;

public class GoodsItemBean {
    /**
     * clothes_id : 1
     * clothes_name : 【衬衫】
     * clothes_price : 1010
     * clothes_thumb :
     * clothes_keywords : 尺寸齐全可选择，质地轻薄
     * clothes_k : 2
     */

    private String clothes_composition;
    private String clothes_id;
    private String clothes_name;
    private String clothes_price;
    private String clothes_thumb;
    private String clothes_keywords;
    /**
     * Kept as text although the sample shows a number, so callers that compare it numerically must
     * parse it first.
     */
    private String clothes_k;

    /**
     * clothes_composition does not appear in the sample above; it stays null until a value is set.
     */
    public String getClothes_composition() {
        return clothes_composition;
    }

    public void setClothes_composition(String clothes_composition) {
        this.clothes_composition = clothes_composition;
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

    public String getClothes_k() {
        return clothes_k;
    }

    public void setClothes_k(String clothes_k) {
        this.clothes_k = clothes_k;
    }
}
