/*
 * Plain holder for one measurement's data, with a getter and a setter per field.
 */
package com.dalribex.liangshanshan.bean;

/**
 * One body measurement: its name, picture, hint, allowed range and the value entered.
 */
public class JingTiNumItemBean {
    private String name;
    private String img;
    private String message;
    /**
     * The limits are ints but val is a String, so checking an entry against min_size and max_size
     * needs val parsed first; parsing empty or non-numeric text throws NumberFormatException. Both
     * limits are 0 when the data omits them.
     */
    private int min_size;
    private int max_size;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMin_size() {
        return min_size;
    }

    public void setMin_size(int min_size) {
        this.min_size = min_size;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
