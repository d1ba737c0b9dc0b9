/*
 * Holds a reply listing comments, each with only an id, its text, a creation time and an image
 * list. These sit inside the same code, message and data wrapper shape as the other replies. All
 * members are plain fields with getters and setters.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class BlgoMyComment {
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
             * Primitive, so it reads 0 when never set, unlike the boxed Integer ids in the other
             * comment classes.
             */
            private int id;
            private String comment;
            private String createtime;
            /**
             * Null when never set. The setter keeps the passed list object without copying it.
             */
            private List<String> images;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }
    }
}
