/*
 * Models a reply whose data groups located entries into four lists of the same HouseDTO type,
 * alongside a center point given as latitude and longitude text and two vip fields. Each class is
 * a plain holder whose getters and setters store and return values unchanged, so any list may be
 * null or empty and callers must check. Each HouseDTO nests a MapUser with id and avatar, and a
 * StoreDTO with a single int flag.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class MarKerData {
    /**
     * Integer rather than int, unlike the other replies here, so it is null when never set, and
     * unboxing it, as in int c = getCode(), throws NullPointerException.
     */
    private Integer code;
    private String msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
         * house, pools, pools2 and pools3 share HouseDTO, so code written for one list works on
         * any of them; each can still be null on its own.
         */
        private List<HouseDTO> house;
        private List<HouseDTO> pools;
        private List<HouseDTO> pools2;
        private List<HouseDTO> pools3;
        private CenterDTO center;
        /**
         * An int, so 0 until set; it is kept apart from vip, and nothing here keeps the two
         * consistent.
         */
        private int is_vip;
        /**
         * Reuses the nested VipDTO type of LiveTimerData, so a change to that class changes what
         * this field holds.
         */
        private LiveTimerData.DataDTO.VipDTO vip;

        public List<HouseDTO> getHouse() {
            return house;
        }

        public void setHouse(List<HouseDTO> house) {
            this.house = house;
        }

        public List<HouseDTO> getPools() {
            return pools;
        }

        public void setPools(List<HouseDTO> pools) {
            this.pools = pools;
        }

        public List<HouseDTO> getPools2() {
            return pools2;
        }

        public void setPools2(List<HouseDTO> pools2) {
            this.pools2 = pools2;
        }

        public List<HouseDTO> getPools3() {
            return pools3;
        }

        public void setPools3(List<HouseDTO> pools3) {
            this.pools3 = pools3;
        }

        public CenterDTO getCenter() {
            return center;
        }

        public void setCenter(CenterDTO center) {
            this.center = center;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public LiveTimerData.DataDTO.VipDTO getVip() {
            return vip;
        }

        public void setVip(LiveTimerData.DataDTO.VipDTO vip) {
            this.vip = vip;
        }

        public static class CenterDTO {
            /**
             * Coordinates are text: Double.parseDouble("30.5") gives 30.5, but null throws
             * NullPointerException and text such as "abc" throws NumberFormatException.
             */
            private String latitude;
            private String longitude;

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

        public static class HouseDTO {
            /**
             * The id is a String here, while other replies in this package use int or Integer ids,
             * so comparing ids across them needs a conversion first.
             */
            private String id;
            private String latitude;
            private String longitude;
            private String name;
            private String content;
            private String video;
            private String cover;
            /**
             * likes, has_like and grade are ints, so each reads 0 when unset; has_like is a number
             * rather than a boolean, and no code here limits its range.
             */
            private int likes;
            private int has_like;
            private int grade;
            private MapUser user;
            /**
             * May be null; callers reading getStore().getIs_audit() must check it first.
             */
            private StoreDTO store;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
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

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public MapUser getUser() {
                return user;
            }

            public void setUser(MapUser user) {
                this.user = user;
            }

            public StoreDTO getStore() {
                return store;
            }

            public void setStore(StoreDTO store) {
                this.store = store;
            }

            public static class StoreDTO {
                private int is_audit;

                public int getIs_audit() {
                    return is_audit;
                }

                public void setIs_audit(int is_audit) {
                    this.is_audit = is_audit;
                }
            }
        }
    }
}
