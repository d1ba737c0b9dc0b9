/*
 * Carries a checkout summary whose DataDTO groups store details, order totals, a delivery address,
 * coupons, cart ids and goods lines. Only DataDTO and the types nested in it implement
 * Serializable, so a DataDTO can be written with Java serialization on its own, while the outer
 * CheckoutData, which does not implement it, cannot. Every amount apart from the two nums counts
 * is a String, so totals must be parsed before any arithmetic. Methods only store and return
 * fields, and nothing checks that the parts agree with each other.
 */
package com.example.wanfengyu.bean;

import java.io.Serializable;
import java.util.List;

public class CheckoutData {
    /**
     * code is a primitive int, so it reads 0 when the value was never set.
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

    /**
     * Serializing a DataDTO walks every nested object and list it holds; each nested type here
     * implements Serializable, and the string lists serialize as long as the List implementation
     * behind them does.
     */
    public static class DataDTO implements Serializable {
        /**
         * Each of the six parts is null until set; code reading, say, getOrderInfo().getNums()
         * must check getOrderInfo() first or it throws NullPointerException.
         */
        private StoreInfoDTO storeInfo;
        private OrderInfoDTO orderInfo;
        private AddressInfoDTO addressInfo;
        private List<CouponListDTO> couponList;
        /**
         * cartIds are strings, whereas the id in CartListBean rows is an int, so comparing the two
         * needs a conversion; for example String.valueOf(5) equals "5".
         */
        private List<String> cartIds;
        private List<GoodsListDTO> goodsList;

        public StoreInfoDTO getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfoDTO storeInfo) {
            this.storeInfo = storeInfo;
        }

        public OrderInfoDTO getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoDTO orderInfo) {
            this.orderInfo = orderInfo;
        }

        public AddressInfoDTO getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(AddressInfoDTO addressInfo) {
            this.addressInfo = addressInfo;
        }

        public List<CouponListDTO> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListDTO> couponList) {
            this.couponList = couponList;
        }

        public List<String> getCartIds() {
            return cartIds;
        }

        public void setCartIds(List<String> cartIds) {
            this.cartIds = cartIds;
        }

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * latitude and longitude are strings; any map or distance use must parse them, for example
         * with Double.parseDouble, which throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        public static class StoreInfoDTO implements Serializable {
            private String name;
            private String intro;
            private String phone;
            private String address;
            private String latitude;
            private String longitude;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

        public static class OrderInfoDTO implements Serializable {
            /**
             * nums is the only int in the order block; every money and score value beside it is a
             * string and reads null when not set.
             */
            private int nums;
            private String goodsprice;
            private String shippingfee;
            private String saleamount;
            /**
             * deductible and discount are separate strings; the class neither derives one from the
             * other nor checks them against goodsprice.
             */
            private String deductible;
            private String discount;
            private String costscore;
            private String maxscore;

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getShippingfee() {
                return shippingfee;
            }

            public void setShippingfee(String shippingfee) {
                this.shippingfee = shippingfee;
            }

            public String getSaleamount() {
                return saleamount;
            }

            public void setSaleamount(String saleamount) {
                this.saleamount = saleamount;
            }

            public String getDeductible() {
                return deductible;
            }

            public void setDeductible(String deductible) {
                this.deductible = deductible;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getCostscore() {
                return costscore;
            }

            public void setCostscore(String costscore) {
                this.costscore = costscore;
            }

            public String getMaxscore() {
                return maxscore;
            }

            public void setMaxscore(String maxscore) {
                this.maxscore = maxscore;
            }
        }

        /**
         * The address block has only address, receiver and mobile; it is null until set, so
         * reading it needs a null check first.
         */
        public static class AddressInfoDTO implements Serializable {
            private String address;
            private String receiver;
            /**
             * mobile is kept as a String, so leading zeros or a plus sign stay exactly as given.
             */
            private String mobile;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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
        }

        /**
         * A goods line keeps attrdata and price as strings and nums as an int; multiplying price
         * by nums needs parsing, for example "12.50" times 3 gives 37.50 when done with
         * BigDecimal.
         */
        public static class GoodsListDTO implements Serializable {
            private int goods_id;
            private String title;
            private String image;
            private String attrdata;
            private String price;
            private int nums;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getAttrdata() {
                return attrdata;
            }

            public void setAttrdata(String attrdata) {
                this.attrdata = attrdata;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }
        }

        /**
         * A coupon entry with an int result, a list of receive_times strings and a nested
         * result_data; check starts false and changes only through setCheck.
         */
        public static class CouponListDTO implements Serializable {
            private int id;
            private String name;
            private int result;
            /**
             * receive_times is null until set and is returned as the same list reference that was
             * stored.
             */
            private List<String> receive_times;
            /**
             * result_data can be null even when result is set, since the two are set by separate
             * calls.
             */
            private ResultDataDTO result_data;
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

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public List<String> getReceive_times() {
                return receive_times;
            }

            public void setReceive_times(List<String> receive_times) {
                this.receive_times = receive_times;
            }

            public ResultDataDTO getResult_data() {
                return result_data;
            }

            public void setResult_data(ResultDataDTO result_data) {
                this.result_data = result_data;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * ResultDataDTO keeps number as a String, so any numeric use needs parsing.
             */
            public static class ResultDataDTO implements Serializable {
                private String number;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }
        }
    }
}
