/*
 * Wraps one count inside code, msg and data, each read and written unchanged by its getter and
 * setter.
 */
package com.example.wanfengyu.bean;

/**
 * Reply of user.message/index: how many messages the user has not read yet.
 */
public class MessageCountData {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * An int, so an unset count reads 0 and cannot be told apart from a true zero; getData()
         * itself may still be null.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
