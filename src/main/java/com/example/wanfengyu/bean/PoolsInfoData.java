/*
 * Nests one record two levels down: the envelope's data holds an info object, which holds ids,
 * text fields, a video string and coordinates. Reaching any field takes getData().getInfo(), and
 * either step is null until set. The ints default to 0 and the strings to null, so a newly built
 * bean is an empty record, not a filled one.
 */
package com.example.wanfengyu.bean;

/**
 * Reply of user.pools/info: one personal fishing point, for editing.
 */
public class PoolsInfoData {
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
            private int id;
            /**
             * type_id and level are plain ints that read 0 when never set, so a value of 0 cannot
             * be told apart from an unset one.
             */
            private int type_id;
            private int level;
            private String name;
            private String intro;
            private String video;
            /**
             * Latitude and longitude are kept as text. Parse them before doing any math, e.g. with
             * Double.parseDouble. That call throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String latitude;
            private String longitude;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }
}
