/*
 * Pairs an int id with an avatar string through plain getters and setters, with no checks or
 * defaults beyond Java's own.
 */
package com.example.wanfengyu.bean;

public class MapUser {
    private int id;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
