/*
 * Data holds three parts: info, store and a top-level is_vip. info carries media, pricing, size
 * and power, capacity, rental-term flags and location. Prices, deposit and coordinates are
 * strings, so callers must parse them before doing arithmetic or map work and must handle null or
 * malformed text. All members are plain fields with accessors; nothing is validated or computed.
 */
package com.example.wanfengyu.bean;

import java.util.List;

/**
 * Reply of user.boat/info: one rental boat with its prices, rental terms and owner contact.
 */
public class BoatInfoBean {
    /**
     * Primitive status, 0 when unset.
     */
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
        private InfoDTO info;
        private StoreDTO store;
        /**
         * Kept at the data level, apart from the prices in info; this class does not choose
         * between price and vip_price.
         */
        private int is_vip;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public StoreDTO getStore() {
            return store;
        }

        public void setStore(StoreDTO store) {
            this.store = store;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public static class InfoDTO {
            private String name;
            /**
             * Video address text, which may be null. The single image field is separate from the
             * images list.
             */
            private String video;
            private String image;
            /**
             * The setter keeps the given list reference; it may be null or empty.
             */
            private List<String> images;
            private String tips;
            /**
             * An int grade, 0 if unset.
             */
            private int grade;
            /**
             * The three prices are text. Comparing them as strings orders by character, so
             * "9.00".compareTo("10.00") is positive because '9' sorts after '1'. Parse them before
             * comparing or adding.
             */
            private String market_price;
            private String price;
            private String vip_price;
            /**
             * length and power are free text; no unit is fixed here.
             */
            private String length;
            private String power;
            /**
             * An int count, 0 when unset.
             */
            private int livenums;
            /**
             * Held as text like the prices and needs the same parsing before any arithmetic.
             */
            private String deposit;
            /**
             * idcard and contract are int flags; this class does not fix which value means
             * required.
             */
            private int idcard;
            private int contract;
            private String from;
            private String content;
            /**
             * latitude and longitude are text. Double.parseDouble throws on null or malformed
             * input, so guard before converting.
             */
            private String latitude;
            private String longitude;
            /**
             * Stored as given, with no format check.
             */
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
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

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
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

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public int getLivenums() {
                return livenums;
            }

            public void setLivenums(int livenums) {
                this.livenums = livenums;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public int getIdcard() {
                return idcard;
            }

            public void setIdcard(int idcard) {
                this.idcard = idcard;
            }

            public int getContract() {
                return contract;
            }

            public void setContract(int contract) {
                this.contract = contract;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Holds only an int is_audit; the store is null until setStore is called.
         */
        public static class StoreDTO {
            private int is_audit;

            public int getIs_audit() {
                return is_audit;
            }

            public void setIs_audit(int is_audit) {
                this.is_audit = is_audit;
            }
        }
    }
}
