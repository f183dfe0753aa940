package com.dalribex.liangshanshan.bean.base;

/**
 * The server's envelope: code 1 is success, msg says why not, data holds the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 1;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
