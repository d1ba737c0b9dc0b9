/*
 * Carries one response for a list of entries, each with a name, an integer result, a list of time
 * strings and a nested object that holds a number as text. Every member is a plain field accessor,
 * so nulls and zeros pass through unchanged. Callers must null-check data, list, receive_times and
 * result_data before reading inside them.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class CuoponListData {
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
             * id is an Integer and stays null when absent, while result and has_received are ints
             * that read 0 when unset, so a missing value looks the same as an explicit 0.
             */
            private Integer id;
            private String name;
            private int result;
            /**
             * The times are strings with no parsing. The setter stores the list reference itself,
             * so later changes to the caller's list show up here.
             */
            private List<String> receive_times;
            private ResultDataDTO result_data;
            private int has_received;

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

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public List<String> getReceive_times() {
                return receive_times;
            }

            public void setReceive_times(List<String> receive_times) {
                this.receive_times = receive_times;
            }

            public ResultDataDTO getResult_data() {
                return result_data;
            }

            public void setResult_data(ResultDataDTO result_data) {
                this.result_data = result_data;
            }

            public int getHas_received() {
                return has_received;
            }

            public void setHas_received(int has_received) {
                this.has_received = has_received;
            }

            public static class ResultDataDTO {
                /**
                 * number is text, not a numeric type, so leading zeros survive. Arithmetic needs a
                 * parse by the caller, which throws NumberFormatException on non-digit text.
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
