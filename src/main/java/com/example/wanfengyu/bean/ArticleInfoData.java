/*
 * Gson-shaped reply whose data.info holds the post's text fields, like and comment counters,
 * has_like and has_collect, createtime and a nested user. The nested user carries avatar,
 * nickname, level_name and the is_store, is_vip and is_self ints. Nothing is computed here, so
 * every value reaches the screen exactly as the server sent it.
 */
package com.example.wanfengyu.bean;

/**
 * blog.article/info ← HttpUtils.getArticleInfo: one community post with its author, counters and
 * whether the reader likes the post and follows its author.
 */
public class ArticleInfoData {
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
        private InfoDTO info;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public static class InfoDTO {
            /**
             * id is a boxed Integer, so it is null when absent. Unboxing it into an int then
             * throws, unlike the primitive fields, which read 0.
             */
            private Integer id;
            private int user_id;
            private String intro;
            private String content;
            /**
             * likes and has_like are separate fields. A local like toggle has to change both to
             * stay consistent.
             */
            private int likes;
            private int has_like;
            /**
             * Comment count as sent. It is not tied to any loaded comment list.
             */
            private int comments;
            private int has_collect;
            /**
             * Kept as text, with no date parsing.
             */
            private String createtime;
            /**
             * Null when the reply has no user, so getUser() needs a null check before reading
             * author fields.
             */
            private UserDTO user;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getHas_like() {
                return has_like;
            }

            public void setHas_like(int has_like) {
                this.has_like = has_like;
            }

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public int getHas_collect() {
                return has_collect;
            }

            public void setHas_collect(int has_collect) {
                this.has_collect = has_collect;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public UserDTO getUser() {
                return user;
            }

            public void setUser(UserDTO user) {
                this.user = user;
            }

            public static class UserDTO {
                private String avatar;
                private String nickname;
                private String level_name;
                /**
                 * is_store, is_vip and is_self are ints that read 0 when absent.
                 */
                private int is_store;
                private int is_vip;
                private int is_self;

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
        }
    }
}
