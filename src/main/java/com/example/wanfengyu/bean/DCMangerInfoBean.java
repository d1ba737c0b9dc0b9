/*
 * Holds the response for an editable detail record: an info object with descriptive, price,
 * location, live and image fields, together with a list of pay-type id and name pairs. Each
 * accessor only reads or writes its field with no validation, so the info values and the pay-type
 * list are not checked against each other. Callers that fill a form from this bean must null-check
 * data, info, the lists and each string field. Unset int fields read 0.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class DCMangerInfoBean {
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
        private List<PayTypesDTO> pay_types;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public List<PayTypesDTO> getPay_types() {
            return pay_types;
        }

        public void setPay_types(List<PayTypesDTO> pay_types) {
            this.pay_types = pay_types;
        }

        public static class InfoDTO {
            /**
             * id is a primitive int here, so a missing id reads 0 rather than null.
             */
            private int id;
            private String name;
            private String intro;
            private String content;
            /**
             * contact and phone are free strings with no format check.
             */
            private String contact;
            private String phone;
            /**
             * live_id is a String in this class, so its value comes back as text, and turning it
             * into a number needs a parse that can throw NumberFormatException.
             */
            private String live_id;
            private String live_stage;
            /**
             * pay_type is a single int and pay_types is a list of id and name pairs, with nothing
             * linking them. Matching pay_type against a PayTypesDTO id with == unboxes the
             * Integer, which throws NullPointerException if that id is null.
             */
            private int pay_type;
            private int livenums;
            /**
             * The prices are strings, so "9.00" compares after "10.00" as text. Parse them before
             * ordering or doing arithmetic.
             */
            private String market_price;
            private String price;
            private String vip_price;
            /**
             * has_food and has_room are ints with no range check and read 0 when unset.
             */
            private int has_food;
            private int has_room;
            /**
             * images, images_full and image are independent. Nothing keeps the two lists the same
             * length or order, so pairing images.get(i) with images_full.get(i) needs a size check
             * on both.
             */
            private List<String> images;
            private List<String> images_full;
            private String image;
            /**
             * Latitude and longitude are text, so parsing null throws NullPointerException and
             * parsing empty text throws NumberFormatException.
             */
            private String latitude;
            private String longitude;
            /**
             * address and area_id are not checked against the coordinates or each other.
             */
            private String address;
            /**
             * area_id reads 0 when unset, so 0 cannot be told apart from a missing area.
             */
            private int area_id;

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

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getLive_stage() {
                return live_stage;
            }

            public void setLive_stage(String live_stage) {
                this.live_stage = live_stage;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public int getLivenums() {
                return livenums;
            }

            public void setLivenums(int livenums) {
                this.livenums = livenums;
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

            public int getHas_food() {
                return has_food;
            }

            public void setHas_food(int has_food) {
                this.has_food = has_food;
            }

            public int getHas_room() {
                return has_room;
            }

            public void setHas_room(int has_room) {
                this.has_room = has_room;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public List<String> getImages_full() {
                return images_full;
            }

            public void setImages_full(List<String> images_full) {
                this.images_full = images_full;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getArea_id() {
                return area_id;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }
        }

        /**
         * id is an Integer and may be null, and the list of these objects can hold duplicates
         * because nothing here filters it.
         */
        public static class PayTypesDTO {
            private Integer id;
            private String name;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
