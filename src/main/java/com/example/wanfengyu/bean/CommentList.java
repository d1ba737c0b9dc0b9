/*
 * Holds a list of comments under DataDTO. Each entry carries its id, type, source_id, author id,
 * text, image strings, like and comment counts, a create time and the author in UserDTO. Nothing
 * is computed, and getters return exactly what setters stored.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class CommentList {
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
         * list is null until set and is returned as the same reference; a caller looping over
         * getList() must check for null first.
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
             * id, type and source_id are Integers and read null when unset, while user_id is an
             * int that reads 0; unboxing any of the three Integers when it is null throws
             * NullPointerException.
             */
            private Integer id;
            private Integer type;
            private Integer source_id;
            /**
             * user_id and user are set separately, so nothing here keeps user_id in step with the
             * nested author.
             */
            private int user_id;
            private String comment;
            /**
             * images is stored and returned as the same list reference, so changes made through it
             * show in this entry.
             */
            private List<String> images;
            /**
             * has_like, likes and comments are ints that read 0 when unset; changing has_like does
             * not adjust likes.
             */
            private int has_like;
            private int likes;
            private int comments;
            /**
             * createtime is a String, compared as text unless parsed.
             */
            private String createtime;
            private UserDTO user;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getSource_id() {
                return source_id;
            }

            public void setSource_id(Integer source_id) {
                this.source_id = source_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getHas_like() {
                return has_like;
            }

            public void setHas_like(int has_like) {
                this.has_like = has_like;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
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

            /**
             * This UserDTO lacks the level_name that the CommentInfo author has, so code that
             * reads both kinds must handle the two classes apart.
             */
            public static class UserDTO {
                private String avatar;
                private String nickname;
                /**
                 * is_store and is_vip are ints that read 0 when unset, so a missing value looks
                 * the same as 0.
                 */
                private int is_store;
                private int is_vip;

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
            }
        }
    }
}
