/*
 * Models a reply whose data holds a list of entries, each with an id, a list of image strings, an
 * intro and an activity_time string. setList and setImages store the lists they are given by
 * reference. A caller that keeps the list it passed in therefore still shares it with the bean.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class SaiShiListData {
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
             * Boxed Integer, so it is null when absent, and unboxing null throws
             * NullPointerException.
             */
            private Integer id;
            /**
             * May be null or empty. Check before calling images.get(0), which throws
             * IndexOutOfBoundsException on an empty list.
             */
            private List<String> images;
            private String intro;
            private String activity_time;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getActivity_time() {
                return activity_time;
            }

            public void setActivity_time(String activity_time) {
                this.activity_time = activity_time;
            }
        }
    }
}
