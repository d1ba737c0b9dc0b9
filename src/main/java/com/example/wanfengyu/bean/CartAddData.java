/*
 * Holds a cart-add result as plain mutable fields: an int code, a message and a nested DataDTO
 * with two ints; there is no logic, so every getter returns exactly what its setter last stored.
 */
package com.example.wanfengyu.bean;

/**
 * shop.cart/add ← HttpUtils.addGoodsCart: the cart row the goods went into and the new cart count.
 */
public class CartAddData {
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
     * Unset int fields read as 0, so an id of 0 cannot be told apart from a value that was never
     * set.
     */
    public static class DataDTO {
        private int id;
        private int cart_total;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCart_total() {
            return cart_total;
        }

        public void setCart_total(int cart_total) {
            this.cart_total = cart_total;
        }
    }
}
