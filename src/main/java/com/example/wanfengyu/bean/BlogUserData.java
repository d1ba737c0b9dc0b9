/*
 * Holds one user's profile reply. Its data wraps a userinfo object, a has_collect flag and a
 * counter with four counts. There are no lists here, so no collection import is needed. Plain
 * fields with getters and setters only.
 */
package com.example.wanfengyu.bean;

public class BlogUserData {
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
         * Null until setUserinfo is called; check it before reading the profile fields.
         */
        private UserinfoDTO userinfo;
        /**
         * This flag sits at the data level, beside userinfo rather than inside it, and is an int
         * defaulting to 0.
         */
        private int has_collect;
        /**
         * Null until set; once present, its four counts default to 0.
         */
        private CounterDTO counter;

        public UserinfoDTO getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoDTO userinfo) {
            this.userinfo = userinfo;
        }

        public int getHas_collect() {
            return has_collect;
        }

        public void setHas_collect(int has_collect) {
            this.has_collect = has_collect;
        }

        public CounterDTO getCounter() {
            return counter;
        }

        public void setCounter(CounterDTO counter) {
            this.counter = counter;
        }

        public static class UserinfoDTO {
            /**
             * Primitive id that reads 0 when unset.
             */
            private int id;
            private String avatar;
            private String nickname;
            private String level_name;
            private String bio;
            private int is_store;
            private int is_vip;
            /**
             * An int flag like is_store and is_vip; its values are given meaning by whoever sets
             * it.
             */
            private int is_self;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public String getBio() {
                return bio;
            }

            public void setBio(String bio) {
                this.bio = bio;
            }

            public int getIs_store() {
                return is_store;
            }

            public void setIs_store(int is_store) {
                this.is_store = is_store;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getIs_self() {
                return is_self;
            }

            public void setIs_self(int is_self) {
                this.is_self = is_self;
            }
        }

        /**
         * Four independent int counts; nothing here keeps them consistent with each other.
         */
        public static class CounterDTO {
            private int views;
            private int articles;
            private int collects;
            private int follows;

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public int getArticles() {
                return articles;
            }

            public void setArticles(int articles) {
                this.articles = articles;
            }

            public int getCollects() {
                return collects;
            }

            public void setCollects(int collects) {
                this.collects = collects;
            }

            public int getFollows() {
                return follows;
            }

            public void setFollows(int follows) {
                this.follows = follows;
            }
        }
    }
}
