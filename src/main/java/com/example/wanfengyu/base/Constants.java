/*
 * Holds every server address the app calls, built once when the class is first loaded. API
 * endpoints are made by appending a "module.controller/action" path to the base url. The web page
 * links near the middle are absolute strings with their own host, so they do not follow url.
 * TOKEN, LOGIN and PRIVACY are fixed key names rather than addresses. The share dialog reads
 * WX_APP_ID, QQ_APP_ID and user_score_share from here. Every field except those keys and ids is
 * public static and not final.
 */
package com.example.wanfengyu.base;

public  class  Constants {
    //接口地址
    public static  String os = "2";
    /**
     * The base address is read from the "api.url" system property once, at class initialisation,
     * and falls back to the built-in host when the property is unset. Every endpoint below copies
     * this value into its own string at that moment. Assigning a new value to url at run time
     * therefore leaves all the endpoint fields pointing at the old base.
     */
    public static String url = System.getProperty("api.url", "https://www.fishing-app.example/api/");



    /**
     * Static initialisers run top to bottom, so each endpoint built from url must stay below the
     * url declaration. A reference by simple name above it will not compile, and one through
     * Constants.url would prepend "null".
     */
    public static  String house_info = url + "user.house/info";//获取户外景点详情
    /**
     * Uses the user.ship path, which is a separate endpoint from boat_list's user.boat path even
     * though both carry the same description.
     */
    public static  String ship_list = url + "user.ship/list";// 获取钓船列表
    public static  String ship_info = url + "user.ship/info";// 获取钓船详情

    public static  String house_list = url + "user.house/list";// 获取户外景点列表
    public static  String boat_list = url + "user.boat/list";// 获取钓船列表
    public static  String boat_info = url + "user.boat/info";// 获取钓船详情
   //获取个人中心页面
    public static  String main_index = url + "user.main/index";//获取首页信息
    //登陆/注册
    public static  String user_login = url + "user/login";//登陆
    public static  String user_resetpwd = url + "user/resetpwd";//修改密码
    public static  String user_register = url + "user/register";//注册
    public static  String sms_send = url + "sms/send";// 发送验证码短信
    public static  String ems_send = url + "ems/send";// 发送验证码邮件

    //    修改账号
    public static  String mobileexist = url + "user/mobileexist";//检测手机号是否存在
    public static  String user_mobilelogin = url + "user/mobilelogin";//手机号登陆
    public static  String user_profile = url + "user/profile";//更新个人信息
    public static  String user_changemobile = url + "user/changemobile";//修改手机号
    public static  String user_changeemail = url + "user/changeemail";//绑定邮箱
    //用户
    public static  String user_user_index = url + "user.user/index";//获取用户信息
    public static String user_main_token = url + "user.main/token"; //获取token
    public static String user_map_marker = url + "user.map/marker";//获取地图标注
    public static String user_score_logs = url + "user.score/logs";//获取用户积分日志
    /**
     * Unlike the other list actions, this action segment ends in "_v2", so the server route is
     * list_v2 and not list.
     */
    public static String user_live_list = url + "user.live/list_v2";//获取用户直播课程列表
    public static String user_comment_list = url + "user.comment/list";//获取评论列表
    public static String user_comment_like = url + "user.comment/like";//点赞
    public static String user_comment_info = url + "user.comment/info";//获取评论详细
    public static String user_comment_report = url + "user.comment/report";//评论举报
    //上传
    public static String common_upload = url + "common/upload";//上传文件
    public static String common_tencent = url + "common/tencent_vod";//腾讯云点播
    //地址
    public static String address_list = url + "shop.address/list";//地址列表
    public static String address_add = url + "shop.address/add";//添加地址
    public static String address_edit = url + "shop.address/edit";//修改地址
    public static String address_del = url + "shop.address/del";//删除地址
    //签到
    public static String user_sign_index = url + "user.sign/index";//签到数据
    public static String user_sign_dosign = url + "user.sign/dosign";//签到
    //商品
    public static String user_coupon_my = url + "shop.coupon/my";//我的优惠卷
    public static String user_quicklogin = url + "user/quicklogin";//快捷登录
    public static String user_app_index = url + "user.app/index";//应用配置信息

