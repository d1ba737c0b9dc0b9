/*
 * Gson-shaped reply whose data holds a category with a user_id and a manager with a nickname,
 * is_self and score. Values are filled straight from the JSON with no logic.
 */
package com.example.wanfengyu.bean;

public class ArticleIndexData {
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
        private CategoryDTO category;
        private ManagerDTO manager;

        public CategoryDTO getCategory() {
            return category;
        }

        public void setCategory(CategoryDTO category) {
            this.category = category;
        }

        public ManagerDTO getManager() {
            return manager;
        }

        public void setManager(ManagerDTO manager) {
            this.manager = manager;
        }

        public static class CategoryDTO {
            /**
             * A primitive int, so an absent field reads as 0 rather than null.
             */
            private int user_id;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }

        public static class ManagerDTO {
            private String nickname;
            /**
             * Both is_self and score are plain ints that default to 0 when missing. A zero
             * therefore can't be told apart from an absent field.
             */
            private int is_self;
            private int score;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getIs_self() {
                return is_self;
            }

            public void setIs_self(int is_self) {
                this.is_self = is_self;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
