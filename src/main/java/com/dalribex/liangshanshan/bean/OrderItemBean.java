/*
 * Short form of one order: id, name, price and thumbnail as strings, plus an int status.
 */
package com.dalribex.liangshanshan.bean;

public class OrderItemBean {
    private String order_id;
    private String name;
    private String price;
    private String clothes_thumb;
    /**
     * 0 when the data omits it; this class defines no meaning for the values.
     */
    private int status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getClothes_thumb() {
        return clothes_thumb;
    }

    public void setClothes_thumb(String clothes_thumb) {
        this.clothes_thumb = clothes_thumb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
