/*
 * Plain mutable holder for a response whose data holds a list of traces, each with acceptTime,
 * remark and acceptStation strings. Getters return stored references unchanged, so data and traces
 * can be null until set.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class WuLiuData {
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
         * Order is whatever the supplied list has; nothing here sorts by acceptTime, which is a
         * String, so a caller needing time order must parse the times and sort them itself.
         */
        private List<TracesDTO> traces;

        public List<TracesDTO> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesDTO> traces) {
            this.traces = traces;
        }

        public static class TracesDTO {
            private String acceptTime;
            private String remark;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }
        }
    }
}
