/*
 * Holds a reply listing article categories, each with an id, a name, a total and a check flag. The
 * members are plain fields with accessors only.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class BlogArticleCategoryData {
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
        private List<CategoryDTO> category;

        public List<CategoryDTO> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryDTO> category) {
            this.category = category;
        }

        public static class CategoryDTO {
            private int id;
            private String name;
            /**
             * A count held as an int, 0 by default.
             */
            private int total;
            /**
             * Read through isCheck rather than getCheck. It starts false and changes only when
             * setCheck is called.
             */
            private boolean check;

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

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
