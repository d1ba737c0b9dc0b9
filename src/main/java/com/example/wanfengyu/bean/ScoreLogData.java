/*
 * Holds a reply whose data lists log entries, each with a type name, a score, a creation time
 * string and an after value. The list comes back through getData().getLogs(). It is null until set
 * and shared by reference with whoever passed it to setLogs.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class ScoreLogData {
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
        private List<LogsDTO> logs;

        public List<LogsDTO> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsDTO> logs) {
            this.logs = logs;
        }

        public static class LogsDTO {
            private String type_name;
            /**
             * Boxed, so it is null when absent. The after field below is a primitive int that
             * reads 0 when absent, so the two need different checks for missing values.
             */
            private Integer score;
            /**
             * Kept as text; the bean does no date parsing.
             */
            private String createtime;
            private int after;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public Integer getScore() {
                return score;
            }

            public void setScore(Integer score) {
                this.score = score;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getAfter() {
                return after;
            }

            public void setAfter(int after) {
                this.after = after;
            }
        }
    }
}
