/*
 * Carries a reply envelope of an int code, a message and a nested DataDTO whose only field is a
 * status string. Reading the status means walking getData().getStatus(), and getData() returns
 * null until setData is called, so check it before the second step.
 */
package com.example.wanfengyu.bean;

public class PayStatus {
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
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
