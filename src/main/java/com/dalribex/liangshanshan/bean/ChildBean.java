package com.dalribex.liangshanshan.bean;

/**
 * One embroidery colour or font (or, as ChildBeanXX, one craft option); select (1 = chosen) is kept on the client.
 */
public class ChildBean {
    private String title;
    private String thumb;
    private String val;
    private int select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
