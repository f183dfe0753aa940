/*
 * Holds one message string, with a getter and a setter.
 */
package com.dalribex.liangshanshan.bean;

public class AboutOursBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
