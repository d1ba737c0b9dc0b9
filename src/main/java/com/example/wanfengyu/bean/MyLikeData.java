/*
 * Models a list reply in which each entry pairs an int goods_id with a source holding title, image
 * and three price strings. Getters and setters pass values through unchanged, so data, list and
 * source can each be null, and callers must check them before reading prices.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class MyLikeData {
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
             * An int, so an entry without it reads 0, which callers cannot tell from a real id of
             * 0.
             */
            private int goods_id;
            /**
             * May be null for an entry even when goods_id is set.
             */
            private SourceDTO source;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public SourceDTO getSource() {
                return source;
            }

            public void setSource(SourceDTO source) {
                this.source = source;
            }

            public static class SourceDTO {
                private String title;
                private String image;
                /**
                 * marketprice, price and vip_price are text: new BigDecimal("19.90") keeps both
                 * decimals exactly, while Double.parseDouble may not, and both throw
                 * NumberFormatException on text that is not a number.
                 */
                private String marketprice;
                private String price;
                /**
                 * Nothing here picks between price and vip_price; that choice is left to the
                 * caller.
                 */
                private String vip_price;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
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

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }
            }
        }
    }
}
