/*
 * Holds one product's full detail: a status code and message around a DataDTO with titles, images,
 * three price strings, stock and sales counts, a brand, content text, several int flags and two
 * lists describing variants. The sku_spec list holds SkuSpecDTO option groups, each with named
 * ValuesDTO choices carrying a check flag. The sku list holds SkuDTO entries, each with its own
 * prices, its own stock and a sku_attr string. Nothing here links the two lists, so matching
 * checked values to a SkuDTO is left to the caller.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class GoodsDetailBean {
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
        private int id;
        private String title;
        private String subtitle;
        /**
         * image holds one address while images holds a list, and the two are stored independently.
         */
        private String image;
        private List<String> images;
        private String price;
        private String vip_price;
        private String marketprice;
        /**
         * These are product-level stock and sales counts. Each SkuDTO keeps its own stocks, and
         * nothing here sums or checks one against the other.
         */
        private int stocks;
        private int sales;
        private String brand_name;
        private String content;
        /**
         * has_like and is_vip are ints, not booleans, and read 0 when never set. This class gives
         * no meaning to non-zero values.
         */
        private int has_like;
        private int is_vip;
        /**
         * This is a primitive int, unlike the Integer cart_total in GoodsListData.DataDTO, so an
         * absent value reads as 0 rather than null.
         */
        private int cart_total;
        /**
         * Outside code names the element type GoodsDetailBean.SkuSpecDTO, since it sits on the
         * outer class, but names the sku element type GoodsDetailBean.DataDTO.SkuDTO.
         */
        private List<SkuSpecDTO> sku_spec;
        private List<SkuDTO> sku;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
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

        public int getStocks() {
            return stocks;
        }

        public void setStocks(int stocks) {
            this.stocks = stocks;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getHas_like() {
            return has_like;
        }

        public void setHas_like(int has_like) {
            this.has_like = has_like;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getCart_total() {
            return cart_total;
        }

        public void setCart_total(int cart_total) {
            this.cart_total = cart_total;
        }

        public List<SkuSpecDTO> getSku_spec() {
            return sku_spec;
        }

        public void setSku_spec(List<SkuSpecDTO> sku_spec) {
            this.sku_spec = sku_spec;
        }

        public List<SkuDTO> getSku() {
            return sku;
        }

        public void setSku(List<SkuDTO> sku) {
            this.sku = sku;
        }

        /**
         * One variant with its own id, prices and stock. sku_attr is a single string, so comparing
         * it against the chosen ValuesDTO names is up to the caller.
         */
        public static class SkuDTO {
            private int id;
            private String sku_attr;
            /**
             * Variant prices are stored separately from the product-level ones and are not derived
             * from them. They are text, like the product prices.
             */
            private String price;
            private String vip_price;
            private String marketprice;
            private int stocks;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSku_attr() {
                return sku_attr;
            }

            public void setSku_attr(String sku_attr) {
                this.sku_attr = sku_attr;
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

            public int getStocks() {
                return stocks;
            }

            public void setStocks(int stocks) {
                this.stocks = stocks;
            }
        }
    }

    /**
     * This type is declared on GoodsDetailBean rather than inside DataDTO. DataDTO can still use
     * its simple name because a nested type sees the members of its enclosing class.
     */
    public static class SkuSpecDTO {
        private String name;
        private List<ValuesDTO> values;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        public void setValues(List<ValuesDTO> values) {
            this.values = values;
        }

        /**
         * One choice within a spec group. check starts false and changes only through setCheck.
         */
        public static class ValuesDTO {
            private String name;
            private boolean check;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The boolean getter uses the is prefix, so JavaBeans tools expose the property under
             * the name check.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
