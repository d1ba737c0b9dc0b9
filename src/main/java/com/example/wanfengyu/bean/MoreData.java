/*
 * Pairs an int with a text label, both set by the only constructor and changeable later through
 * the setters; with no no-argument constructor, new MoreData() does not compile.
 */
package com.example.wanfengyu.bean;

public class MoreData {
    private int imgRes;
    private String text;

    public MoreData(int imgRes, String text) {
        this.imgRes = imgRes;
        this.text = text;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
