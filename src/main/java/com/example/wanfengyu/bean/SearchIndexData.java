/*
 * Reaching the words takes getData().getHot(), and both steps return null until their setters run,
 * so guard before iterating.
 */
package com.example.wanfengyu.bean;

import java.util.List;

/**
 * user.search/index ← HttpUtils.userSearchIndex: the hot search words shown on the search screen.
 */
public class SearchIndexData {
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
         * Stored exactly as passed to setHot, with no copy, so later changes to that list show
         * here.
         */
        private List<String> hot;

        public List<String> getHot() {
            return hot;
        }

        public void setHot(List<String> hot) {
            this.hot = hot;
        }
    }
}
