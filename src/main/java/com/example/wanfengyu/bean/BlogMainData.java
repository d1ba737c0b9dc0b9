/*
 * Holds a main-page reply whose data carries three lists: categories, menu entries and users. Each
 * list is independent and stays null until its own setter runs. Categories hold an id, a name and
 * a total. Menus hold four text fields. Users hold an id, a collect flag and a nested profile.
 * Only plain fields and accessors.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class BlogMainData {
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
         * The three lists are set independently, so any one may be null while the others are
         * filled.
         */
        private List<CategoryDTO> category;
        private List<MenusDTO> menus;
        private List<UsersDTO> users;

        public List<CategoryDTO> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryDTO> category) {
            this.category = category;
        }

        public List<MenusDTO> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusDTO> menus) {
            this.menus = menus;
        }

        public List<UsersDTO> getUsers() {
            return users;
        }

        public void setUsers(List<UsersDTO> users) {
            this.users = users;
        }

        public static class CategoryDTO {
            /**
             * Boxed Integer here, while CategoryDTO in BlogArticleCategoryData uses a primitive
             * int; this one can be null.
             */
            private Integer id;
            private String name;
            /**
             * A count, 0 by default.
             */
            private int total;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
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
        }

        /**
         * One menu entry whose four fields are all strings, each null if unset. Nothing in this
         * class decides whether to or href is used.
         */
        public static class MenusDTO {
            private String name;
            private String image;
            private String to;
            private String href;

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

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }

        public static class UsersDTO {
            /**
             * Primitive, so 0 if unset.
             */
            private int user_id;
            /**
             * An int flag, 0 by default.
             */
            private int has_collect;
            /**
             * A nested profile that may be null even when user_id is set, since the two are filled
             * separately.
             */
            private UserDTO user;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getHas_collect() {
                return has_collect;
            }

            public void setHas_collect(int has_collect) {
                this.has_collect = has_collect;
            }

            public UserDTO getUser() {
                return user;
            }

            public void setUser(UserDTO user) {
                this.user = user;
            }

            /**
             * Same field set as UserDTO in BlogCommentInfo, but a distinct type, so values are not
             * assignable between them.
             */
            public static class UserDTO {
                private String nickname;
                private String avatar;
                private String level_name;
                private int is_store;
                private int is_vip;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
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
