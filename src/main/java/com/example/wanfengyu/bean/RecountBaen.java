/*
 * Holds a reply envelope whose data carries an orderInfo object with two amounts, goodsprice and
 * deductible, both kept as strings. Reading them takes getData().getOrderInfo(), and each step is
 * null until set.
 */
package com.example.wanfengyu.bean;

public class RecountBaen {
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
        private OrderInfoDTO orderInfo;

        public OrderInfoDTO getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoDTO orderInfo) {
            this.orderInfo = orderInfo;
        }

        public static class OrderInfoDTO {
            /**
             * Both amounts are text, so parse them before computing. For example, new
             * BigDecimal("12.50") keeps the two decimals exactly, where a double may not.
             */
            private String goodsprice;
            private String deductible;

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getDeductible() {
                return deductible;
            }

            public void setDeductible(String deductible) {
                this.deductible = deductible;
            }
        }
    }
}
