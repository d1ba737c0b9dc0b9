/*
 * Models a reply whose data carries an order's id and saleamount, both as strings, through getters
 * and setters that pass values unchanged.
 */
package com.example.wanfengyu.bean;

public class OrderData {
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
        private String id;
        /**
         * The amount is text, so "12.50" must be parsed, for example with new BigDecimal, before
         * any sum or comparison.
         */
        private String saleamount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSaleamount() {
            return saleamount;
        }

        public void setSaleamount(String saleamount) {
            this.saleamount = saleamount;
        }
    }
}
