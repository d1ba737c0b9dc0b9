/*
 * Models a cart listing as nested mutable holders. The wrapper carries code, msg and a DataDTO,
 * which holds a list of cart rows plus an is_vip int; each row nests its goods and its chosen sku.
 * Nothing is computed here, and every getter returns the field its setter last stored, references
 * included. Prices are kept as strings on both the goods and the sku, so any sum or comparison
 * needs parsing first.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class CartListBean {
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
         * The list is stored and returned as the same reference, so adding to or removing from
         * what getList returns changes this object; it is null until set.
         */
        private List<ListDTO> list;
        /**
         * is_vip is an int rather than a boolean and reads 0 when never set.
         */
        private int is_vip;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Each row pairs a goods object with a sku object; both start null, so callers must check
         * them before reading their prices.
         */
        public static class ListDTO {
            private int id;
            private int goods_id;
            private int nums;
            /**
             * check starts false and changes only through setCheck; nothing in this class reads
             * it.
             */
            private boolean check;
            private GoodsDTO goods;
            private SkuDTO sku;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public GoodsDTO getGoods() {
                return goods;
            }

            public void setGoods(GoodsDTO goods) {
                this.goods = goods;
            }

            public SkuDTO getSku() {
                return sku;
            }

            public void setSku(SkuDTO sku) {
                this.sku = sku;
            }

            public static class GoodsDTO {
                private String title;
                private String image;
                /**
                 * marketprice, vip_price and price are all strings, so they compare as text unless
                 * parsed; for example "10.5" sorts before "9".
                 */
                private String marketprice;
                private String vip_price;
                private String price;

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

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            public static class SkuDTO {
                /**
                 * SkuDTO repeats vip_price and price from GoodsDTO; the two pairs are stored
                 * separately, and nothing here keeps them in step.
                 */
                private String sku_attr;
                private String vip_price;
                private String price;

                public String getSku_attr() {
                    return sku_attr;
                }

                public void setSku_attr(String sku_attr) {
                    this.sku_attr = sku_attr;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
