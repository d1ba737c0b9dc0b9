/*
 * Pairs a status code and message with a nested DataDTO that holds two address strings, url and
 * fullurl.
 */
package com.example.wanfengyu.bean;

public class FileUpload {
    /**
     * This is a primitive int, so an absent code reads as 0 and cannot be told apart from an
     * explicit 0.
     */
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

    /**
     * Code elsewhere must name this FileUpload.DataDTO, because each response class in this
     * package declares its own nested DataDTO with the same simple name.
     */
    public static class DataDTO {
        private String url;
        private String fullurl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFullurl() {
            return fullurl;
        }

        public void setFullurl(String fullurl) {
            this.fullurl = fullurl;
        }
    }
}
