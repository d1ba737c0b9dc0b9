/*
 * Models a comment listing: a status code and message around a DataDTO whose list holds one
 * ListDTO per comment. Each comment carries its text, a timestamp string, a list of image address
 * strings, a UserDTO for the author and a ReplyDTO holding reply text. Data only flows down
 * through getters, and nothing is computed or checked.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class GoodsCommentInfo {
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
         * This list is null, not empty, when never set, so callers must check it before iterating.
         * The getter hands back the stored reference.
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
             * Image addresses are plain strings in a list that may be null. Edits to the returned
             * list change this comment.
             */
            private List<String> images;
            private String content;
            /**
             * The timestamp is kept as text in whatever format it arrives; nothing here parses it
             * into a date.
             */
            private String createtime;
            private UserDTO user;
            /**
             * This field is null unless set, so calling getReply().getContent() on a comment
             * without a reply throws NullPointerException.
             */
            private ReplyDTO reply;

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public ReplyDTO getReply() {
                return reply;
            }

            public void setReply(ReplyDTO reply) {
                this.reply = reply;
            }

            public static class UserDTO {
                private String avatar;
                private String nickname;
                /**
                 * The snake_case field name carries into its accessors, getLevel_name and
                 * setLevel_name.
                 */
                private String level_name;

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
            }

            public static class ReplyDTO {
                /**
                 * This is separate from the comment's own content field; this text belongs only to
                 * the reply object.
                 */
                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
