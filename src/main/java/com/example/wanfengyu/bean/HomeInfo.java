/*
 * Models a response whose DataDTO groups a themed top bar, menu entries, a daily block, two
 * streams, a list of houses, a list of blog posts and a share object, all under a status code and
 * message. DataDTO and every nested type below it implement Serializable, but HomeInfo itself does
 * not. Java serialization can therefore carry DataDTO and its parts, while writing a whole
 * HomeInfo throws NotSerializableException. None of these classes declares serialVersionUID, so
 * the runtime computes one from each class's structure. Adding, removing or retyping a field then
 * makes older serialized forms fail to read with InvalidClassException.
 */
package com.example.wanfengyu.bean;

import java.io.Serializable;
import java.util.List;

public class HomeInfo {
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
     * Writing this with ObjectOutputStream walks every non-transient field, so every non-null list
     * and nested object it reaches must also be serializable. That includes whatever object the
     * share field holds.
     */
    public static class DataDTO implements Serializable {
        private ThemeDTO theme;
        /**
         * The list getters return the stored references, not copies, so edits through them change
         * this object. Each list is null until set.
         */
        private List<MenusDTO> menus;
        private DailyDTO daily;
        private LivesDTO lives;
        private List<HouseDTO> house;
        private List<BlogDTO> blogs;
        /** What the share sheet shares (the app's page); HomeActivity stores it as "shareData". */
        private ShareBean share;

        public ThemeDTO getTheme() {
            return theme;
        }

        public void setTheme(ThemeDTO theme) {
            this.theme = theme;
        }

        public List<MenusDTO> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusDTO> menus) {
            this.menus = menus;
        }

        public DailyDTO getDaily() {
            return daily;
        }

        public void setDaily(DailyDTO daily) {
            this.daily = daily;
        }

        public LivesDTO getLives() {
            return lives;
        }

        public void setLives(LivesDTO lives) {
            this.lives = lives;
        }

        public List<HouseDTO> getHouse() {
            return house;
        }

        public void setHouse(List<HouseDTO> house) {
            this.house = house;
        }

        public List<BlogDTO> getBlogs() {
            return blogs;
        }

        public void setBlogs(List<BlogDTO> blogs) {
            this.blogs = blogs;
        }

        /**
         * Only a getter is declared for share, so outside code cannot assign it through this
         * class's methods. It reads null unless the field is written directly.
         */
        public ShareBean getShare() {
            return share;
        }

        /**
         * This type only wraps the top bar. When topbar is null, getTopbar() returns null and any
         * chained read on it throws NullPointerException.
         */
        public static class ThemeDTO implements Serializable {
            private TopbarDTO topbar;

            public TopbarDTO getTopbar() {
                return topbar;
            }

            public void setTopbar(TopbarDTO topbar) {
                this.topbar = topbar;
            }

            /**
             * Colors, the background image and its show flag are all Strings, so parsing a color
             * or interpreting the flag is left to the caller.
             */
            public static class TopbarDTO implements Serializable {
                private String title;
                private String bgColor;
                private String titleColor;
                /**
                 * showBgImage is a String, not a boolean, so a check has to compare text. For
                 * example, Boolean.parseBoolean("1") gives false, and only "true" in any letter
                 * case gives true.
                 */
                private String showBgImage;
                private String bgImage;
                /**
                 * Top bar entries have the same image, to and href shape as MenusDTO, but they are
                 * a separate type, TopbarDTO.ListDTO.
                 */
                private List<ListDTO> list;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getBgColor() {
                    return bgColor;
                }

                public void setBgColor(String bgColor) {
                    this.bgColor = bgColor;
                }

