/*
 * Gson-shaped reply holding the after-sale details in data: type and status, each with a matching
 * name string, plus reason, images, price, score, createtime and result. All the detail fields are
 * strings or a string list, with no parsing or logic here.
 */
package com.example.wanfengyu.bean;

import java.util.List;

/**
 * shop.order/aftersale ← HttpUtils.aftersaleInfo: the after-sale request of an order and how the
 * shop answered it.
 */
public class AfterSaleInfoData {
    /**
     * For the VIP log reply, LogVipActivity treats only code 1 as success. Here the code is just
     * stored.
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
        private String type;
        private String type_name;
        private String reason;
        /**
         * Null when the reply has no images. Entries are kept exactly as sent.
         */
        private List<String> images;
        private String status;
        private String status_name;
        /**
         * Price and score stay strings, so any arithmetic must parse them first. A null or
         * non-numeric value fails at that parse.
         */
        private String price;
        private String score;
        /**
         * Kept as text. No date parsing happens here.
         */
        private String createtime;
        private String result;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
