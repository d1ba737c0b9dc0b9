/*
 * Plain mutable holder for a response made of an int code, a msg string and a data object whose
 * only content is a list of rows, each with an id, order_sn, nums, status, status_name, costscore,
 * saleamount, createtime and expressno. Nothing is checked or computed: every getter returns
 * exactly what the matching setter last stored. A caller reaches a row through getData().getList()
 * and must treat either step as possibly null until set.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class StoreOrderBean {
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
         * getList hands back this same list object, not a copy, so adding or removing rows through
         * it changes what later callers see.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * Boxed, unlike nums, so a missing id stays null rather than 0; assigning it to an int
             * while it is null throws NullPointerException.
             */
            private Integer id;
            private String order_sn;
            private int nums;
            private String status;
            private String status_name;
            /**
             * Held as text, like saleamount; a caller wanting a number must parse it and deal with
             * null or non-numeric content itself.
             */
            private String costscore;
            private String saleamount;
            private String createtime;
            private String expressno;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getCostscore() {
                return costscore;
            }

            public void setCostscore(String costscore) {
                this.costscore = costscore;
            }

            public String getSaleamount() {
                return saleamount;
            }

            public void setSaleamount(String saleamount) {
                this.saleamount = saleamount;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getExpressno() {
                return expressno;
            }

            public void setExpressno(String expressno) {
                this.expressno = expressno;
            }
        }
    }
}
