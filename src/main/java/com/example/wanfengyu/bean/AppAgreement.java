/*
 * Gson-shaped reply whose data holds the agreement text and its updatetime. Both are plain strings
 * with no parsing or logic.
 */
package com.example.wanfengyu.bean;

public class AppAgreement {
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
        private String updatetime;
        /**
         * Text is stored as sent. Whatever markup it contains is for the caller to render.
         */
        private String text;

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
