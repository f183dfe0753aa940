/*
 * Holds one points value, typed as a String rather than a number.
 */
package com.dalribex.liangshanshan.bean;

public class PointBean {
    private String point;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
