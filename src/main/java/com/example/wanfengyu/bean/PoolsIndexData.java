/*
 * Wraps a reply whose data carries two lists, type and level, and both use the same TypeDTO
 * id-and-name pair. Because the element type is shared, any field added to TypeDTO appears in the
 * entries of both lists.
 */
package com.example.wanfengyu.bean;

import java.util.List;

/**
 * Reply of user.pools/index: the kinds and levels a personal fishing point can have.
 */
public class PoolsIndexData {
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
        private List<TypeDTO> type;
        /**
         * Uses the TypeDTO element type as well, so a level entry has only an id and a name.
         */
        private List<TypeDTO> level;

        public List<TypeDTO> getType() {
            return type;
        }

        public void setType(List<TypeDTO> type) {
            this.type = type;
        }

        public List<TypeDTO> getLevel() {
            return level;
        }

        public void setLevel(List<TypeDTO> level) {
            this.level = level;
        }

        public static class TypeDTO {
            /**
             * Primitive int, so a missing id reads as 0 and cannot be told apart from a real id of
             * 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
