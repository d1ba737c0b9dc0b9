/*
 * Plain mutable holder for a response of an int code, a msg string and a data object that groups
 * several nested records: a profile, three int fields in UserEventDTO, two int counts, a list of
 * name/total pairs, a pools figure and a location with an address. No method validates or derives
 * anything; each getter returns the stored reference or value as is. A caller walks down from
 * getData(), and every object or list level can be null until set. Int fields read 0 when never
 * set, so 0 cannot be told apart from absent.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class UserInfoData {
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
     * Only container between the response and its nested records; its getters never create missing
     * children, so each may return null.
     */
    public static class DataDTO {
        private UserinfoDTO userinfo;
        private UserEventDTO user_event;
        /**
         * Typed only as Object, so any shape of value can be stored here; a caller must check its
         * runtime type with instanceof before casting, or a ClassCastException follows.
         */
        private Object store;
        /**
         * Primitive count: an unset value reads 0, the same as a real zero.
         */
        private int booking_order;
        private int goods_order;
        /**
         * The stored list itself is returned, not a copy, so changes made through the getter reach
         * this object.
         */
        private List<GoodsMenusDTO> goods_menus;
        private UserGroupDTO user_group;
        private GoodsStoreDTO goods_store;

        public UserinfoDTO getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoDTO userinfo) {
            this.userinfo = userinfo;
        }

        public UserEventDTO getUser_event() {
            return user_event;
        }

        public void setUser_event(UserEventDTO user_event) {
            this.user_event = user_event;
        }

        public Object getStore() {
            return store;
        }

        public void setStore(Object store) {
            this.store = store;
        }

        public int getBooking_order() {
            return booking_order;
        }

        public void setBooking_order(int booking_order) {
            this.booking_order = booking_order;
        }

        public int getGoods_order() {
            return goods_order;
        }

        public void setGoods_order(int goods_order) {
            this.goods_order = goods_order;
        }

        public List<GoodsMenusDTO> getGoods_menus() {
            return goods_menus;
        }

        public void setGoods_menus(List<GoodsMenusDTO> goods_menus) {
            this.goods_menus = goods_menus;
        }

        public UserGroupDTO getUser_group() {
            return user_group;
        }

        public void setUser_group(UserGroupDTO user_group) {
            this.user_group = user_group;
        }

        public GoodsStoreDTO getGoods_store() {
            return goods_store;
        }

        public void setGoods_store(GoodsStoreDTO goods_store) {
            this.goods_store = goods_store;
        }

        /**
         * Profile record; every numeric field is a primitive int, so a partly filled record shows
         * 0 for a missing id, score or coupon.
         */
        public static class UserinfoDTO {
            private int id;
            private String username;
            private String nickname;
            private String avatar;
            private String mobile;
            private String email;
            private String bio;
            /**
             * Kept as raw text with no format enforced here; any date parsing and its failure
             * handling belong to the caller.
             */
            private String birthday;
            private int score;
            private int coupon;
            /**
             * Flags are ints rather than booleans, so callers compare against specific values
             * themselves; this class defines no constants for those values.
             */
            private int is_vip;
            private int is_store;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getBio() {
                return bio;
            }

            public void setBio(String bio) {
                this.bio = bio;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getCoupon() {
                return coupon;
            }

            public void setCoupon(int coupon) {
                this.coupon = coupon;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getIs_store() {
                return is_store;
            }

            public void setIs_store(int is_store) {
                this.is_store = is_store;
            }
        }

        /**
         * Three independent int fields with no relation enforced between them; each defaults to 0.
         */
        public static class UserEventDTO {
            private int change_avatar;
            private int change_nickname;
            private int change_birthday;

            public int getChange_avatar() {
                return change_avatar;
            }

            public void setChange_avatar(int change_avatar) {
                this.change_avatar = change_avatar;
            }

            public int getChange_nickname() {
                return change_nickname;
            }

            public void setChange_nickname(int change_nickname) {
                this.change_nickname = change_nickname;
            }

            public int getChange_birthday() {
                return change_birthday;
            }

            public void setChange_birthday(int change_birthday) {
                this.change_birthday = change_birthday;
            }
        }

        public static class GoodsMenusDTO {
            private String name;
            /**
             * Held as a String, so summing or comparing totals needs each one parsed, with null or
             * non-numeric text handled.
             */
            private String total;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * Holds just one int, so an absent record (getUser_group() returning null) and pools of 0
         * are different cases a caller must tell apart.
         */
        public static class UserGroupDTO {
            private int pools;

            public int getPools() {
                return pools;
            }

            public void setPools(int pools) {
                this.pools = pools;
            }
        }

        /**
         * Nothing ties the two coordinates and the address together, so any one can be null while
         * the others are set.
         */
        public static class GoodsStoreDTO {
            /**
             * Coordinates are strings; turning them into numbers, e.g. with Double.parseDouble,
             * throws NumberFormatException on malformed text and NullPointerException on null, so
             * map code must guard both.
             */
            private String latitude;
            private String longitude;
            private String address;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
