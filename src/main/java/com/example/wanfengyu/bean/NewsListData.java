/*
 * Models a list reply whose entries each carry a numeric type with its type_name text, an intro, a
 * createtime string and an href. Each entry also names a target user twice, as an int id and as a
 * nested to_user with nickname and avatar. Getters and setters pass values through unchanged, so
 * nothing keeps to_user_id and to_user in step or checks that type matches type_name.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class NewsListData {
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
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * An int, so an absent type reads 0; any branching on its values is left to the
             * caller.
             */
            private int type;
            private String type_name;
            private String intro;
            /**
             * Plain text, not parsed; sorting entries by it needs parsing unless every value
             * shares one layout.
             */
            private String createtime;
            /**
             * Stored as given; it may be null or empty, and no code here checks its form before
             * use.
             */
            private String href;
            /**
             * Held apart from to_user, so to_user can be null while this reads a nonzero id, or
             * the reverse.
             */
            private int to_user_id;
            private ToUserDTO to_user;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public int getTo_user_id() {
                return to_user_id;
            }

            public void setTo_user_id(int to_user_id) {
                this.to_user_id = to_user_id;
            }

            public ToUserDTO getTo_user() {
                return to_user;
            }

            public void setTo_user(ToUserDTO to_user) {
                this.to_user = to_user;
            }

            public static class ToUserDTO {
                private String nickname;
                private String avatar;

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
            }
        }
    }
}
