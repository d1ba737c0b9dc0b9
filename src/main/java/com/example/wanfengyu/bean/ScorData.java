/*
 * Describes a reply whose data is a single object: a title, two image strings, an intro, a list of
 * rule entries and a goods_store location. RulesDTO repeats the title-and-intro pair at item
 * level, and GoodsStoreDTO pairs an address with latitude and longitude strings. Each nested
 * getter returns null until its setter runs, so reading the store address through
 * getData().getGoods_store().getAddress() needs a null check at each step.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class ScorData {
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
        private String title;
        private String image;
        /**
         * Separate from image; the bean keeps no relation between the two.
         */
        private String image2;
        private String intro;
        /**
         * Each RulesDTO in this list has its own title and intro, distinct from the fields of the
         * same names above.
         */
        private List<RulesDTO> rules;
        /**
         * A single object, not a list, and null when unset.
         */
        private GoodsStoreDTO goods_store;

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

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public List<RulesDTO> getRules() {
            return rules;
        }

        public void setRules(List<RulesDTO> rules) {
            this.rules = rules;
        }

        public GoodsStoreDTO getGoods_store() {
            return goods_store;
        }

        public void setGoods_store(GoodsStoreDTO goods_store) {
            this.goods_store = goods_store;
        }

        public static class RulesDTO {
            private String title;
            private String intro;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }
        }

        public static class GoodsStoreDTO {
            /**
             * Coordinates are strings, so parse them before use, e.g. Double.parseDouble("30.5")
             * gives 30.5. Guard against null first, because that call throws NullPointerException
             * on it.
             */
            private String latitude;
            private String longitude;
            private String address;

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
        }
    }
}