                public String getTitleColor() {
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getShowBgImage() {
                    return showBgImage;
                }

                public void setShowBgImage(String showBgImage) {
                    this.showBgImage = showBgImage;
                }

                public String getBgImage() {
                    return bgImage;
                }

                public void setBgImage(String bgImage) {
                    this.bgImage = bgImage;
                }

                public List<ListDTO> getList() {
                    return list;
                }

                public void setList(List<ListDTO> list) {
                    this.list = list;
                }

                public static class ListDTO implements Serializable {
                    private String image;
                    /**
                     * to and href are kept as two independent strings, and nothing here chooses
                     * between them.
                     */
                    private String to;
                    private String href;

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public String getTo() {
                        return to;
                    }

                    public void setTo(String to) {
                        this.to = to;
                    }

                    public String getHref() {
                        return href;
                    }

                    public void setHref(String href) {
                        this.href = href;
                    }
                }
            }
        }

        /**
         * This has the same fields as TopbarDTO.ListDTO plus a name. Because it is a separate
         * class, a MenusDTO cannot be passed where a ListDTO is expected.
         */
        public static class MenusDTO implements Serializable {
            private String name;
            private String image;
            private String to;
            private String href;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }

        /**
         * All three values are Strings, so stage and max_stage compare as text unless parsed. For
         * example, "9".compareTo("10") is positive, which ranks 9 above 10.
         */
        public static class DailyDTO implements Serializable {
            private String quality;
            private String max_stage;
            private String stage;

            public String getQuality() {
                return quality;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public String getMax_stage() {
                return max_stage;
            }

            public void setMax_stage(String max_stage) {
                this.max_stage = max_stage;
            }

            public String getStage() {
                return stage;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }
        }

        /**
         * Both fields share the StreamDTO type, so one class describes two separate streams, and
         * either can be null on its own.
         */
        public static class LivesDTO implements Serializable {
            private StreamDTO pressure;
            private StreamDTO temperature;

            public StreamDTO getPressure() {
                return pressure;
            }

            public void setPressure(StreamDTO pressure) {
                this.pressure = pressure;
            }

            public StreamDTO getTemperature() {
                return temperature;
            }

            public void setTemperature(StreamDTO temperature) {
                this.temperature = temperature;
            }
        }

        /**
         * This type is declared directly under DataDTO and is reused by both LivesDTO fields. Each
         * instance holds a play address, a name and a stage string.
         */
        public static class StreamDTO implements Serializable {
            private String play_url;
            private String name;
            private String stage;

            public String getPlay_url() {
                return play_url;
            }

            public void setPlay_url(String play_url) {
                this.play_url = play_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStage() {
                return stage;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }
        }

        /**
         * live_count and live_id are ints that read 0 when absent. This differs from the String id
         * used in LivesData.DataDTO.ListDTO.
         */
        public static class HouseDTO implements Serializable {
            private String snapshot_url;
            private int live_count;
            private String name;
            private int live_id;

            public String getSnapshot_url() {
                return snapshot_url;
            }

            public void setSnapshot_url(String snapshot_url) {
                this.snapshot_url = snapshot_url;
            }

            public int getLive_count() {
                return live_count;
            }

            public void setLive_count(int live_count) {
                this.live_count = live_count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLive_id() {
                return live_id;
            }

            public void setLive_id(int live_id) {
                this.live_id = live_id;
            }
        }

        /**
         * A blog entry carries both user_id and a full UserDTO. Nothing here keeps them
         * consistent, so the two values can disagree.
         */
        public static class BlogDTO implements Serializable {
            private int id;
            private int user_id;
            private String intro;
            /**
             * The creation time is plain text, and no date parsing or time zone handling happens
             * here.
             */
            private String createtime;
            private UserDTO user;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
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

            public UserDTO getUser() {
                return user;
            }

            public void setUser(UserDTO user) {
                this.user = user;
            }

            /**
             * This class is unrelated to the UserDTO in GoodsCommentInfo. It adds is_store and
             * is_vip ints and implements Serializable, so neither can stand in for the other.
             */
            public static class UserDTO implements Serializable {
                private int is_store;
                private int is_vip;
                private String avatar;
                private String nickname;
                private String level_name;

                public int getIs_store() {
                    return is_store;
                }

                public void setIs_store(int is_store) {
                    this.is_store = is_store;
                }

                public int getIs_vip() {
                    return is_vip;
                }

                public void setIs_vip(int is_vip) {
                    this.is_vip = is_vip;
                }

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
    }
}
