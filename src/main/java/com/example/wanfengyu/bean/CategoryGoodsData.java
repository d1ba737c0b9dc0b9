/*
 * Holds a category result with two lists: attributes, each with its own list of values, and brand
 * entries. Value and brand entries have the same id, name and check shape but are separate
 * classes, so code handling both must treat them apart. No method does more than store or return a
 * field.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class CategoryGoodsData {
    /**
     * code is an Integer, unlike the int codes in the other wrappers, so it reads null when unset,
     * and unboxing it then throws NullPointerException.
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
         * Both lists are null until set and are returned as the same reference that was stored.
         */
        private List<AttributesDTO> attributes;
        private List<BrandDTO> brand;

        public List<AttributesDTO> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesDTO> attributes) {
            this.attributes = attributes;
        }

        public List<BrandDTO> getBrand() {
            return brand;
        }

        public void setBrand(List<BrandDTO> brand) {
            this.brand = brand;
        }

        public static class AttributesDTO {
            /**
             * Each attribute carries only its values list, with no name or id of its own.
             */
            private List<ValuesDTO> values;

            public List<ValuesDTO> getValues() {
                return values;
            }

            public void setValues(List<ValuesDTO> values) {
                this.values = values;
            }

            public static class ValuesDTO {
                private int id;
                private String name;
                /**
                 * check starts false and changes only through setCheck.
                 */
                private boolean check;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }

        public static class BrandDTO {
            private int id;
            private String name;
            /**
             * As with ValuesDTO, check starts false; brand and value entries keep separate flags.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
