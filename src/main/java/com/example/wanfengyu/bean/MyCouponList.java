/*
 * Models a list reply: data wraps a list, and each entry carries begin and expire times as text
 * plus a coupon, which nests result_data with a number string. Every getter and setter passes
 * values through unchanged, so a caller reaching
 * getData().getList().get(0).getCoupon().getResult_data().getNumber() must check each link for
 * null and the list for emptiness.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class MyCouponList {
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

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * Times are raw text, so whether expire_time has passed needs parsing by the caller;
             * comparing them as strings is only correct if both share one fixed-width layout.
             */
            private String begin_time;
            private String expire_time;
            private CouponDTO coupon;

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }

            public CouponDTO getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponDTO coupon) {
                this.coupon = coupon;
            }

            public static class CouponDTO {
                /**
                 * An int, so 0 when unset; nothing here ties its value to result_data.
                 */
                private int result;
                private String name;
                private ResultDataDTO result_data;

                public int getResult() {
                    return result;
                }

                public void setResult(int result) {
                    this.result = result;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public ResultDataDTO getResult_data() {
                    return result_data;
                }

                public void setResult_data(ResultDataDTO result_data) {
                    this.result_data = result_data;
                }

                public static class ResultDataDTO {
                    /**
                     * Kept as a String, so a value like "10.00" needs parsing before any
                     * arithmetic.
                     */
                    private String number;

                    public String getNumber() {
                        return number;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }
                }
            }
        }
    }
}
