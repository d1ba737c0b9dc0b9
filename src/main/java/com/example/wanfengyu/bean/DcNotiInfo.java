/*
 * Holds the response for one notice: an id, text, an optional video and two image lists, wrapped
 * in a data object next to a status code and message. Every accessor is a plain getter or setter,
 * so callers must null-check data, info and each list before use.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class DcNotiInfo {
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
             * id is a primitive int, so an unset id reads 0 rather than null.
             */
            private int id;
            /**
             * comment, video and the image lists are independent, so any of them may be null or
             * empty while the others are set.
             */
            private String comment;
            private String video;
            /**
             * The two image lists are stored by reference with no copy and are not kept to the
             * same size, so index into one only after checking the length of the other.
             */
            private List<String> images;
            private List<String> images_full;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public List<String> getImages_full() {
                return images_full;
            }

            public void setImages_full(List<String> images_full) {
                this.images_full = images_full;
            }
        }
    }
}
