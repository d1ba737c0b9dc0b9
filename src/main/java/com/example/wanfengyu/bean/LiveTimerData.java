/*
 * Wraps a status code and message around a DataDTO that holds an int times value and a VipDTO with
 * intro text and a price string.
 */
package com.example.wanfengyu.bean;

public class LiveTimerData {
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
         * This is a primitive int, so it reads 0 when absent. Its unit is not stated anywhere in
         * this class.
         */
        private int times;
        private VipDTO vip;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public VipDTO getVip() {
            return vip;
        }

        public void setVip(VipDTO vip) {
            this.vip = vip;
        }

        public static class VipDTO {
            private String intro;
            /**
             * The price is text, like the goods prices, so numeric use needs parsing. For example,
             * Double.parseDouble("9.9") gives 9.9, but a null price throws NullPointerException.
             */
            private String price;

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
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
