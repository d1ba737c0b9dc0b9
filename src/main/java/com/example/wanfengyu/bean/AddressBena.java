/*
 * Delivery address record with its id, address text, receiver, mobile and isdefault value. It
 * implements Serializable, so it can travel in an Intent or Bundle, and it is the element type of
 * AddressListData's list.
 */
package com.example.wanfengyu.bean;

import java.io.Serializable;

public class AddressBena implements Serializable {
    private int id;
    private String address;
    private String receiver;
    private String mobile;
    /**
     * Kept as an int as sent, not as a boolean.
     */
    private int isdefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