    public static String shop_category_index = url + "shop.category/index";//商品分类
    public static String shop_main_index = url + "shop.main/index";//商场首页数据
    public static String shop_goods_list = url + "shop.goods/list";//获取商品列表
    public static String shop_goods_info = url + "shop.goods/info";//获取商品详细
    public static String shop_coupon_list = url + "shop.coupon/list";//获取优惠卷列表
    public static String shop_coupon_take = url + "shop.coupon/take";//用户领取优惠券
    public static String shop_goods_index = url + "shop.goods/index";//获取商品首页信息
    public static String shop_cart_index = url + "shop.cart/index";//获取购物车列表
    public static String shop_cart_add = url + "shop.cart/add";//添加商品至购物车
    public static String shop_collect_my = url + "shop.collect/my";//获取收藏列表
    public static String shop_collect_like = url + "shop.collect/like";//商品收藏
    public static String shop_cart_set = url + "shop.cart/set";//设置商品数量
    public static String shop_cart_del = url + "shop.cart/del";//删除购物车商品
    public static String shop_order_recount = url + "shop.order/recount";//重新计算订单信息
    public static String add_order = url + "shop.order/add";//添加订单
    public static String shop_order_checkout = url + "shop.order/checkout";//下单结账信息
    public static String shop_order_pay = url + "shop.order/pay";//订单支付
    public static String shop_comment_list = url + "shop.comment/list";//获取商品评论列表
    public static String shop_comment_add = url + "shop.comment/add";//添加评论
    public static String shop_order_status = url + "shop.order/status";//订单状态
//链接地址
    public static String paying_weixin = "https://www.fishing-app.example/pages/shop/call?" ;//支付
    public static String message_info ="https://www.fishing-app.example/pages/message/info" ;//消息通知
    public static String service_user = "https://www.fishing-app.example/pages/service/user";//个人信息收集清单
    public static String store = "https://www.fishing-app.example/pages/service/store";//入驻协议
    public static String agreement = "https://www.fishing-app.example/pages/service/agreement";//用户协议
    public static String about = "https://www.fishing-app.example/pages/service/about";//关于我们
    public static String privacy = "https://www.fishing-app.example/pages/service/privacy";//隐私政策
    public static String vip_info = "https://www.fishing-app.example/pages/vip/info";//开通VIP页面
    public static String service_help = "https://www.fishing-app.example/pages/service/help";//帮助
    /**
     * Also ends with "?" for appended query parameters, and is likewise independent of url.
     */
    public static String booking_call = "https://www.fishing-app.example/pages/booking/call?";//预订
    public static String service_feedback = "https://www.fishing-app.example/pages/service/feedback";//问题反馈
    /**
     * The shop order endpoints pick up again after the page links and are built from url like the
     * earlier ones.
     */
    public static String shop_order_list = url + "shop.order/list";//获取个人订单
    public static String shop_order_receive = url + "shop.order/receive";//订单确认收货
    public static String shop_order_remove = url + "shop.order/remove";//删除订单
    public static String shop_order_info = url + "shop.order/info";//获取订单详情
    public static String shop_order_refund = url + "shop.order/refund";//订单退款
    public static String shop_order_aftersale = url + "shop.order/aftersale";//订单售后
    public static String shop_order_getexpress = url + "shop.order/getexpress";//查询物流信息
    public static String user_comment_my = url + "user.comment/my";//获取用户评论记录
    public static String user_comment_add = url + "user.comment/add";//用户评论添加
    public static String user_comment_del = url + "user.comment/del";//删除用户评论
    //渔船或者钓点
    public static String store_store_edit = url + "store.store/edit";//编辑商户信息
    public static String store_house_list = url + "store.house/list";//获取钓点或渔船列表
    public static String store_house_info = url + "store.house/info";//获取钓点详情
    public static String store_house_edit = url + "store.house/edit";//编辑钓点

