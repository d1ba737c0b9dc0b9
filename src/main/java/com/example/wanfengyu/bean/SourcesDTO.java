/*
 * Holds goods_id, order_id, image, title and attrdata, two price strings, a nums count and two
 * state ints. It implements Serializable with no declared serialVersionUID, so Java derives one
 * from the class shape. A changed field list then prevents reading back earlier serialized copies.
 * All fields are ints or Strings, which serialize as they are.
 */
package com.example.wanfengyu.bean;

import java.io.Serializable;

public class SourcesDTO implements Serializable {
    private int goods_id;
    private int order_id;
    private String image;
    private String title;
    private String attrdata;
    /**
     * Prices are text, so parse them before any math. For example, new
     * BigDecimal("9.90").multiply(BigDecimal.valueOf(nums)) with nums of 3 gives 29.70.
     */
    private String marketprice;
    private String price;
    private int nums;
    /**
     * Plain ints with no named constants; absent values read 0.
     */
    private int commentstate;
    private int salestate;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttrdata() {
        return attrdata;
    }

    public void setAttrdata(String attrdata) {
        this.attrdata = attrdata;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getCommentstate() {
        return commentstate;
    }

    public void setCommentstate(int commentstate) {
        this.commentstate = commentstate;
    }

    public int getSalestate() {
        return salestate;
    }

    public void setSalestate(int salestate) {
        this.salestate = salestate;
    }
}
