/*
 * Holds a reply whose data has three lists: categories as id-name pairs, slides that carry only an
 * image string, and ads that pair an image with to and href strings. Each list is reached through
 * getData() and is null until set. No list is copied in either direction. The code here is a boxed
 * Integer, so an unset code reads null.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class ShoopMainData {
    /**
     * Comparing getCode() to an int, as in getCode() == 1, unboxes it and throws
     * NullPointerException when code is null. Integer.valueOf(1).equals(getCode()) returns false
     * instead.
     */
    private Integer code;
    private String msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
         * Set by reference, so editing the passed list changes what getCategory returns.
         */
        private List<CategoryDTO> category;
        private List<SlidesDTO> slides;
        private List<AdsDTO> ads;

        public List<CategoryDTO> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryDTO> category) {
            this.category = category;
        }

        public List<SlidesDTO> getSlides() {
            return slides;
        }

        public void setSlides(List<SlidesDTO> slides) {
            this.slides = slides;
        }

        public List<AdsDTO> getAds() {
            return ads;
        }

        public void setAds(List<AdsDTO> ads) {
            this.ads = ads;
        }

        public static class CategoryDTO {
            /**
             * Boxed id, which is null when absent.
             */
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

        public static class SlidesDTO {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class AdsDTO {
            private String image;
            /**
             * to and href are separate strings; the bean does not choose between them.
             */
            private String to;
            private String href;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }
}
