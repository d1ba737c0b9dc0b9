/*
 * Holds the response for a single detail view, which combines the main info object, a store
 * object, a page of comments with a separate total, a list of notices, summary counts and a VIP
 * price. Every accessor only reads or writes its field, so nothing is derived, cross-checked or
 * defaulted beyond Java's null and 0. Each nested object and list can be null on its own. A screen
 * built from this bean needs to null-check each branch it reads and must not assume that related
 * fields agree.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class DCInfoBean {
    /**
     * Nothing here checks code, so data can be null whatever code and msg contain.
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

    public static class DataDTO {
        private InfoDTO info;
        private StoreDTO store;
        /**
         * is_vip at this level and the vip object are independent, so vip may be null whether
         * is_vip is 0 or not.
         */
        private int is_vip;
        /**
         * comment_total is its own int and is not computed from the comment list. A list of 3
         * entries can sit beside a total of 40, so code that shows a count has to pick one of them
         * on purpose.
         */
        private int comment_total;
        /**
         * The comment and notice lists are stored and returned by reference, with no copy, so
         * changing a returned list changes this bean. A list that was never set is null, not
         * empty.
         */
        private List<CommentDTO> comment;
        private List<NoticeDTO> notice;
        /**
         * notice_summary holds its own comment and like counts. They are not sums over the notice
         * list, so adding up likes across notices can differ from getLikes here.
         */
        private NoticeSummaryDTO notice_summary;
        private VipDTO vip;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public StoreDTO getStore() {
            return store;
        }

        public void setStore(StoreDTO store) {
            this.store = store;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getComment_total() {
            return comment_total;
        }

        public void setComment_total(int comment_total) {
            this.comment_total = comment_total;
        }

        public List<CommentDTO> getComment() {
            return comment;
        }

        public void setComment(List<CommentDTO> comment) {
            this.comment = comment;
        }

        public List<NoticeDTO> getNotice() {
            return notice;
        }

        public void setNotice(List<NoticeDTO> notice) {
            this.notice = notice;
        }

        public NoticeSummaryDTO getNotice_summary() {
            return notice_summary;
        }

        public void setNotice_summary(NoticeSummaryDTO notice_summary) {
            this.notice_summary = notice_summary;
        }

        public VipDTO getVip() {
            return vip;
        }

        public void setVip(VipDTO vip) {
            this.vip = vip;
        }

        /**
         * Every field is independent. For example, has_live, live_count, live_id and snapshot_url
         * can disagree, because nothing here keeps them in step.
         */
        public static class InfoDTO {
            private String name;
            /**
             * Coordinates are strings. Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on empty or non-numeric text, so code that builds a map point
             * needs to guard against both.
             */
            private String latitude;
            private String longitude;
            private String video;
            private List<String> images;
            /**
             * grade and pay_type are ints with no range check, and they read 0 when unset.
             */
            private int grade;
            private int pay_type;
            /**
             * The three prices are strings, so no rounding happens here. Comparing them as text
             * misorders values: "9.00" sorts after "10.00". Parse them, for example to BigDecimal,
             * before comparing or adding.
             */
            private String market_price;
            private String price;
            private String vip_price;
            /**
             * livenums and live_count are separate ints, and neither is derived from the other.
             */
            private int livenums;
            private String content;
            /**
             * has_food, has_room, to_shop_pay and has_live are ints rather than booleans, so any
             * integer is kept and an unset flag reads 0.
             */
            private int has_food;
            private int has_room;
            private int to_shop_pay;
            private int has_live;
            /**
             * snapshot_url and live_stage are plain strings and may be null even when has_live is
             * non-zero.
             */
            private String snapshot_url;
            private String live_stage;
            private int live_count;
            /**
             * live_id is an int here, so it reads 0 when unset, and that cannot be told apart from
             * an explicit 0.
             */
            private int live_id;
            /**
             * phone is stored as given with no format check, so it may be null, empty or carry
             * spaces.
             */
            private String phone;
            private String area_name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVip_price() {
                return vip_price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public int getLivenums() {
                return livenums;
            }

            public void setLivenums(int livenums) {
                this.livenums = livenums;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getHas_food() {
                return has_food;
            }

            public void setHas_food(int has_food) {
                this.has_food = has_food;
            }

            public int getHas_room() {
                return has_room;
            }

            public void setHas_room(int has_room) {
                this.has_room = has_room;
            }

            public int getTo_shop_pay() {
                return to_shop_pay;
            }

            public void setTo_shop_pay(int to_shop_pay) {
                this.to_shop_pay = to_shop_pay;
            }

            public int getHas_live() {
                return has_live;
            }

            public void setHas_live(int has_live) {
                this.has_live = has_live;
            }

            public String getSnapshot_url() {
                return snapshot_url;
            }

            public void setSnapshot_url(String snapshot_url) {
                this.snapshot_url = snapshot_url;
            }

            public String getLive_stage() {
                return live_stage;
            }

            public void setLive_stage(String live_stage) {
                this.live_stage = live_stage;
            }

            public int getLive_count() {
                return live_count;
            }

            public void setLive_count(int live_count) {
                this.live_count = live_count;
            }

            public int getLive_id() {
                return live_id;
            }

            public void setLive_id(int live_id) {
                this.live_id = live_id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }
        }

        /**
         * is_audit is the only field in this object, and it reads 0 both when unset and when set
         * to 0, so a null store and a store holding 0 need separate handling.
         */
        public static class StoreDTO {
            private int is_audit;

            public int getIs_audit() {
                return is_audit;
            }

            public void setIs_audit(int is_audit) {
                this.is_audit = is_audit;
            }
        }

        public static class CommentDTO {
            /**
             * id is an Integer, so it may be null, while the counts in this entry are ints that
             * default to 0.
             */
            private Integer id;
            private String comment;
            /**
             * images is stored by reference and may be null, which is different from an empty
             * list.
             */
            private List<String> images;
            private int views;
            private String createtime;
            private int likes;
            private int comments;
            private int has_like;
            /**
             * user may be null, so reading getUser().getNickname() without a check throws
             * NullPointerException.
             */
            private UserDTO user;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public int getHas_like() {
                return has_like;
            }

            public void setHas_like(int has_like) {
                this.has_like = has_like;
            }

            public UserDTO getUser() {
                return user;
            }

            public void setUser(UserDTO user) {
                this.user = user;
            }

            /**
             * A separate nested type with only avatar, nickname and level_name. It is not the same
             * class as the user objects in the other beans, so instances cannot be passed between
             * them.
             */
            public static class UserDTO {
                private String avatar;
                private String nickname;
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
        }

        public static class NoticeDTO {
            private Integer id;
            /**
             * type and source_id are Integers, so they can be null, and comparing two of them with
             * == compares object identity rather than value. Use equals or intValue instead.
             */
            private Integer type;
            private Integer source_id;
            /**
             * video, cover, comment and images are independent, so any mix of them may be set.
             */
            private String video;
            private String cover;
            private String comment;
            private List<String> images;
            private String createtime;
            private int likes;
            private int comments;
            private int has_like;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getSource_id() {
                return source_id;
            }

            public void setSource_id(Integer source_id) {
                this.source_id = source_id;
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

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public int getHas_like() {
                return has_like;
            }

            public void setHas_like(int has_like) {
                this.has_like = has_like;
            }
        }

        /**
         * Both counts default to 0 when unset, so a summary object with zeros looks the same as
         * one that carried no counts.
         */
        public static class NoticeSummaryDTO {
            private int comments;
            private int likes;

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }
        }

        public static class VipDTO {
            /**
             * price is text, like the info prices, and the whole vip object may be null.
             */
            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
