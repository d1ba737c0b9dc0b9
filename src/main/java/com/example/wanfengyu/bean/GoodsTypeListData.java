/*
 * Carries a status code and message around a DataDTO whose category list holds CategoryDTO
 * entries, each made of an int id, a name and an image string.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class GoodsTypeListData {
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
         * The getter returns this same list reference, and the field is null when never set, so
         * check for null before iterating.
         */
        private List<CategoryDTO> category;

        public List<CategoryDTO> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryDTO> category) {
            this.category = category;
        }

        public static class CategoryDTO {
            /**
             * This is a primitive int, so a missing id reads as 0, which a caller cannot tell
             * apart from a real id of 0.
             */
            private int id;
            private String name;
            private String image;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
