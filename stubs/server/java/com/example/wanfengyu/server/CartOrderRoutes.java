package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.d;
import static com.example.wanfengyu.server.Api.fail;
import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.money;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.pick;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Part of the API server stand-in (test code): cart, checkout totals, shop orders and their
 * states, payment requests (a pay string only: an order becomes paid by the payment provider's
 * notice, {@link ApiServer#markPaid}), after-sale requests, logistics and delivery addresses.
 */
final class CartOrderRoutes {
    private CartOrderRoutes() {}

    private static final Map<String, String> STATUS_NAMES = new HashMap<>();

    static {
        String[] names = {"created", "待付款", "paid", "待发货", "pickup", "待取货", "shipping", "待收货",
                "evaluate", "待点评", "finished", "已完成", "refunding", "退款中", "refunded", "已退款", "closed", "已关闭"};
        for (int k = 0; k < names.length; k += 2) STATUS_NAMES.put(names[k], names[k + 1]);
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("shop.cart/add", CartOrderRoutes::cartAdd);
        m.put("shop.cart/index", CartOrderRoutes::cartIndex);
        m.put("shop.cart/set", CartOrderRoutes::cartSet);
        m.put("shop.cart/del", CartOrderRoutes::cartDel);
        m.put("shop.order/recount", r -> {
            Calc c = calc(r, r.me(), false);
            return ok(obj("orderInfo", c.orderInfo()));
        });
        m.put("shop.order/checkout", CartOrderRoutes::checkout);
        m.put("shop.order/add", CartOrderRoutes::orderAdd);
        m.put("shop.order/pay", r -> {
            JsonObject o = myOrder(r, r.pi("orderid"));
            if (!s(o, "status").equals("created")) throw fail("订单已支付或已关闭");
            return ok("请完成支付", payString(r.p("paytype"), s(o, "order_sn"), s(o, "saleamount"), "渔具商城订单", o));
        });
        m.put("shop.order/status", r -> {
            JsonObject o = myOrder(r, r.pi("id"));
            return ok(obj("status", s(o, "paytime").isEmpty() ? "unpaid" : "paid", "order_status", s(o, "status")));
        });
        m.put("shop.order/list", CartOrderRoutes::orderList);
        m.put("shop.order/info", CartOrderRoutes::orderInfo);
        m.put("shop.order/receive", CartOrderRoutes::receive);
        m.put("shop.order/remove", CartOrderRoutes::remove);
        m.put("shop.order/getexpress", CartOrderRoutes::express);
        m.put("shop.order/refund", CartOrderRoutes::refund);
        m.put("shop.order/aftersale", CartOrderRoutes::aftersale);
        m.put("shop.address/list", CartOrderRoutes::addressList);
        m.put("shop.address/add", r -> addressSave(r, null));
        m.put("shop.address/edit", r -> {
            int uid = r.myId();
            JsonObject a = r.db.get("addresses", r.pi("id"));
            if (a == null || i(a, "user_id") != uid) throw fail("地址不存在");
            return addressSave(r, a);
        });
        m.put("shop.address/del", CartOrderRoutes::addressDel);
    }

    static void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        order.addProperty("status_name", STATUS_NAMES.getOrDefault(status, status));
    }

    // ------------------------------------------------------------------ cart

    /** shop.cart/add (sceneval, goods_id, nums, goods_sku_id): 1 = into the cart (adds up), 2 = buy now (a row of its own). */
    private static JsonObject cartAdd(Req r) {
        Db db = r.db;
        int uid = r.myId();
        JsonObject g = db.get("goods", r.pi("goods_id"));
        if (g == null || i(g, "status") != 1) throw fail("商品不存在或已下架");
        int nums = Math.max(1, r.pi("nums"));
        int skuId = r.pi("goods_sku_id");
        JsonObject sku = ShopRoutes.sku(g, skuId);
        if (g.getAsJsonArray("sku").size() > 0 && sku == null) throw fail("请选择规格");
        int scene = r.pi("sceneval") == 2 ? 2 : 1;
        int gid = i(g, "id");
        JsonObject row = scene == 1 ? db.first("carts", c -> i(c, "user_id") == uid && i(c, "sceneval") == 1
                && i(c, "goods_id") == gid && i(c, "sku_id") == skuId) : null;
        int total = nums + (row == null ? 0 : i(row, "nums"));
        if (total > i(sku != null ? sku : g, "stocks")) throw fail("库存不足");
        if (row == null) {
            row = db.insert("carts", obj("user_id", uid, "goods_id", gid, "sku_id", skuId, "nums", nums, "sceneval", scene));
        } else {
            row.addProperty("nums", total);
        }
        return ok(scene == 1 ? "已加入购物车" : "成功", obj("id", i(row, "id"), "cart_total", ShopRoutes.cartTotal(db, r.user())));
    }

    /** shop.cart/index (sceneval, ids): my cart rows (sceneval 1), or the rows with these ids (buy now). */
    private static JsonObject cartIndex(Req r) {
        Db db = r.db;
        JsonObject u = r.me();
        int uid = i(u, "id");
        List<Integer> ids = Api.ids(r.p("ids"));
        List<JsonObject> rows = ids.isEmpty()
                ? db.newest("carts", c -> i(c, "user_id") == uid && i(c, "sceneval") == 1)
                : db.where("carts", c -> i(c, "user_id") == uid && ids.contains(i(c, "id")));
        JsonArray list = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject g = db.get("goods", i(c, "goods_id"));
            JsonObject sku = ShopRoutes.sku(g, i(c, "sku_id"));
            list.add(obj("id", i(c, "id"), "goods_id", i(c, "goods_id"), "nums", i(c, "nums"),
                    "goods", pick(g, "title", "image", "marketprice", "vip_price", "price"),
                    "sku", sku == null ? null : pick(sku, "id", "sku_attr", "vip_price", "price")));
        }
        return ok(obj("list", list, "is_vip", UserRoutes.isVip(u) ? 1 : 0));
    }

    private static JsonObject myCart(Req r, int id) {
        int uid = r.myId();
        JsonObject c = r.db.get("carts", id);
        if (c == null || i(c, "user_id") != uid) throw fail("购物车商品不存在");
        return c;
    }

    private static JsonObject cartSet(Req r) {
        JsonObject c = myCart(r, r.pi("id"));
        int nums = r.pi("nums");
        if (nums < 1) throw fail("数量至少为1");
        JsonObject g = r.db.get("goods", i(c, "goods_id"));
        JsonObject sku = ShopRoutes.sku(g, i(c, "sku_id"));
        if (nums > i(sku != null ? sku : g, "stocks")) throw fail("库存不足");
        c.addProperty("nums", nums);
        return ok("修改成功", null);
    }

    /** shop.cart/del (id): one row, or several joined by "," or "_". */
    private static JsonObject cartDel(Req r) {
        List<Integer> ids = Api.ids(r.p("id"));
        if (ids.isEmpty()) throw fail("购物车商品不存在");
        for (int id : ids) myCart(r, id);
        for (int id : ids) r.db.delete("carts", id);
        return ok("删除成功", null);
    }

    // ------------------------------------------------------------------ totals

    /** The totals of an order from cart rows: prices, VIP savings, coupon, points and delivery. */
    private static final class Calc {
        final List<JsonObject> rows = new ArrayList<>();
        int nums;
        BigDecimal goodsprice = BigDecimal.ZERO;
        BigDecimal deductible = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal shippingfee = BigDecimal.ZERO;
        BigDecimal saleamount = BigDecimal.ZERO;
        int costscore;
        int maxscore;
        JsonObject userCoupon;
        final List<JsonObject> usable = new ArrayList<>();

        JsonObject orderInfo() {
            return obj("nums", nums, "goodsprice", money(goodsprice), "shippingfee", money(shippingfee),
                    "saleamount", money(saleamount), "deductible", money(deductible), "discount", money(discount),
                    "costscore", String.valueOf(costscore), "maxscore", String.valueOf(maxscore));
        }
    }

    /** Coupon discount on an amount: result 1 = minus number (from result_data.full up), else number tenths of the price. */
    private static BigDecimal couponValue(JsonObject coupon, BigDecimal base) {
        JsonObject rd = coupon.getAsJsonObject("result_data");
        if (i(coupon, "result") == 1) {
            return base.compareTo(d(rd, "full")) >= 0 ? d(rd, "number").min(base) : null;
        }
        BigDecimal rate = d(rd, "number").divide(BigDecimal.TEN, 4, RoundingMode.HALF_UP);
        return base.subtract(base.multiply(rate)).setScale(2, RoundingMode.HALF_UP);
    }

    /** Reads ids, express_type, user_coupon_id and score of the request. */
    private static Calc calc(Req r, JsonObject u, boolean checkStock) {
        Db db = r.db;
        int uid = i(u, "id");
        boolean vip = UserRoutes.isVip(u);
        Calc c = new Calc();
        for (int id : Api.ids(r.p("ids"))) {
            JsonObject row = db.get("carts", id);
            if (row == null || i(row, "user_id") != uid) throw fail("购物车商品不存在");
            c.rows.add(row);
        }
        if (c.rows.isEmpty()) throw fail("请选择商品");
        List<Integer> goodsIds = new ArrayList<>();
        for (JsonObject row : c.rows) {
            JsonObject g = db.get("goods", i(row, "goods_id"));
            if (g == null || i(g, "status") != 1) throw fail("商品已下架");
            JsonObject sku = ShopRoutes.sku(g, i(row, "sku_id"));
            JsonObject priced = sku != null ? sku : g;
            int n = i(row, "nums");
            if (checkStock && n > i(priced, "stocks")) throw fail(s(g, "title") + " 库存不足");
            BigDecimal count = BigDecimal.valueOf(n);
            c.nums += n;
            c.goodsprice = c.goodsprice.add(d(priced, "price").multiply(count));
            if (vip) c.deductible = c.deductible.add(d(priced, "price").subtract(d(priced, "vip_price")).max(BigDecimal.ZERO).multiply(count));
            goodsIds.add(i(g, "id"));
        }
        BigDecimal base = c.goodsprice.subtract(c.deductible);
        String today = Api.today();
        for (JsonObject uc : db.where("user_coupons", x -> i(x, "user_id") == uid && i(x, "used") == 0
                && s(x, "begin_time").compareTo(today) <= 0 && s(x, "expire_time").compareTo(today) >= 0)) {
            JsonObject coupon = db.get("coupons", i(uc, "coupon_id"));
            if (coupon == null || goodsIds.stream().noneMatch(g -> ShopRoutes.appliesTo(coupon, g))) continue;
            if (couponValue(coupon, base) != null) c.usable.add(uc);
        }
        if (!r.p("user_coupon_id").isEmpty()) {
            int ucId = r.pi("user_coupon_id");
            c.userCoupon = c.usable.stream().filter(x -> i(x, "id") == ucId).findFirst().orElse(null);
            if (c.userCoupon == null) throw fail("优惠券不可用");
            c.discount = couponValue(db.get("coupons", i(c.userCoupon, "coupon_id")), base);
        }
        BigDecimal afterCoupon = base.subtract(c.discount);
        JsonObject shop = db.setting("shop");
        if (r.p("express_type").equals("1") && afterCoupon.compareTo(d(shop, "free_shipping")) < 0) {
            c.shippingfee = d(shop, "shipping_fee");
        }
        c.maxscore = Math.max(0, Math.min(i(u, "score"), afterCoupon.setScale(0, RoundingMode.DOWN).intValue()));
        c.costscore = Math.max(0, Math.min(r.pi("score"), c.maxscore));
        c.saleamount = afterCoupon.subtract(BigDecimal.valueOf(c.costscore)).add(c.shippingfee).max(BigDecimal.ZERO);
        return c;
    }

    private static JsonObject addressOf(Req r, int uid) {
        int aid = r.pi("address_id");
        return aid > 0 ? r.db.first("addresses", a -> i(a, "id") == aid && i(a, "user_id") == uid)
                : r.db.first("addresses", a -> i(a, "user_id") == uid && i(a, "isdefault") == 1);
    }

    private static JsonObject storeInfo(Db db) {
        return pick(db.setting("shop"), "name", "intro", "phone", "address", "latitude", "longitude");
    }

    private static JsonObject line(Db db, JsonObject row) {
        JsonObject g = db.get("goods", i(row, "goods_id"));
        JsonObject sku = ShopRoutes.sku(g, i(row, "sku_id"));
        JsonObject priced = sku != null ? sku : g;
        return obj("goods_id", i(g, "id"), "title", s(g, "title"), "image", s(g, "image"),
                "attrdata", sku == null ? "" : s(sku, "sku_attr"), "marketprice", s(priced, "marketprice"),
                "price", s(priced, "price"), "vip_price", s(priced, "vip_price"), "nums", i(row, "nums"), "sku_id", i(row, "sku_id"));
    }

    /** shop.order/checkout (ids, express_type, address_id, user_coupon_id, score). */
    private static JsonObject checkout(Req r) {
        Db db = r.db;
        JsonObject u = r.me();
        Calc c = calc(r, u, true);
        JsonArray coupons = new JsonArray();
        for (JsonObject uc : c.usable) {
            JsonObject view = ShopRoutes.couponView(db.get("coupons", i(uc, "coupon_id")));
            view.addProperty("id", i(uc, "id"));
            view.add("receive_times", Api.json(Arrays.asList(s(uc, "begin_time"), s(uc, "expire_time"))));
            coupons.add(view);
        }
        JsonArray goods = new JsonArray();
        List<String> cartIds = new ArrayList<>();
        for (JsonObject row : c.rows) {
            goods.add(line(db, row));
            cartIds.add(s(row, "id"));
        }
        JsonObject address = addressOf(r, i(u, "id"));
        return ok(obj("storeInfo", storeInfo(db), "orderInfo", c.orderInfo(),
                "addressInfo", address == null ? null : pick(address, "id", "address", "receiver", "mobile"),
                "couponList", coupons, "cartIds", cartIds, "goodsList", goods));
    }

    /**
     * shop.order/add (ids, express_type, address_id, store_id, user_coupon_id, memo, score): takes
     * stock, points and the coupon and empties those cart rows. An order with nothing left to pay
     * (points and coupon cover it) is paid at once; any other waits for the payment notice.
     */
    private static JsonObject orderAdd(Req r) {
        Db db = r.db;
        JsonObject u = r.me();
        String express = r.p("express_type");
        if (!express.equals("1") && !express.equals("2")) throw fail("请选择配送方式");
        Calc c = calc(r, u, true);
        JsonObject address = null;
        if (express.equals("1")) {
            address = addressOf(r, i(u, "id"));
            if (address == null) throw fail("请先添加收货地址");
        }
        JsonArray sources = new JsonArray();
        for (JsonObject row : c.rows) {
            JsonObject g = db.get("goods", i(row, "goods_id"));
            JsonObject sku = ShopRoutes.sku(g, i(row, "sku_id"));
            JsonObject priced = sku != null ? sku : g;
            priced.addProperty("stocks", i(priced, "stocks") - i(row, "nums"));
            JsonObject l = line(db, row);
            l.addProperty("commentstate", 0);
            l.addProperty("salestate", 0);
            sources.add(l);
        }
        JsonObject o = obj("user_id", i(u, "id"), "order_sn", orderSn(), "expresstype", Integer.parseInt(express),
                "receiver", s(address, "receiver"), "mobile", s(address, "mobile"), "address", s(address, "address"),
                "expressname", "", "expressno", "", "goodsprice", money(c.goodsprice), "deductible", money(c.deductible),
                "discount", money(c.discount), "shippingfee", money(c.shippingfee), "costscore", String.valueOf(c.costscore),
                "saleamount", money(c.saleamount), "nums", c.nums, "user_coupon_id", i(c.userCoupon, "id"),
                "memo", r.p("memo"), "paytype", "", "paytime", "", "deleted", 0, "sources", sources, "traces", new JsonArray());
        setStatus(o, "created");
        o = db.insert("orders", o);
        for (JsonElement e : sources) e.getAsJsonObject().addProperty("order_id", i(o, "id"));
        if (c.costscore > 0) UserRoutes.addScore(db, u, -c.costscore, "订单抵扣");
        if (c.userCoupon != null) {
            c.userCoupon.addProperty("used", 1);
            c.userCoupon.addProperty("order_id", i(o, "id"));
        }
        for (JsonObject row : c.rows) db.delete("carts", i(row, "id"));
        if (c.saleamount.signum() == 0) paid(db, o, "score");
        return ok("下单成功", obj("id", s(o, "id"), "order_sn", s(o, "order_sn"), "saleamount", s(o, "saleamount")));
    }

    private static String orderSn() {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
    }

    /**
     * The pay string of a payment request: for alipay the order string the Alipay SDK takes, for
     * wechat a JSON text with the WeChat PayReq fields. Nothing is paid by it.
     */
    static String payString(String paytype, String orderNo, String amount, String subject, JsonObject order) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (paytype.equals("alipay")) {
            order.addProperty("paytype", paytype);
            String biz = obj("out_trade_no", orderNo, "total_amount", amount, "subject", subject).toString();
            // The sign here is only the random hex nonce. Alipay expects a signature made with the
            // merchant's private key over these parameters. So this string works only with an SDK
            // or test double that does not check it.
            return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&sign=" + nonce;
        }
        if (paytype.equals("wechat")) {
            order.addProperty("paytype", paytype);
            // WeChat Pay issues prepayid from its unified-order call and expects sign to be
            // computed over these fields with the merchant key. Here prepayid is built from the
            // order number, and sign is the same random nonce as noncestr.
            return obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + orderNo, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce).toString();
        }
        throw fail("不支持的支付方式");
    }

    /** Marks a shop order paid: delivery orders wait for shipping, pickup orders get a pickup code. */
    private static void paid(Db db, JsonObject o, String paytype) {
        for (JsonElement e : o.getAsJsonArray("sources")) {
            JsonObject g = db.get("goods", i(e.getAsJsonObject(), "goods_id"));
            if (g != null) g.addProperty("sales", i(g, "sales") + i(e.getAsJsonObject(), "nums"));
        }
        o.addProperty("paytime", Api.now());
        if (!paytype.isEmpty()) o.addProperty("paytype", paytype);
        if (i(o, "expresstype") == 2) {
            o.addProperty("expressno", String.format("%08d", ThreadLocalRandom.current().nextInt(100000000)));
            setStatus(o, "pickup");
        } else {
            setStatus(o, "paid");
        }
    }

    static boolean markPaid(Db db, String orderSn) {
        JsonObject o = db.first("orders", x -> s(x, "order_sn").equals(orderSn));
        if (o == null || !s(o, "status").equals("created")) return false;
        paid(db, o, "");
        return true;
    }

    // ------------------------------------------------------------------ orders

    private static JsonObject myOrder(Req r, int id) {
        int uid = r.myId();
        JsonObject o = r.db.get("orders", id);
        if (o == null || i(o, "user_id") != uid || i(o, "deleted") == 1) throw fail("订单不存在");
        return o;
    }

    /**
     * shop.order/list (status, page): status "" / "0" = all, "1" / created / unpaid = 待付款,
     * "2" / paid = 待发货 and 待取货, "3" / shipping = 待收货, "4" / evaluate = 待点评, else that status.
     */
    private static JsonObject orderList(Req r) {
        int uid = r.myId();
        String st = r.p("status");
        List<String> wanted;
        switch (st) {
            case "":
            case "0":
            case "all":
                wanted = null;
                break;
            case "1":
            case "unpaid":
                wanted = List.of("created");
                break;
            case "2":
            case "paid":
                wanted = List.of("paid", "pickup");
                break;
            case "3":
                wanted = List.of("shipping");
                break;
            case "4":
                wanted = List.of("evaluate");
                break;
            default:
                wanted = List.of(st);
                break;
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : Db.page(r.db.newest("orders", o -> i(o, "user_id") == uid && i(o, "deleted") == 0
                && (wanted == null || wanted.contains(s(o, "status")))), r.page())) {
            JsonObject item = pick(o, "id", "order_sn", "nums", "status", "status_name", "costscore", "saleamount",
                    "createtime", "expressno", "expresstype");
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("sources")) goods.add(pick(e.getAsJsonObject(), "goods_id", "title", "image", "price", "nums"));
            item.add("goods", goods);
            list.add(item);
        }
        return ok(obj("list", list));
    }

    private static JsonObject orderInfo(Req r) {
        JsonObject o = myOrder(r, r.pi("id"));
        String status = s(o, "status");
        JsonObject info = pick(o, "id", "order_sn", "status", "status_name", "expressname", "expressno", "expresstype",
                "receiver", "mobile", "address", "createtime", "paytime", "memo", "saleamount", "goodsprice", "costscore",
                "shippingfee", "discount", "deductible", "paytype");
        JsonArray sources = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("sources")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            // Review only after receipt, after-sale only once paid.
            if (!status.equals("evaluate") && !status.equals("finished")) l.addProperty("commentstate", -1);
            if (status.equals("created") || status.equals("closed")) l.addProperty("salestate", -1);
            sources.add(l);
        }
        info.add("sources", sources);
        return ok(obj("info", info, "store", storeInfo(r.db)));
    }

    private static JsonObject receive(Req r) {
        JsonObject o = myOrder(r, r.pi("id"));
        if (!s(o, "status").equals("shipping")) throw fail("订单当前状态不能确认收货");
        setStatus(o, "evaluate");
        o.addProperty("receivetime", Api.now());
        return ok("已确认收货", null);
    }

    /** shop.order/remove (id): an unpaid order is cancelled (stock, points and coupon go back); a closed one is hidden. */
    private static JsonObject remove(Req r) {
        Db db = r.db;
        JsonObject o = myOrder(r, r.pi("id"));
        String status = s(o, "status");
        if (status.equals("created")) {
            for (JsonElement e : o.getAsJsonArray("sources")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject g = db.get("goods", i(l, "goods_id"));
                JsonObject sku = ShopRoutes.sku(g, i(l, "sku_id"));
                JsonObject priced = sku != null ? sku : g;
                if (priced != null) priced.addProperty("stocks", i(priced, "stocks") + i(l, "nums"));
            }
            int score = i(o, "costscore");
            if (score > 0) UserRoutes.addScore(db, db.get("users", i(o, "user_id")), score, "订单取消退回");
            JsonObject uc = db.get("user_coupons", i(o, "user_coupon_id"));
            if (uc != null) {
                uc.addProperty("used", 0);
                uc.addProperty("order_id", 0);
            }
            setStatus(o, "closed");
        } else if (!status.equals("finished") && !status.equals("refunded") && !status.equals("closed")) {
            throw fail("订单当前状态不能删除");
        }
        o.addProperty("deleted", 1);
        return ok("删除成功", null);
    }

    /** shop.order/getexpress (id): the delivery traces of a shipped order, newest first (stored as they came). */
    private static JsonObject express(Req r) {
        JsonObject o = myOrder(r, r.pi("id"));
        if (i(o, "expresstype") != 1 || s(o, "expressno").isEmpty()) throw fail("暂无物流信息");
        JsonArray stored = o.getAsJsonArray("traces");
        JsonArray traces = new JsonArray();
        for (int k = stored.size() - 1; k >= 0; k--) traces.add(stored.get(k));
        return ok(obj("expressname", s(o, "expressname"), "expressno", s(o, "expressno"), "traces", traces));
    }

    /**
     * shop.order/refund (id, type, reason, images[, goods_id]): an after-sale request on a paid
     * order (type 1 = refund only, 2 = return and refund); one goods line, or all without goods_id.
     */
    private static JsonObject refund(Req r) {
        Db db = r.db;
        JsonObject o = myOrder(r, r.pi("id"));
        String status = s(o, "status");
        if (status.equals("created") || status.equals("closed") || status.equals("refunding") || status.equals("refunded")) {
            throw fail("订单当前状态不能申请售后");
        }
        int type = r.pi("type");
        if (type != 1 && type != 2) throw fail("请选择售后类型");
        if (r.p("reason").isEmpty()) throw fail("请填写售后原因");
        int gid = r.pi("goods_id");
        BigDecimal price = BigDecimal.ZERO;
        int lines = 0;
        for (JsonElement e : o.getAsJsonArray("sources")) {
            JsonObject l = e.getAsJsonObject();
            if (gid != 0 && i(l, "goods_id") != gid) continue;
            if (i(l, "salestate") != 0) throw fail("该商品已申请售后");
            l.addProperty("salestate", 1);
            price = price.add(d(l, "price").multiply(BigDecimal.valueOf(i(l, "nums"))));
            lines++;
        }
        if (lines == 0) throw fail("订单中没有该商品");
        if (gid == 0) price = d(o, "saleamount");
        db.insert("refunds", obj("order_id", i(o, "id"), "goods_id", gid, "user_id", i(o, "user_id"), "type", String.valueOf(type),
                "type_name", type == 1 ? "仅退款" : "退货退款", "reason", r.p("reason"), "images", SpotRoutes.fullList(r, r.p("images")),
                "status", "applied", "status_name", "待商家处理", "price", money(price.min(d(o, "saleamount"))),
                "score", gid == 0 ? s(o, "costscore") : "0", "result", "", "before_status", status));
        setStatus(o, "refunding");
        return ok("售后申请已提交", null);
    }

    /** shop.order/aftersale (id[, goods_id]): the latest after-sale request of the order. */
    private static JsonObject aftersale(Req r) {
        JsonObject o = myOrder(r, r.pi("id"));
        int oid = i(o, "id");
        int gid = r.pi("goods_id");
        List<JsonObject> all = r.db.newest("refunds", x -> i(x, "order_id") == oid && (gid == 0 || i(x, "goods_id") == gid || i(x, "goods_id") == 0));
        if (all.isEmpty()) throw fail("没有售后记录");
        return ok(pick(all.get(0), "type", "type_name", "reason", "images", "status", "status_name", "price", "score",
                "createtime", "result", "goods_id"));
    }

    // ------------------------------------------------------------------ addresses

    private static JsonObject addressList(Req r) {
        int uid = r.myId();
        List<JsonObject> mine = r.db.where("addresses", a -> i(a, "user_id") == uid);
        mine.sort((a, b) -> i(b, "isdefault") - i(a, "isdefault"));
        JsonArray list = new JsonArray();
        for (JsonObject a : Db.page(mine, r.page())) list.add(pick(a, "id", "address", "receiver", "mobile", "isdefault"));
        return ok(obj("list", list));
    }

    /** shop.address/add and /edit (address, mobile, receiver, isdefault): the first address is the default. */
    private static JsonObject addressSave(Req r, JsonObject a) {
        int uid = r.myId();
        if (r.p("receiver").isEmpty()) throw fail("请填写收货人");
        if (!r.p("mobile").matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (r.p("address").isEmpty()) throw fail("请填写详细地址");
        boolean first = r.db.count("addresses", x -> i(x, "user_id") == uid) == 0;
        boolean makeDefault = r.p("isdefault").equals("1") || first;
        if (makeDefault) {
            for (JsonObject x : r.db.where("addresses", x -> i(x, "user_id") == uid)) x.addProperty("isdefault", 0);
        }
        if (a == null) {
            a = r.db.insert("addresses", obj("user_id", uid, "isdefault", 0));
        }
        a.addProperty("receiver", r.p("receiver"));
        a.addProperty("mobile", r.p("mobile"));
        a.addProperty("address", r.p("address"));
        if (makeDefault) a.addProperty("isdefault", 1);
        else if (r.has("isdefault")) a.addProperty("isdefault", 0);
        return ok("保存成功", obj("id", i(a, "id")));
    }

    private static JsonObject addressDel(Req r) {
        int uid = r.myId();
        JsonObject a = r.db.get("addresses", r.pi("id"));
        if (a == null || i(a, "user_id") != uid) throw fail("地址不存在");
        r.db.delete("addresses", i(a, "id"));
        if (i(a, "isdefault") == 1) {
            JsonObject next = r.db.first("addresses", x -> i(x, "user_id") == uid);
            if (next != null) next.addProperty("isdefault", 1);
        }
        return ok("删除成功", null);
    }
}
