/*
 * Plain mutable holder for a response whose data holds a list of rows. Each row has orderid and
 * payamount strings, an int leave_days, a createtime string and a nested SourceDTO that carries
 * only a name. Nothing is derived: the getters return stored values and references unchanged, so
 * every object and list level can be null until set.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class VIPLogData {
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
            private String orderid;
            /**
             * Text rather than a number; any arithmetic needs parsing by the caller.
             */
            private String payamount;
            /**
             * Primitive, so an unset value reads 0 and cannot be told from a real 0; negative
             * values are not rejected.
             */
            private int leave_days;
            private String createtime;
            /**
             * Reaching the name takes getSource().getName(), which throws NullPointerException if
             * source was never set, so callers check getSource() first.
             */
            private SourceDTO source;

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getPayamount() {
                return payamount;
            }

            public void setPayamount(String payamount) {
                this.payamount = payamount;
            }

            public int getLeave_days() {
                return leave_days;
            }

            public void setLeave_days(int leave_days) {
                this.leave_days = leave_days;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public SourceDTO getSource() {
                return source;
            }

            public void setSource(SourceDTO source) {
                this.source = source;
            }

            public static class SourceDTO {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
