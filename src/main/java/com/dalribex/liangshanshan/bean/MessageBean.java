/*
 * One message with a title, a subtitle and its content, each a plain string field that stays null
 * until set or parsed.
 */
package com.dalribex.liangshanshan.bean;

public class MessageBean {
    private String title;
    private String subtitle;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
