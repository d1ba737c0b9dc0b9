/*
 * Gson-shaped reply made of code, msg and a data object that wraps the address list. Every field
 * is filled straight from the JSON, and there is no logic.
 */
package com.example.wanfengyu.bean;

import java.util.List;

/**
 * Reply of shop.address/list: one page of the user's delivery addresses.
 */
public class AddressListData {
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
         * Null when the reply has no list, since Gson leaves absent fields null. Callers need to
         * check for null before iterating.
         */
        private List<AddressBena> list;

        public List<AddressBena> getList() {
            return list;
        }

        public void setList(List<AddressBena> list) {
            this.list = list;
        }
    }
}