    public static String store_house_marker = url + "store.house/marker";//获取钓点地图标注
    public static String store_notice_list = url + "store.notice/list";//消息列表
    public static String store_notice_info = url + "store.notice/info";//获取消息详情
    public static String store_notice_add = url + "store.notice/add";//消息添加
    public static String store_notice_edit = url + "store.notice/edit";//编辑消息
    public static String store_notice_del = url + "store.notice/del";//删除消息
    public static String store_notice_sources = url + "store.notice/sources";//获取消息来源
    public static String store_store_index = url + "store.store/index";//商户首页数据
//帖子
    public static String blog_main_index = url + "blog.main/index";//生活首页数据
    public static String user_search_index = url + "user.search/index";//搜索首页
    public static String blog_article_list = url + "blog.article/list";//获取帖子列表
    public static String blog_article_info = url + "blog.article/info";//获取帖子信息
    public static String blog_article_my = url + "blog.article/my";//获取个人帖子文章列表
    public static String blog_article_add = url + "blog.article/add";//帖子添加
    public static String blog_article_edit = url + "blog.article/edit";//帖子编辑
    public static String blog_article_del = url + "blog.article/del";//删除帖子
    public static String blog_article_category = url + "blog.article/category";//帖子分类
    public static String blog_article_like = url + "blog.article/like";//帖子点赞
    public static String blog_article_report = url + "blog.article/report";//帖子举报
    public static String blog_comment_list = url + "blog.comment/list";//帖子评论列表
    public static String blog_comment_info = url + "blog.comment/info";//帖子评论信息
    public static String blog_comment_my = url + "blog.comment/my";//获取个人帖子评论
    public static String blog_comment_add = url + "blog.comment/add";//帖子评论
    public static String blog_comment_del = url + "blog.comment/del";//删除帖子评论
    public static String blog_comment_like = url + "blog.comment/like";//点赞帖子评论
    public static String blog_comment_report = url + "blog.comment/report";//举报帖子评论
    public static String blog_collect_list = url + "blog.collect/list";//收藏列表
    public static String blog_collect_like = url + "blog.collect/like";//帖子收藏
    public static String blog_collect_cancel = url + "blog.collect/cancel";//取消帖子收藏
    public static String blog_user_index = url + "blog.user/index";//作者首页
    public static String blog_article_activity = url + "blog.article/activity";//活动帖子信息
    public static String blog_article_index = url + "blog.article/index";//帖子首页数据
    public static String blog_article_highlight = url + "blog.article/highlight";//帖子高亮信息
//vip
    public static String user_vip_index = url + "user.vip/index";//vip 信息
    public static String user_vip_logs = url + "user.vip/logs";//vip 日志
    public static String user_order_add = url + "user.order/add";//vip 订单添加
    public static String user_order_pay = url + "user.order/pay";//vip 支付
    public static String user_order_status = url + "user.order/status";//vip 订单状态
    public static String user_map_like = url + "user.map/like";//地图收藏
    public static String user_scorindex = url + "user.score/index";//积分信息

    //渔池
    public static String user_pools_list = url + "user.pools/list";//渔池列表
    public static String user_pools_index = url + "user.pools/index";//渔池首页
    public static String user_pools_add = url + "user.pools/add";//渔池添加
    public static String user_pools_del = url + "user.pools/del";//渔池删除
    public static String user_pools_info = url + "user.pools/info";//渔池信息
    public static String user_pools_edit = url + "user.pools/edit";//渔池编辑
    //消息
    public static String user_message_index = url + "user.message/index";//消息状态信息
    public static String user_message_list = url + "user.message/list";//获取消息列表
    public static String user_app_agreement = url + "user.app/agreement";//获取用户协议
    public static String user_live_timer = url + "user.live/timer";//获取用户课程进度
    /**
     * ShareDialog posts to this endpoint from its QQ share completion callback.
     */
    public static String user_score_share = url + "user.score/share";//分享添加积分
    //token
    public static final String TOKEN = "Token";
    //是否是登陆
    public static final String LOGIN = "Login";
    //是否是隐私协议
    public static final String PRIVACY = "Privacy";
    /**
     * WX_APP_ID is passed to both WXAPIFactory.createWXAPI and registerApp in ShareDialog.
     * QQ_APP_ID is passed to Tencent.createInstance.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_KEY = "";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
}
