/*
 * Holds one response for a simple list of entries, each with an id, a name and an intro. Every
 * member is a plain accessor with no logic, so data, list and any field can be null, and callers
 * must check each level.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class DCListBean {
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
             * id is an Integer, so it is null when absent, and unboxing it throws
             * NullPointerException.
             */
            private Integer id;
            private String name;
            /**
             * intro is stored as given, with no trimming or length limit.
             */
            private String intro;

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

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }
        }
    }
}
