/*
 * Describes one product row: an id, image, title, sales count, three price strings and a list of
 * FlagDTO labels, each with a name and a color. The class holds data and has no logic.
 * GoodsListData reuses it as the element type of its list.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class GoodsBean {
    private int id;
    private String image;
    private String title;
    /**
     * The getter returns this same list reference, not a copy, so edits made through it change
     * this bean. The field is null until set.
     */
    private List<FlagDTO> flag;
    private int sales;
    /**
     * Prices are held as text, not numbers, so comparing them as strings puts "100.00" before
     * "20.00". Any ordering or arithmetic needs parsing first.
     */
    private String price;
    private String vip_price;
    private String marketprice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public List<FlagDTO> getFlag() {
        return flag;
    }

    public void setFlag(List<FlagDTO> flag) {
        this.flag = flag;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    /**
     * Each flag pairs a label with a color string, and both are kept exactly as given.
     */
    public static class FlagDTO {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
