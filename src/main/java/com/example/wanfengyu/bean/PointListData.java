/*
 * Models a reply envelope whose data holds a list of ListDTO entries, each with an id, a name and
 * two further name strings. Callers reach an entry through getData().getList(), and both steps are
 * null until set. setList stores the list it is given and getList returns that same list, so
 * changes made through either reference show in the bean.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class PointListData {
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
         * Stored as given, with no copy made.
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
             * Boxed Integer, so an absent id reads as null rather than 0, and unboxing it into an
             * int throws NullPointerException.
             */
            private Integer id;
            private String name;
            private String level_name;
            private String type_name;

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

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
