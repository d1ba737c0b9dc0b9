/*
 * Holds the reply for a single comment: code, message and a data wrapper with one info object
 * rather than a list. The info object carries the text, images, time, counts, a like flag and the
 * author, and the author here includes a level name. Callers go through
 * getData().getInfo().getUser(), and each step can be null if it was never set. Only getters and
 * setters, no logic.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class BlogCommentInfo {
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
         * A single object rather than a list; null until setInfo is called.
         */
        private InfoDTO info;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public static class InfoDTO {
            /**
             * Boxed Integer, so it can be null, and unboxing a null throws.
             */
            private Integer id;
            private String comment;
            /**
             * The setter keeps the given list reference; null and empty are both possible.
             */
            private List<String> images;
            /**
             * Raw text; nothing here parses it into a date.
             */
            private String createtime;
            /**
             * comments and likes are int counts, 0 when unset.
             */
            private int comments;
            private int likes;
            /**
             * An int flag rather than a boolean, defaulting to 0.
             */
            private int has_like;
            private UserDTO user;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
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

            public UserDTO getUser() {
                return user;
            }

            public void setUser(UserDTO user) {
                this.user = user;
            }

            /**
             * Author fields for this reply. It adds level_name compared with the UserDTO nested in
             * BlgoCommentListData. It is a separate nested type, so an object of one cannot be
             * assigned to the other even though their fields overlap.
             */
            public static class UserDTO {
                private String avatar;
                private String nickname;
                /**
                 * Text that may be null; nothing here supplies a fallback.
                 */
                private String level_name;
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
            }
        }
    }
}
