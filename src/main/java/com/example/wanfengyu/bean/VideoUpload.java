/*
 * Plain mutable holder for a response of an int code, a msg string and a data object whose only
 * field is a signature string.
 */
package com.example.wanfengyu.bean;

public class VideoUpload {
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
         * Read as getData().getSignature(); data is null until set, so that chain needs a null
         * check.
         */
        private String signature;

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
