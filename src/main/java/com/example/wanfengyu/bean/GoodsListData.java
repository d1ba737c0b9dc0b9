/*
 * Wraps a status code and message around a DataDTO that holds a list of GoodsBean rows plus is_vip
 * and cart_total values.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class GoodsListData {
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
         * The getter returns this stored list, which is null until set.
         */
        private List<GoodsBean> list;
        /**
         * Both fields are boxed Integers that stay null when absent. Assigning either to an int,
         * or comparing it with == against an int, unboxes it and throws NullPointerException.
         */
        private Integer is_vip;
        private Integer cart_total;

        public List<GoodsBean> getList() {
            return list;
        }

        public void setList(List<GoodsBean> list) {
            this.list = list;
        }

        public Integer getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(Integer is_vip) {
            this.is_vip = is_vip;
        }

        public Integer getCart_total() {
            return cart_total;
        }

        public void setCart_total(Integer cart_total) {
            this.cart_total = cart_total;
        }
    }
}
