/*
 * Models a list of entries with streams: a status code and message around a DataDTO that holds a
 * list of ListDTO entries and a CenterDTO point. Each ListDTO carries an id, name and intro text,
 * a has_live int, snapshot and play addresses, a stage string, a live count and an area name. It
 * also carries its own latitude and longitude, a pay_type int and three price strings. Coordinates
 * are strings in both places, so map or distance work must parse them first.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class LivesData {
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
        /**
         * center is a separate point from the entries' coordinates; nothing here derives it from
         * the list, for example as an average.
         */
        private CenterDTO center;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public CenterDTO getCenter() {
            return center;
        }

        public void setCenter(CenterDTO center) {
            this.center = center;
        }

        public static class CenterDTO {
            /**
             * These are Strings, so math needs Double.parseDouble. For example, "31.23" parses to
             * 31.23, while null throws NullPointerException and non-numeric text throws
             * NumberFormatException.
             */
            private String latitude;
            private String longitude;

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
        }

        public static class ListDTO {
            /**
             * This id is a String, while most ids in these beans are ints, so compare it with
             * equals. Using == on Strings compares references, not text.
             */
            private String id;
            private String name;
            private String intro;
            /**
             * has_live is an int that reads 0 when absent, and the class defines no meaning for
             * non-zero values.
             */
            private int has_live;
            private String snapshot_url;
            private String play_url;
            /**
             * live_stage is independent of HomeInfo's StreamDTO.stage; the two classes share no
             * types even where their fields look alike.
             */
            private String live_stage;
            private int live_count;
            /**
             * source_id is kept as text separate from id, and nothing here links the two.
             */
            private String source_id;
            private String area_name;
            private String latitude;
            private String longitude;
            /**
             * pay_type is a raw int with no constants or enum giving its values names, so callers
             * compare numbers directly.
             */
            private int pay_type;
            /**
             * This field is spelled market_price here but marketprice in GoodsBean and
             * GoodsDetailBean. Shared code must call getMarket_price or getMarketprice depending
             * on the class.
             */
            private String market_price;
            /**
             * price and vip_price sit alongside market_price as text, and nothing here picks which
             * one applies, for example based on pay_type.
             */
            private String price;
            private String vip_price;
            /**
             * image is stored separately from snapshot_url, and each is kept as given.
             */
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getHas_live() {
                return has_live;
            }

            public void setHas_live(int has_live) {
                this.has_live = has_live;
            }

            public String getSnapshot_url() {
                return snapshot_url;
            }

            public void setSnapshot_url(String snapshot_url) {
                this.snapshot_url = snapshot_url;
            }

            public String getPlay_url() {
                return play_url;
            }

            public void setPlay_url(String play_url) {
                this.play_url = play_url;
            }

            public String getLive_stage() {
                return live_stage;
            }

            public void setLive_stage(String live_stage) {
                this.live_stage = live_stage;
            }

            public int getLive_count() {
                return live_count;
            }

            public void setLive_count(int live_count) {
                this.live_count = live_count;
            }

            public String getSource_id() {
                return source_id;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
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

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
