/*
 * Models an order detail reply whose data joins two parts. info holds the order's number, status,
 * delivery, contact, times and money fields, plus a list of sources; store holds the store's name,
 * address, phone, intro and coordinates. Every class is a plain holder whose getters and setters
 * store and return values unchanged, so info or store may be null and callers must test each
 * before reading. Most money and time fields are strings, so any arithmetic or ordering needs
 * parsing by the caller.
 */
package com.example.wanfengyu.bean;

import java.util.List;

public class OrderDetailInfo {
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
        /**
         * Separate from info; a reply can fill one and leave the other null, and nothing here
         * links the two.
         */
        private StoreDTO store;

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

        public static class InfoDTO {
            /**
             * id is an int while order_sn is text, so an unset id reads 0 and an unset order_sn
             * reads null.
             */
            private int id;
            private String order_sn;
            /**
             * status is text beside its status_name label, so comparing statuses needs string
             * equality, e.g. "1".equals(getStatus()) rather than ==, and nothing keeps the two in
             * step.
             */
            private String status;
            private String status_name;
            private String expressname;
            private String expressno;
            /**
             * expresstype is an int, so it is 0 when unset, while expressname and expressno are
             * text that may be null.
             */
            private int expresstype;
            private String receiver;
            /**
             * receiver, mobile and address are held as given text with no format check, so a
             * mobile number is not validated here.
             */
            private String mobile;
            private String address;
            /**
             * createtime and paytime are raw text; paytime may be null or empty, and no parsing or
             * ordering check happens here.
             */
            private String createtime;
            private String paytime;
            /**
             * memo is free text stored as given and may be null.
             */
            private String memo;
            /**
             * saleamount, goodsprice, costscore, shippingfee and discount are all strings, and
             * nothing here relates them to each other, so any total a caller derives must parse
             * each first, e.g. new BigDecimal("20.00").add(new BigDecimal("5.00")) gives 25.00.
             */
            private String saleamount;
            private String goodsprice;
            private String costscore;
            private String shippingfee;
            private String discount;
            /**
             * Entries are SourcesDTO objects from this package; the list may be null or empty and
             * is returned without copying, so edits made through getSources() change this order.
             */
            private List<SourcesDTO> sources;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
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

            public String getExpressname() {
                return expressname;
            }

            public void setExpressname(String expressname) {
                this.expressname = expressname;
            }

            public String getExpressno() {
                return expressno;
            }

            public void setExpressno(String expressno) {
                this.expressno = expressno;
            }

            public int getExpresstype() {
                return expresstype;
            }

            public void setExpresstype(int expresstype) {
                this.expresstype = expresstype;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getSaleamount() {
                return saleamount;
            }

            public void setSaleamount(String saleamount) {
                this.saleamount = saleamount;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getCostscore() {
                return costscore;
            }

            public void setCostscore(String costscore) {
                this.costscore = costscore;
            }

            public String getShippingfee() {
                return shippingfee;
            }

            public void setShippingfee(String shippingfee) {
                this.shippingfee = shippingfee;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public List<SourcesDTO> getSources() {
                return sources;
            }

            public void setSources(List<SourcesDTO> sources) {
                this.sources = sources;
            }
        }

        /**
         * Store location and contact are text only; phone and coordinates are not checked or
         * parsed here.
         */
        public static class StoreDTO {
            private String name;
            private String address;
            private String phone;
            private String intro;
            /**
             * latitude and longitude are strings: Double.parseDouble("30.25") gives 30.25, but
             * null throws NullPointerException and text such as "abc" throws
             * NumberFormatException.
             */
            private String latitude;
            private String longitude;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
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
