/*
 * Wraps a status code and message around a DataDTO that holds a single has_like int.
 */
package com.example.wanfengyu.bean;

public class LikeGoodsData {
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
         * This is a primitive int, so a missing value reads 0, and the class gives no names or
         * meanings to its values.
         */
        private int has_like;

        public int getHas_like() {
            return has_like;
        }

        public void setHas_like(int has_like) {
            this.has_like = has_like;
        }
    }
}
