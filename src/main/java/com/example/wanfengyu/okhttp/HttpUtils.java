/*
 * Wraps the app's HTTP endpoints as static methods that each fire one asynchronous request through
 * the OkHttpUtils builder and pass the raw response string to the caller's StringCallback. Every
 * method starts from getParams, which builds a new map holding the stored login token and the os
 * value. The method then adds its own fields, picks get() (fields go into the URL query) or post()
 * (fields go into a form body), and aims the request at a URL constant from Constants. Nothing is
 * cached between calls, and no call has to come before another here; the token is re-read from
 * SPUtils on each request.
 */
package com.example.wanfengyu.okhttp;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.base.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields and no constructor, and every method is static. Calls made from different
 * screens share nothing except the token that getParams reads from preferences at call time. A
 * token saved after a login is therefore sent by the very next request, with no reset step.
 */
public class HttpUtils {


    /**
     * Returns a new HashMap on each call, so a caller can add or overwrite keys without touching
     * any other request's map. A caller that puts "token" or "os" after this returns replaces the
     * shared value, as changedc and editStoreInfo can through putAll. The map does not keep
     * insertion order, so fields are not encoded in the order the methods put them.
     */
    private static Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Reads the preference key "Token" from the default SPUtils store. SPUtils returns the
        // given default, the empty string, when nothing is stored. So before any login the request
        // still carries a token field, just an empty one, rather than leaving the key out.
        params.put("token", SPUtils.getInstance().getString("Token", ""));
        // Sends the same os value from Constants with every request, next to the token.
        params.put("os", Constants.os);
        return params;
    }

    /**
     * Fetches one house record by id with a GET to house_info. The id string is sent as given, and
     * a null id is put into the map as null.
     */
    public static void getInfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        // get() sends the map as URL query parameters. execute hands the request to the library
        // and returns at once, and the result or the error comes back later through the callback,
        // not as a return value.
        OkHttpUtils.get()
                .params(params)
                .url(Constants.house_info)
                .build()
                .execute(callback);
    }

    /**
     * GETs user_live_list with one id; same shape as getInfo but a different endpoint.
     */
    public static void getLiveList(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_live_list)
                .build()
                .execute(callback);
    }

    /**
     * Page number goes as a string the caller formats, for example "1" for the first page of
     * ship_list.
     */
    public static void getShipList(String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.ship_list)
                .build()
                .execute(callback);
    }

    /**
     * GETs ship_info for a single id.
     */
    public static void getShipinfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.ship_info)
                .build()
                .execute(callback);
    }

    /**
     * GETs boat_info for a single id; the key is "id", as in the ship and house lookups.
     */
    public static void getBoatinfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.boat_info)
                .build()
                .execute(callback);
    }

    /**
     * Filtered house listing: area, live, sort and page all go to house_list in one GET. Any
     * argument left null is still put into the map under its key.
     */
    public static void getHouseList(String area, String live, String sort,
                                    String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("area", area);
        params.put("live", live);
        params.put("sort", sort);
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.house_list)
                .build()
                .execute(callback);
    }

    /**
     * Keyword search on the same house_list URL as the filter overload above. This request carries
     * page and keyword but none of area, live or sort. Java picks the overload by argument count,
     * two strings here against four above.
     */
    public static void getHouseList(String page, String keyword,
                                    StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);
        params.put("keyword", keyword);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.house_list)
                .build()
                .execute(callback);
    }

    /**
     * Boat listing: a type and a page go to boat_list.
     */
    public static void getUBoatList(String type, String page,
                                    StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.boat_list)
                .build()
                .execute(callback);
    }

    /**
     * Sends only the token and os to main_index; there is no per-call argument.
     */
    public static void getHomeInfo(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.main_index)
                .build()
                .execute(callback);
    }

    /**
     * Account login goes out as a POST.
     */
    public static void login(String account, String password,
                             StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("account", account);
        params.put("password", password);
        // post() puts the account and password into a form-encoded body instead of the URL query
        // that get() would build.
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_login)
                .build()
                .execute(callback);
    }

    /**
     * Phone login: mobile plus the "captcha" value, posted to user_mobilelogin.
     */
    public static void mobilelogin(String mobile, String captcha,
                                   StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_mobilelogin)
                .build()
                .execute(callback);
    }

    /**
     * Registration uses the key "code" for the verification value, where mobilelogin and resetpwd
     * use "captcha". Each key must match its own endpoint, so the names should be copied exactly
     * when adding similar calls.
     */
    public static void register(String mobile, String code, String password, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_register)
                .build()
                .execute(callback);
    }

    /**
     * The new password travels under the lowercase key "newpassword", though the Java parameter is
     * camel-cased.
     */
    public static void resetpwd(String mobile, String captcha,
                                String newPassword, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        // Key spelling is fixed by the endpoint; renaming the Java parameter does not change what
        // is sent.
        params.put("newpassword", newPassword);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_resetpwd)
                .build()
                .execute(callback);
    }

    /**
     * Asks sms_send to deliver a code to a phone; event is passed through untouched and tells the
     * server which flow the code is for.
     */
    public static void getCode(String mobile, String event,
                               StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("mobile", mobile);
        params.put("event", event);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.sms_send)
                .build()
                .execute(callback);
    }

    /**
     * Email counterpart of getCode, posting email and event to ems_send.
     */
    public static void getemailCode(String email, String event,
                                    StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("email", email);
        params.put("event", event);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.ems_send)
                .build()
                .execute(callback);
    }

    /**
     * Posts a single mobile number to the mobileexist endpoint.
     */
    public static void mobileexist(String mobile, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("mobile", mobile);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.mobileexist)
                .build()
                .execute(callback);
    }

    /**
     * Profile update: the parameters arrive in the order username, nickname, bio, avatar,
     * birthday, and birthday is put before avatar. Because the map is a HashMap, neither order
     * survives into the encoded form body.
     */
    public static void profile(String username, String nickname, String bio,
                               String avatar, String birthday, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("username", username);
        params.put("nickname", nickname);
        params.put("bio", bio);
        params.put("birthday", birthday);
        params.put("avatar", avatar);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_profile)
                .build()
                .execute(callback);
    }

    /**
     * Changes the bound phone: new mobile plus its captcha, posted.
     */
    public static void changemobile(String mobile, String captcha,
                                    StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_changemobile)
                .build()
                .execute(callback);
    }

    /**
     * Email counterpart of changemobile with the same two-field shape.
     */
    public static void changeemail(String email, String captcha,
                                   StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("email", email);
        params.put("captcha", captcha);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_changeemail)
                .build()
                .execute(callback);
    }

    /**
     * Reads the current user's data. The stored token is the only caller-specific value sent.
     */
    public static void getUserInfo(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_user_index)
                .build()
                .execute(callback);
    }

    /**
     * Sends just token and os to user_main_token; nothing else identifies the user, so the result
     * reflects whatever token is stored at call time.
     */
    public static void getCheckToken(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_main_token)
                .build()
                .execute(callback);
    }

    /**
     * Map markers filtered by one level string.
     */
    public static void getMapMarkers(String level, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("level", level);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_map_marker)
                .build()
                .execute(callback);
    }

    /**
     * Comment list for a source: type and source_id name the target, pid the parent comment, page
     * the slice. getblogCommentList sends the same four keys to a different URL.
     */
    public static void getCommentList(String type, String sourceId,
                                      String pid, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("source_id", sourceId);
        params.put("pid", pid);
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_comment_list)
                .build()
                .execute(callback);
    }

    /**
     * The Integer is turned into text by string concatenation. For example 42 becomes "42", and a
     * null Integer becomes the four-letter text "null" rather than throwing.
     */
    public static void setLike(Integer id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id + "");
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_comment_like)
                .build()
                .execute(callback);
    }

    /**
     * Single comment detail by id from user_comment_info.
     */
    public static void getComment(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_comment_info)
                .build()
                .execute(callback);
    }

    /**
     * Same as getComment but reads blog_comment_info.
     */
    public static void getBlgoComment(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_comment_info)
                .build()
                .execute(callback);
    }

    /**
     * Multipart upload of one file under form field "file". The part's filename is file.getName(),
     * so a file at /sdcard/a.jpg is sent as "a.jpg". A null file throws NullPointerException
     * there, before any request is built.
     */
    public static void uploadfile(File file, StringCallback callback) {
        Map<String, String> params = getParams();
        // The token and os go as plain form parts of the same multipart body as the file.
        OkHttpUtils.post()
                .params(params)
                .url(Constants.common_upload)
                .addFile("file", file.getName(), file)
                .build()
                .execute(callback);
    }

    /**
     * Posts only metadata, model and the file's name, to common_tencent; no file bytes are
     * attached in this request. For example a file clip.mp4 sends filename "clip.mp4".
     */
    public static void uploadVideo(File file, String model,
                                   StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("model", model);
        params.put("filename", file.getName());
        OkHttpUtils.post()
                .params(params)
                .url(Constants.common_tencent)
                .build()
                .execute(callback);
    }

    /**
     * Page is an int turned into a string, so 3 goes out as "3" and a page can never be missing or
     * null here.
     */
    public static void getAddressList(int page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.address_list)
                .build()
                .execute(callback);
    }

    /**
     * Creates an address. isdefault is sent as the caller's string, with no check on its value.
     */
    public static void addAddress(String address, String mobile,
                                  String receiver, String isdefault, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("address", address);
        params.put("mobile", mobile);
        params.put("receiver", receiver);
        params.put("isdefault", isdefault);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.address_add)
                .build()
                .execute(callback);
    }

    /**
     * Same fields as addAddress plus "id", which names the record being changed.
     */
    public static void editAddress(String id, String address, String mobile,
                                   String receiver, String isdefault, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("address", address);
        params.put("mobile", mobile);
        params.put("receiver", receiver);
        params.put("isdefault", isdefault);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.address_edit)
                .build()
                .execute(callback);
    }

    /**
     * Deletes an address; a null Integer id is sent as "null", as in setLike.
     */
    public static void delAddress(Integer id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id + "");
        OkHttpUtils.post()
                .params(params)
                .url(Constants.address_del)
                .build()
                .execute(callback);
    }

    /**
     * Reads sign-in status with base params only.
     */
    public static void getSignInfo(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_sign_index)
                .build()
                .execute(callback);
    }

    /**
     * Performs the sign-in as a POST with no fields beyond token and os.
     */
    public static void sign(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_sign_dosign)
                .build()
                .execute(callback);
    }

    /**
     * Lists the user's coupons with a POST, not a GET, so the page value goes in the form body.
     */
    public static void getCoupon(int page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page + "");
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_coupon_my)
                .build()
                .execute(callback);
    }

    /**
     * Exchanges a one-time login token, sent under "login_token", for a session.
     */
    public static void quicklogin(String loginToken,
                                  StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("login_token", loginToken);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_quicklogin)
                .build()
                .execute(callback);
    }

    /**
     * GETs user_app_index with base params only.
     */
    public static void app(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_app_index)
                .build()
                .execute(callback);
    }

    /**
     * Shop category tree with base params only.
     */
    public static void getShopCategory(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_category_index)
                .build()
                .execute(callback);
    }

    /**
     * Shop front-page data with base params only.
     */
    public static void getStoreMainData(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_main_index)
                .build()
                .execute(callback);
    }

    /**
     * Goods search with six filters. The five strings go through as given, including null, and
     * only page is converted, for example 2 to "2".
     */
    public static void getGoodslist(String categoryId, String brandId, String attributeIds, String keyword, String sort, int page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("category_id", categoryId);
        params.put("brand_id", brandId);
        params.put("attribute_ids", attributeIds);
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("page", page + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_goods_list)
                .build()
                .execute(callback);
    }

    /**
     * Goods detail by numeric id, converted to text before sending.
     */
    public static void getGoodsDetail(int id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_goods_info)
                .build()
                .execute(callback);
    }

    /**
     * Coupon list for one goods item. Both ints always produce a value, so a goodsId of 0 is sent
     * as "0", not left out.
     */
    public static void getShopCouponList(int page, int goodsId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page + "");
        params.put("goods_id", goodsId + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_coupon_list)
                .build()
                .execute(callback);
    }

    /**
     * Claims the coupon whose numeric id is given, via POST.
     */
    public static void takeCoupon(int id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id + "");
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_coupon_take)
                .build()
                .execute(callback);
    }

    /**
     * GETs shop_goods_index, not a category URL, with a category_id converted from int.
     */
    public static void getGoodsCategory(int categoryId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("category_id", categoryId + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_goods_index)
                .build()
                .execute(callback);
    }

    /**
     * Cart contents filtered only by sceneval.
     */
    public static void getGoodsCartData(String sceneval, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("sceneval", sceneval);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_cart_index)
                .build()
                .execute(callback);
    }

    /**
     * Overload of the cart read that also sends "ids"; same URL, chosen by passing the extra
     * string.
     */
    public static void getGoodsCartData(String sceneval, String ids, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("sceneval", sceneval);
        params.put("ids", ids);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_cart_index)
                .build()
                .execute(callback);
    }

    /**
     * Adds to the cart. The quantity arrives as a string here, while cartSet takes an int for the
     * same "nums" key.
     */
    public static void addGoodsCart(String sceneval, String goodsId, String nums, String goodsSkuId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("sceneval", sceneval);
        params.put("goods_id", goodsId);
        params.put("nums", nums);
        params.put("goods_sku_id", goodsSkuId);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_cart_add)
                .build()
                .execute(callback);
    }

    /**
     * The user's saved goods, one page at a time.
     */
    public static void getCollect_my(int page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_collect_my)
                .build()
                .execute(callback);
    }

    /**
     * Toggles or adds a goods favourite by goods_id, via POST.
     */
    public static void collectLike(String goodsId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("goods_id", goodsId);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_collect_like)
                .build()
                .execute(callback);
    }

    /**
     * Sets a cart line's quantity, with nums converted from int, for example 5 to "5".
     */
    public static void cartSet(String id, int nums, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("nums", nums + "");
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_cart_set)
                .build()
                .execute(callback);
    }

    /**
     * Removes a cart line by its string id.
     */
    public static void cartDel(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_cart_del)
                .build()
                .execute(callback);
    }

    /**
     * Price recount takes the same four fields as shopOrderCheckout minus score; addOrder adds
     * store_id, memo and score to them.
     */
    public static void recount(String ids, String expressType, String addressId, String userCouponId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("ids", ids);//商品数据集合
        params.put("express_type", expressType);//配送方式
        params.put("address_id", addressId);//地址ID
        params.put("user_coupon_id", userCouponId);//用户优惠券ID
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_recount)
                .build()
                .execute(callback);
    }

    /**
     * Places the order. The seven caller strings are sent unchecked, and empty or null values go
     * through as given.
     */
    public static void addOrder(String ids, String expressType, String addressId, String storeId, String userCouponId, String memo, String score, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("ids", ids);//商品数据集合
        params.put("express_type", expressType);//配送方式
        params.put("address_id", addressId);//地址ID
        params.put("store_id", storeId);//自提门店
        params.put("user_coupon_id", userCouponId);//用户优惠券ID
        params.put("memo", memo);//备注
        params.put("score", score);//使用积分
        OkHttpUtils.post()
                .params(params)
                .url(Constants.add_order)
                .build()
                .execute(callback);
    }

    /**
     * Payment for a shop order keyed by "orderid", with the pay type chosen by the caller.
     */
    public static void order_pay(String orderId, String payType, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("orderid", orderId);//订单ID
        params.put("paytype", payType);
        // Put after the caller's values and not taken as an argument, so a shop payment from this
        // method always asks for "app".
        params.put("method", "app");//APP支付
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_pay)
                .build()
                .execute(callback);
    }

    /**
     * Checkout preview: the recount fields plus score.
     */
    public static void shopOrderCheckout(String ids, String expressType, String addressId, String userCouponId, String score, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("ids", ids);//商品数据集合
        params.put("express_type", expressType);//配送方式
        params.put("address_id", addressId);//地址ID
        params.put("user_coupon_id", userCouponId);//用户优惠券ID
        params.put("score", score);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_checkout)
                .build()
                .execute(callback);
    }

    /**
     * Posts a goods review to shop_comment_add. goodsCommentAdd hits the same URL with the same
     * keys but takes its arguments in a different order (pid first, content before images), so
     * callers must match the signature they use.
     */
    public static void shopCommentAdd(String goodsId, String pid, String orderId, String star, String images, String content, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("goods_id", goodsId);// 产品ID
        params.put("pid", pid);//产品评论的PID
        params.put("order_id", orderId);//订单ID
        params.put("star", star);//几颗星
        params.put("images", images); //图片
        params.put("content", content);//评论内容
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_comment_add)
                .build()
                .execute(callback);
    }

    /**
     * Goods review list: goods_id and pid pick the thread, and an int page is turned to text.
     */
    public static void commentList(String goodsId, String pid, int page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("goods_id", goodsId);
        params.put("pid", pid);
        params.put("page", page + "");//第几页
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_comment_list)
                .build()
                .execute(callback);
    }

    /**
     * Polls a shop order's state by id, via POST.
     */
    public static void order_status(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_status)
                .build()
                .execute(callback);
    }

    /**
     * Order list filtered by status, with page passed in already as a string.
     */
    public static void orderList(String status, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("status", status);
        params.put("page", page);//第几页
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_order_list)
                .build()
                .execute(callback);
    }

    /**
     * Confirms receipt of an order by numeric id.
     */
    public static void orderReceive(Integer id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id + "");
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_receive)
                .build()
                .execute(callback);
    }

    /**
     * Removes an order by numeric id, sent as text.
     */
    public static void ordeRemove(Integer id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id + "");
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_remove)
                .build()
                .execute(callback);
    }

    /**
     * Order detail via GET; the id conversion matches orderReceive and ordeRemove.
     */
    public static void ordeInfo(Integer id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_order_info)
                .build()
                .execute(callback);
    }

    /**
     * Same endpoint and keys as shopCommentAdd; only the argument order differs, as noted there.
     */
    public static void goodsCommentAdd(String pid, String goodsId, String orderId, String star, String content, String images, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("pid", pid);//父id
        params.put("goods_id", goodsId);//产品id
        params.put("order_id", orderId); //订单id
        params.put("content", content);//评论内容
        params.put("images", images);//图片
        params.put("star", star);//几颗星
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_comment_add)
                .build()
                .execute(callback);
    }

    /**
     * Refund or after-sale request. type is passed through alongside the reason text and image
     * list.
     */
    public static void shopOrderRefund(String id, String type, String reason, String images, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);//订单ID
        params.put("type", type);
        params.put("reason", reason); //原因
        params.put("images", images);//图片
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_refund)
                .build()
                .execute(callback);
    }

    /**
     * After-sale detail for an order id.
     */
    public static void aftersaleInfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.shop_order_aftersale)
                .build()
                .execute(callback);
    }

    /**
     * Shipping tracking for an order, fetched with a POST.
     */
    public static void orderGetexpress(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);//订单ID
        OkHttpUtils.post()
                .params(params)
                .url(Constants.shop_order_getexpress)
                .build()
                .execute(callback);
    }

    /**
     * The current user's own comments, paged.
     */
    public static void userCommentMy(String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);//第几页
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_comment_my)
                .build()
                .execute(callback);
    }

    /**
     * Blog counterpart of userCommentMy.
     */
    public static void blogCommentMy(String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);//第几页
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_comment_my)
                .build()
                .execute(callback);
    }

    /**
     * Same four keys as getCommentList, sent to blog_comment_list.
     */
    public static void getblogCommentList(String type, String sourceId,
                                          String pid, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("source_id", sourceId);
        params.put("pid", pid);
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_comment_list)
                .build()
                .execute(callback);
    }

    /**
     * Paged store house list.
     */
    public static void getStoreHouseList(String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.store_house_list)
                .build()
                .execute(callback);
    }

    /**
     * One store house record by id.
     */
    public static void getStoreHouseInfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.store_house_info)
                .build()
                .execute(callback);
    }

    /**
     * Sends any caller-built fields to store_house_edit.
     */
    public static void changedc(Map<String, String> map, StringCallback callback) {
        Map<String, String> params = getParams();
        // putAll runs after the base map is built, so a caller map holding "token" or "os"
        // overwrites them. For example {"os": "x"} replaces Constants.os for this one request. A
        // null map throws NullPointerException here.
        params.putAll(map);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.store_house_edit)
                .build()
                .execute(callback);
    }

    /**
     * Saves a position: latitude and longitude are strings, so the caller decides the number
     * format.
     */
    public static void maker(String id, String latitude, String longitude, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.store_house_marker)
                .build()
                .execute(callback);
    }

    /**
     * Notice list for one source, picked by type and source_id.
     */
    public static void getStoreNoticeList(String type, String sourceId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("source_id", sourceId);
        params.put("type", type);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.store_notice_list)
                .build()
                .execute(callback);
    }

    /**
     * One notice by id.
     */
    public static void getStoreNoticeInfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.store_notice_info)
                .build()
                .execute(callback);
    }

    /**
     * Creates a notice. images and video are plain string fields in the form, not uploaded files.
     */
    public static void addStoreNotice(String type, String sourceId, String images, String comment, String video, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("source_id", sourceId);
        params.put("comment", comment);
        params.put("video", video);
        params.put("images", images);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.store_notice_add)
                .build()
                .execute(callback);
    }

    /**
     * Edits a notice: same content fields as addStoreNotice, keyed by id instead of type and
     * source_id.
     */
    public static void editStoreNotice(String id, String images, String comment, String video, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("comment", comment);
        params.put("video", video);
        params.put("images", images);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.store_notice_edit)
                .build()
                .execute(callback);
    }

    /**
     * Deletes a notice by id.
     */
    public static void delStoreNotice(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.store_notice_del)
                .build()
                .execute(callback);
    }

    /**
     * GETs store_notice_sources with base params only.
     */
    public static void storeNoticeSources(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.store_notice_sources)
                .build()
                .execute(callback);
    }

    /**
     * Store profile read with base params only.
     */
    public static void getStoreStoreIndex(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.store_store_index)
                .build()
                .execute(callback);
    }

    /**
     * Like changedc, but takes a HashMap and posts to store_store_edit. The same override rule
     * applies: caller keys added by putAll win over token and os.
     */
    public static void editStoreInfo(HashMap<String, String> map, StringCallback callback) {
        Map<String, String> params = getParams();
        params.putAll(map);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.store_store_edit)
                .build()
                .execute(callback);
    }

    /**
     * Blog home data with base params only.
     */
    public static void getBlogMainIndex(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_main_index)
                .build()
                .execute(callback);
    }

    /**
     * GETs user_search_index with base params only.
     */
    public static void userSearchIndex(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_search_index)
                .build()
                .execute(callback);
    }

    /**
     * Article list by category and sort. Of the three getArticleList overloads, this one sends
     * neither keyword nor type.
     */
    public static void getArticleList(String categoryId, String sort, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("category_id", categoryId);//类目ID
        params.put("sort", sort);
        params.put("page", page);//第几页
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_list)
                .build()
                .execute(callback);
    }

    /**
     * Keyword overload of getArticleList; sends no category or sort.
     */
    public static void getArticleList(String keyword, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("keyword", keyword);
        params.put("page", page);//第几页
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_list)
                .build()
                .execute(callback);
    }

    /**
     * Widest getArticleList overload: the category form plus type and user_id. All three overloads
     * share blog_article_list.
     */
    public static void getArticleList(String categoryId, String sort, String page, String type, String userId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("category_id", categoryId);//类目ID
        params.put("sort", sort);
        params.put("page", page);//第几页
        params.put("type", type);
        params.put("user_id", userId);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_list)
                .build()
                .execute(callback);
    }

    /**
     * The current user's own articles, with sort and page.
     */
    public static void getArticleMy(String sort, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("sort", sort);
        params.put("page", page);//第几页
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_my)
                .build()
                .execute(callback);
    }

    /**
     * Article detail by id.
     */
    public static void getArticleInfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_info)
                .build()
                .execute(callback);
    }

    /**
     * General comment post. The order reference goes under "orderid", unlike the shop review's
     * "order_id".
     */
    public static void addComment(String pid, String orderId, String type, String sourceId, String images, String comment, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("pid", pid);
        params.put("orderid", orderId);
        params.put("type", type);
        params.put("source_id", sourceId);
        params.put("images", images);
        params.put("comment", comment);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_comment_add)
                .build()
                .execute(callback);
    }

    /**
     * Deletes one of the user's comments by id.
     */
    public static void delUserComment(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_comment_del)
                .build()
                .execute(callback);
    }

    /**
     * Blog-side comment delete by id.
     */
    public static void delBlogComment(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_comment_del)
                .build()
                .execute(callback);
    }

    /**
     * Membership page data with base params only.
     */
    public static void getVipIndex(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_vip_index)
                .build()
                .execute(callback);
    }

    /**
     * Creates a booking order. start_time and lodger_num are sent as the caller formats them.
     */
    public static void order_add(String type, String id, String memo, String startTime, String lodgerNum, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("id", id);
        params.put("memo", memo);
        params.put("start_time", startTime);
        params.put("lodger_num", lodgerNum);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_order_add)
                .build()
                .execute(callback);
    }

    /**
     * Pays a membership order. The id goes under "id" rather than "orderid" as in order_pay, and
     * "method" is fixed to "app" the same way.
     */
    public static void vip_order_pay(String id, String payType, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);//订单ID
        params.put("paytype", payType);
        params.put("method", "app");//APP支付
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_order_pay)
                .build()
                .execute(callback);
    }

    /**
     * Polls the state of a membership order, by POST.
     */
    public static void vip_order_status(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_order_status)
                .build()
                .execute(callback);
    }

    /**
     * Likes a map entry by id.
     */
    public static void setMapLike(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_map_like)
                .build()
                .execute(callback);
    }

    /**
     * Likes an article by id.
     */
    public static void setArticleLike(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_article_like)
                .build()
                .execute(callback);
    }

    /**
     * Likes a blog comment by id.
     */
    public static void setBlogLike(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_comment_like)
                .build()
                .execute(callback);
    }

    /**
     * Reports a comment with free-text reason. The two blog report methods below have the same
     * two-field shape but other URLs.
     */
    public static void userCommentReport(String id, String reason, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("reason", reason);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_comment_report)
                .build()
                .execute(callback);
    }

    /**
     * Article report: id and reason to blog_article_report.
     */
    public static void blogArticleReport(String id, String reason, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("reason", reason);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_article_report)
                .build()
                .execute(callback);
    }

    /**
     * Blog comment report: id and reason to blog_comment_report.
     */
    public static void blogCommentReport(String id, String reason, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("reason", reason);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_comment_report)
                .build()
                .execute(callback);
    }

    /**
     * Blog comment post carrying pid, target type and source, text and optional media strings.
     */
    public static void addBlogComment(String pid, String type, String sourceId, String comment, String video, String images, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("pid", pid);
        params.put("type", type);
        params.put("source_id", sourceId);
        params.put("comment", comment);
        params.put("video", video);
        params.put("images", images);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_comment_add)
                .build()
                .execute(callback);
    }

    /**
     * Points summary with base params only.
     */
    public static void getscorindex(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_scorindex)
                .build()
                .execute(callback);
    }

    /**
     * Pool list filtered by type_id and level, paged.
     */
    public static void getPoolsList(String typeId, String level, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type_id", typeId);
        params.put("level", level);
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_pools_list)
                .build()
                .execute(callback);
    }

    /**
     * Pool overview with base params only.
     */
    public static void poolsIndex(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_pools_index)
                .build()
                .execute(callback);
    }

    /**
     * Creates a pool entry: descriptive fields plus a latitude and longitude string pair.
     */
    public static void addPools(String typeId, String level, String name, String intro, String video, String latitude, String longitude, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type_id", typeId);
        params.put("level", level);
        params.put("name", name);
        params.put("intro", intro);
        params.put("video", video);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_pools_add)
                .build()
                .execute(callback);
    }

    /**
     * Deletes a user pool marker by id.
     */
    public static void deluserMarke(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_pools_del)
                .build()
                .execute(callback);
    }

    /**
     * Fetches one user pool entry by id.
     */
    public static void getUserPoolsInfo(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_pools_info)
                .build()
                .execute(callback);
    }

    /**
     * Edits a pool entry: addPools' fields plus the "id" of the record.
     */
    public static void eidtPools(String id, String typeId, String level, String name, String intro, String video, String latitude, String longitude, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("type_id", typeId);
        params.put("level", level);
        params.put("name", name);
        params.put("intro", intro);
        params.put("video", video);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_pools_edit)
                .build()
                .execute(callback);
    }

    /**
     * Paged membership history.
     */
    public static void getVipLog(String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_vip_logs)
                .build()
                .execute(callback);
    }

    /**
     * Paged points history.
     */
    public static void getScoreLog(String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_score_logs)
                .build()
                .execute(callback);
    }

    /**
     * Blog profile of another user. The int userId always yields a value, for example 7 to "7".
     */
    public static void getBlogUserIndex(int userId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("user_id", userId + "");
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_user_index)
                .build()
                .execute(callback);
    }

    /**
     * 游记类目
     */
    public static void getblogArticleCategory(StringCallback callback) {
        // Sends only token and os.
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_category)
                .build()
                .execute(callback);
    }


    /**
     * Publishes an article: category, intro, body and media strings.
     */
    public static void addArticle(String categoryId, String intro, String content, String images, String video, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("category_id", categoryId);
        params.put("content", content);
        params.put("intro", intro);
        params.put("images", images);
        params.put("video", video);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_article_add)
                .build()
                .execute(callback);
    }

    /**
     * Messages of one type, paged.
     */
    public static void getMessage(String type, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_message_list)
                .build()
                .execute(callback);
    }

    /**
     * Message counts with base params only.
     */
    public static void getMessageCount(StringCallback callback) {
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_message_index)
                .build()
                .execute(callback);
    }

    /**
     * Adds a favourite on the source named by type and source_id.
     */
    public static void setUserLike(String type, String sourceId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("source_id", sourceId);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_collect_like)
                .build()
                .execute(callback);
    }

    /**
     * Removes a favourite; the keys match setUserLike, only the URL differs.
     */
    public static void setUserCancel(String type, String sourceId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("source_id", sourceId);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_collect_cancel)
                .build()
                .execute(callback);
    }

    /**
     * Favourites list: user_id and type pick the owner and kind, flag is passed through, and page
     * slices the result.
     */
    public static void getBlogCollectUser(String userId, String type, String flag, String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("type", type);
        params.put("user_id", userId);
        params.put("flag", flag);
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_collect_list)
                .build()
                .execute(callback);
    }

    /**
     * Deletes an article by id.
     */
    public static void delArticle(String id, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id", id);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_article_del)
                .build()
                .execute(callback);
    }

    /**
     * Paged list from blog_article_activity.
     */
    public static void getSaiList(String page, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("page", page);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_activity)
                .build()
                .execute(callback);
    }

    /**
     * GETs user_app_agreement with base params only.
     */
    public static void getFapp_agreement(StringCallback callback){
        Map<String, String> params = getParams();
        OkHttpUtils.get()
                .params(params)
                .url(Constants.user_app_agreement)
                .build()
                .execute(callback);
    }


    /**
     * Posts a live-session timer event: id plus an action string the caller sets.
     */
    public static void userLiveTimer(String id, String action, StringCallback callback){
        Map<String, String> params = getParams();
        params.put("id", id);
        params.put("action", action);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_live_timer)
                .build()
                .execute(callback);
    }

    /**
     * Posts to user_score_share with no fields beyond token and os.
     */
    public static void user_score_share(StringCallback callback){
        Map<String, String> params = getParams();
        OkHttpUtils.post()
                .params(params)
                .url(Constants.user_score_share)
                .build()
                .execute(callback);
    }

    /**
     * Article index for one category id.
     */
    public static void getBlogArticleindex(String categoryId, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("category_id", categoryId);
        OkHttpUtils.get()
                .params(params)
                .url(Constants.blog_article_index)
                .build()
                .execute(callback);
    }

    /**
     * Highlights an article: the Integer id is concatenated into text (null becomes "null"), and
     * score is sent as the caller's string.
     */
    public static void blog_article_highlight(Integer id, String score, StringCallback callback) {
        Map<String, String> params = getParams();
        params.put("id",id + "");
        params.put("score", score);
        OkHttpUtils.post()
                .params(params)
                .url(Constants.blog_article_highlight)
                .build()
                .execute(callback);
    }
}
