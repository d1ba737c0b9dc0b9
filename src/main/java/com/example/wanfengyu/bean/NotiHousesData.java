/*
 * Models a reply whose data is a list of entries, each carrying only an Integer id; plain getters
 * and setters read and write values unchanged, and the list itself may be null.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class NotiHousesData {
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
        private List<HousesDTO> houses;

        public List<HousesDTO> getHouses() {
            return houses;
        }

        public void setHouses(List<HousesDTO> houses) {
            this.houses = houses;
        }

        public static class HousesDTO {
            /**
             * Integer, not int, so it is null when unset; writing int i = getId() then throws
             * NullPointerException.
             */
            private Integer id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }
    }
}
