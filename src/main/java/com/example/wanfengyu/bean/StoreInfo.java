/*
 * Models a reply whose data wraps one store record: name, phone, intro, an is_default int, a
 * business_name list and two pairs of image fields, each a plain and a _full variant. Reaching a
 * field takes getData().getStore(), which is null at either step until set. The lists are stored
 * and returned by reference.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class StoreInfo {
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
        private StoreDTO store;

        public StoreDTO getStore() {
            return store;
        }

        public void setStore(StoreDTO store) {
            this.store = store;
        }

        public static class StoreDTO {
            private String name;
            private String phone;
            private String intro;
            /**
             * An int, not a boolean. An absent value reads 0, and the bean gives no meaning to
             * other values.
             */
            private int is_default;
            /**
             * A list of strings that may be null. Join it yourself, e.g. String.join(", ", list)
             * for ["a","b"] gives "a, b"; that call throws NullPointerException on a null list.
             */
            private List<String> business_name;
            /**
             * images and images_full are separate lists with no link kept between them. Index 2 of
             * one need not match index 2 of the other, and their sizes can differ.
             */
            private List<String> images;
            private List<String> images_full;
            /**
             * image and image_full are likewise independent; setting one leaves the other
             * unchanged.
             */
            private String image;
            private String image_full;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public List<String> getBusiness_name() {
                return business_name;
            }

            public void setBusiness_name(List<String> business_name) {
                this.business_name = business_name;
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

            public String getImage_full() {
                return image_full;
            }

            public void setImage_full(String image_full) {
                this.image_full = image_full;
            }
        }
    }
}
