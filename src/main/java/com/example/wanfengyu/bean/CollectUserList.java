/*
 * Holds a collect listing made of three parts under DataDTO: tabs with a name, a total and a
 * string flag; a user with only a nickname; and list entries that each wrap a source user. Getters
 * return exactly what setters stored, so the lists are shared references and are null until set.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class CollectUserList {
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
        private List<TabsDTO> tabs;
        private UserDTO user;
        private List<ListDTO> list;

        public List<TabsDTO> getTabs() {
            return tabs;
        }

        public void setTabs(List<TabsDTO> tabs) {
            this.tabs = tabs;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class TabsDTO {
            private String name;
            /**
             * total is an int that reads 0 when unset; nothing here checks it against the size of
             * list.
             */
            private int total;
            /**
             * TabsDTO.flag is a String while ListDTO.flag is an int, so comparing the two needs a
             * conversion, for example "2" against 2.
             */
            private String flag;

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

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }

        public static class UserDTO {
            /**
             * UserDTO carries only a nickname, and it is a separate class from SourceDTO, though
             * both have a nickname field.
             */
            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        public static class ListDTO {
            /**
             * is_self appears both on the entry and on its source; the two are stored separately
             * and can differ.
             */
            private int is_self;
            private int flag;
            /**
             * createtime is a String, so ordering entries by it is textual unless parsed.
             */
            private String createtime;
            /**
             * has_collect is an int rather than a boolean and reads 0 when unset.
             */
            private int has_collect;
            /**
             * source is null until set, so reading getSource().getNickname() needs a null check on
             * getSource() first.
             */
            private SourceDTO source;

            public int getIs_self() {
                return is_self;
            }

            public void setIs_self(int is_self) {
                this.is_self = is_self;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getHas_collect() {
                return has_collect;
            }

            public void setHas_collect(int has_collect) {
                this.has_collect = has_collect;
            }

            public SourceDTO getSource() {
                return source;
            }

            public void setSource(SourceDTO source) {
                this.source = source;
            }

            public static class SourceDTO {
                private int id;
                private String nickname;
                /**
                 * avatar is kept as a String, and nothing here checks its form.
                 */
                private String avatar;
                private int is_self;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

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
