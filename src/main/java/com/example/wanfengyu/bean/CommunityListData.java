/*
 * Holds one response for a list of posts: a status code and message next to a data object whose
 * list holds one entry per post, and each entry carries a media-size object and an author object.
 * Every method reads or writes a single field with no checks, defaults or conversions, so values
 * come back exactly as they were set. Unset references stay null and unset numbers stay 0. Callers
 * walk it top-down, getData then getList then each entry, and need a null check at each step.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class CommunityListData {
    /**
     * code and msg sit beside data with nothing here tying them together, so getData can return
     * null whatever code holds.
     */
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
         * setList stores the caller's list object and getList returns that same object, so adding
         * to or clearing the returned list changes this bean. A list that was never set is null,
         * which is a different state from an empty list.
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
             * id is an Integer, so a missing id stays null, and unboxing it into an int throws
             * NullPointerException. The counts below are primitives and read 0 when never set, so
             * a real 0 cannot be told apart from a missing one.
             */
            private Integer id;
            /**
             * Fields and accessors keep snake_case spellings such as getUser_id. If a name-based
             * mapping fills this class, it sees exactly these spellings, so renaming a field or
             * accessor changes what it binds to.
             */
            private int user_id;
            private String intro;
            /**
             * video and images are separate fields with no rule between them, so both, either or
             * neither may be set.
             */
            private String video;
            private MedioDTO medio;
            private List<String> images;
            /**
             * has_like and is_highlight are plain ints rather than booleans, so any value is kept.
             * A stored 2 passes a test of != 0 but fails a test of == 1, so readers should agree
             * on one test.
             */
            private int has_like;
            private int likes;
            private int views;
            private int comments;
            /**
             * createtime is kept as text. Nothing here parses it, so its format is whatever was
             * set.
             */
            private String createtime;
            private int is_highlight;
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

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public MedioDTO getMedio() {
                return medio;
            }

            public void setMedio(MedioDTO medio) {
                this.medio = medio;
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

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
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

            public int getIs_highlight() {
                return is_highlight;
            }

            public void setIs_highlight(int is_highlight) {
                this.is_highlight = is_highlight;
            }

            public UserDTO getUser() {
                return user;
            }

            public void setUser(UserDTO user) {
                this.user = user;
            }

            /**
             * width and height read 0 when unset, so an aspect-ratio calculation must guard
             * against dividing by 0. With int division, 1080 / 1920 gives 0, so cast to float
             * first, which gives 0.5625.
             */
            public static class MedioDTO {
                private int width;
                private int height;

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }

            /**
             * The author object can be null even when user_id is set, and nothing here keeps the
             * two consistent. is_store, is_vip and is_self are ints with no range rule, like
             * has_like.
             */
            public static class UserDTO {
                private String avatar;
                private String nickname;
                private String level_name;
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
