/*
 * Models a reply whose data is a list of ListDTO entries, each with an id, name, image, three
 * price strings, two counts, a from string and an intro. Entries are reached by
 * getData().getList(), which is null at either step until set. Prices stay as text while the
 * counts are primitive ints, so absent prices read null and absent counts read 0.
 */
package com.example.wanfengyu.bean;

import java.util.List;

/**
 * Reply of user.ship/list: one page of charter boats.
 */
public class ShipListData {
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
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * Primitive id, which reads 0 when unset.
             */
            private int id;
            private String name;
            private String image;
            /**
             * market_price, price and vip_price are strings, so compare or add them only after
             * parsing. For example, new BigDecimal("199.00").compareTo(new BigDecimal("99.00"))
             * gives 1. Comparing the strings themselves puts "99.00" after "199.00", because '9'
             * sorts after '1'.
             */
            private String market_price;
            private String price;
            private String vip_price;
            /**
             * Primitive ints: a reply that omits them leaves 0, so a 0 does not prove the server
             * sent zero.
             */
            private int livenums;
            private int ship_age;
            private String from;
            private String intro;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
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

            public int getLivenums() {
                return livenums;
            }

            public void setLivenums(int livenums) {
                this.livenums = livenums;
            }

            public int getShip_age() {
                return ship_age;
            }

            public void setShip_age(int ship_age) {
                this.ship_age = ship_age;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }
        }
    }
}
