/*
 * Plain mutable holder for a response whose data groups two lists (ads and vips), an int is_vip
 * and a LogDTO holding a leave_time string. Getters return stored references without copying, so
 * callers can change the lists they are handed, and every object level may be null until set.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class VipInfoData {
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
        private List<AdsDTO> ads;
        private List<VipsDTO> vips;
        /**
         * An int, not a boolean, so callers compare it to specific values; when unset it reads 0.
         */
        private int is_vip;
        /**
         * May be null even when the lists are filled, since nothing here ties it to is_vip; check
         * it before calling getLeave_time().
         */
        private LogDTO log;

        public List<AdsDTO> getAds() {
            return ads;
        }

        public void setAds(List<AdsDTO> ads) {
            this.ads = ads;
        }

        public List<VipsDTO> getVips() {
            return vips;
        }

        public void setVips(List<VipsDTO> vips) {
            this.vips = vips;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public LogDTO getLog() {
            return log;
        }

        public void setLog(LogDTO log) {
            this.log = log;
        }

        public static class AdsDTO {
            private String image;
            private String name;
            /**
             * A second name string beside name; the class treats the two as independent text.
             */
            private String sname;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }
        }

        /**
         * One entry of the vips list; price and discount are Strings, so comparing or totalling
         * them needs parsing, with null and malformed text handled.
         */
        public static class VipsDTO {
            private int id;
            private String name;
            private String intro;
            private String discount;
            private String price;
            /**
             * Boolean reached through isCkeck and setCkeck; it starts false, and because each
             * entry holds its own value a caller can flip one entry without touching the others.
             */
            private boolean ckeck;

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

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isCkeck() {
                return ckeck;
            }

            public void setCkeck(boolean ckeck) {
                this.ckeck = ckeck;
            }
        }

        public static class LogDTO {
            /**
             * Time kept as raw text; no parsing or format is enforced here.
             */
            private String leave_time;

            public String getLeave_time() {
                return leave_time;
            }

            public void setLeave_time(String leave_time) {
                this.leave_time = leave_time;
            }
        }
    }
}
