/*
 * Models a sign-in reply as nested plain objects: the outer object carries code, msg and data,
 * data wraps a single userinfo, and userinfo holds the user's fields. Each getter and setter
 * stores and returns its value as is, with no checks or copying, so a caller reads
 * getData().getUserinfo().getToken() and must test each step for null.
 */
package com.example.wanfengyu.bean;

/**
 * Reply of user/login, user/mobilelogin, user/register and user/quicklogin: the signed-in user with the token every later request sends.
 */
public class LoginData {
    /**
     * An int, so it reads 0 until set rather than null, and no code here compares it to anything.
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

    /**
     * Only a wrapper: if data is null, or userinfo inside it is null, the caller has no user to
     * read.
     */
    public static class DataDTO {
        private UserinfoDTO userinfo;

        public UserinfoDTO getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoDTO userinfo) {
            this.userinfo = userinfo;
        }

        public static class UserinfoDTO {
            private int id;
            private String username;
            private String nickname;
            private String mobile;
            private String avatar;
            /**
             * Stored as given; no trimming or null check happens here.
             */
            private String token;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}
