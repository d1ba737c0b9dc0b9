/*
 * Carries only a status code and a message, with no payload field.
 */
package com.example.wanfengyu.bean;

public class EmptyData {
    /**
     * This is a boxed Integer, so it stays null until set, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
