package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.fail;
import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.pick;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the API server stand-in (test code): the shop: categories, brands and attributes, goods
 * lists and details, goods reviews, favourites and coupons.
 */
final class ShopRoutes {
    private ShopRoutes() {}

    static void register(Map<String, Api.Handler> m) {
        m.put("shop.main/index", ShopRoutes::mainIndex);
        m.put("shop.category/index", ShopRoutes::categories);
        m.put("shop.goods/index", ShopRoutes::filters);
        m.put("shop.goods/list", ShopRoutes::goodsList);
        m.put("shop.goods/info", ShopRoutes::goodsInfo);
        m.put("shop.comment/list", ShopRoutes::commentList);
        m.put("shop.comment/add", ShopRoutes::commentAdd);
        m.put("shop.collect/like", ShopRoutes::collectLike);
        m.put("shop.collect/my", ShopRoutes::collectMy);
        m.put("shop.coupon/list", ShopRoutes::couponList);
        m.put("shop.coupon/take", ShopRoutes::couponTake);
        m.put("shop.coupon/my", ShopRoutes::couponMy);
    }

    private static JsonObject mainIndex(Req r) {
        JsonArray category = new JsonArray();
        for (JsonObject c : r.db.where("categories", c -> i(c, "pid") == 0)) category.add(pick(c, "id", "name", "image"));
        JsonObject shop = r.db.setting("shop");
        return ok(obj("category", category, "slides", shop.get("slides"), "ads", shop.get("ads")));
    }

    /** shop.category/index: every sub-category (the ones goods belong to), under its parent's order. */
    private static JsonObject categories(Req r) {
        JsonArray category = new JsonArray();
        for (JsonObject top : r.db.where("categories", c -> i(c, "pid") == 0)) {
            int tid = i(top, "id");
            for (JsonObject c : r.db.where("categories", c -> i(c, "pid") == tid)) {
                JsonObject item = pick(c, "id", "name", "image", "pid");
                item.addProperty("parent_name", s(top, "name"));
                category.add(item);
            }
        }
        return ok(obj("category", category));
    }

    /** A category id and its sub-categories. */
    private static Set<Integer> categoryIds(Db db, int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        for (JsonObject c : db.where("categories", c -> i(c, "pid") == id)) ids.add(i(c, "id"));
        return ids;
    }

    /** shop.goods/index (category_id): the brands and attributes the goods of that category have. */
    private static JsonObject filters(Req r) {
        Db db = r.db;
        int categoryId = r.pi("category_id");
        if (db.get("categories", categoryId) == null) throw fail("分类不存在");
        Set<Integer> cats = categoryIds(db, categoryId);
        Set<Integer> brandIds = new HashSet<>();
        Set<Integer> valueIds = new HashSet<>();
        for (JsonObject g : db.where("goods", g -> cats.contains(i(g, "category_id")) && i(g, "status") == 1)) {
            brandIds.add(i(g, "brand_id"));
            for (JsonElement v : g.getAsJsonArray("attribute_value_ids")) valueIds.add(v.getAsInt());
        }
        JsonArray brand = new JsonArray();
        for (JsonObject b : db.where("brands", b -> brandIds.contains(i(b, "id")))) brand.add(pick(b, "id", "name"));
        JsonArray attributes = new JsonArray();
        for (JsonObject a : db.table("attributes")) {
            JsonArray values = new JsonArray();
            for (JsonElement v : a.getAsJsonArray("values")) {
                if (valueIds.contains(i(v.getAsJsonObject(), "id"))) values.add(v.deepCopy());
            }
            if (values.size() > 0) attributes.add(obj("id", i(a, "id"), "name", s(a, "name"), "values", values));
        }
        return ok(obj("attributes", attributes, "brand", brand));
    }

    /** The list item of a goods (GoodsBean). */
    static JsonObject goodsItem(JsonObject g) {
        return pick(g, "id", "image", "title", "flag", "sales", "price", "vip_price", "marketprice");
    }

    static int cartTotal(Db db, JsonObject u) {
        if (u == null) return 0;
        int uid = i(u, "id");
        int n = 0;
        for (JsonObject c : db.where("carts", c -> i(c, "user_id") == uid && i(c, "sceneval") == 1)) n += i(c, "nums");
        return n;
    }

    /**
     * shop.goods/list (category_id, brand_id, attribute_ids, keyword, sort, page): attribute value
     * ids are comma-joined; a goods must have one of the chosen values of every attribute. sort 1 =
     * newest, 2 = cheapest, 3 = best selling, else the shop's order.
     */
    private static JsonObject goodsList(Req r) {
        Db db = r.db;
        JsonObject u = r.user();
        int categoryId = r.pi("category_id");
        Set<Integer> cats = categoryId > 0 ? categoryIds(db, categoryId) : null;
        int brandId = r.pi("brand_id");
        String keyword = r.p("keyword");
        HomeRoutes.rememberSearch(r, keyword);
        Map<Integer, Set<Integer>> wanted = new HashMap<>(); // attribute id -> chosen value ids
        for (Integer v : Api.ids(r.p("attribute_ids"))) {
            for (JsonObject a : db.table("attributes")) {
                for (JsonElement e : a.getAsJsonArray("values")) {
                    if (i(e.getAsJsonObject(), "id") == v) wanted.computeIfAbsent(i(a, "id"), k -> new HashSet<>()).add(v);
                }
            }
        }
        List<JsonObject> goods = db.where("goods", g -> {
            if (i(g, "status") != 1) return false;
            if (cats != null && !cats.contains(i(g, "category_id"))) return false;
            if (brandId > 0 && i(g, "brand_id") != brandId) return false;
            if (!keyword.isEmpty() && !s(g, "title").contains(keyword)) return false;
            Set<Integer> has = new HashSet<>();
            for (JsonElement v : g.getAsJsonArray("attribute_value_ids")) has.add(v.getAsInt());
            for (Set<Integer> any : wanted.values()) {
                if (any.stream().noneMatch(has::contains)) return false;
            }
            return true;
        });
        switch (r.p("sort")) {
            case "1":
                goods.sort(Comparator.comparingInt((JsonObject g) -> i(g, "id")).reversed());
                break;
            case "2":
                goods.sort(Comparator.comparing((JsonObject g) -> Api.d(g, "price")));
                break;
            case "3":
                goods.sort(Comparator.comparingInt((JsonObject g) -> i(g, "sales")).reversed());
                break;
            default:
                break;
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : Db.page(goods, r.page())) list.add(goodsItem(g));
        return ok(obj("list", list, "is_vip", UserRoutes.isVip(u) ? 1 : 0, "cart_total", cartTotal(db, u), "total", goods.size()));
    }

    /** shop.goods/info (id): the goods with its SKUs (sku[].id is the goods_sku_id for shop.cart/add). */
    private static JsonObject goodsInfo(Req r) {
        Db db = r.db;
        JsonObject g = db.get("goods", r.pi("id"));
        if (g == null || i(g, "status") != 1) throw fail("商品不存在或已下架");
        JsonObject u = r.user();
        int uid = u == null ? 0 : i(u, "id");
        int gid = i(g, "id");
        JsonObject d = pick(g, "id", "title", "subtitle", "image", "images", "price", "vip_price", "marketprice", "stocks",
                "sales", "content", "flag", "sku_spec");
        JsonObject brand = db.get("brands", i(g, "brand_id"));
        d.addProperty("brand_name", s(brand, "name"));
        JsonArray sku = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("sku")) sku.add(e.deepCopy());
        d.add("sku", sku);
        if (!d.has("sku_spec")) d.add("sku_spec", new JsonArray());
        d.addProperty("has_like", db.first("goods_collects", c -> i(c, "user_id") == uid && i(c, "goods_id") == gid) != null ? 1 : 0);
        d.addProperty("is_vip", UserRoutes.isVip(u) ? 1 : 0);
        d.addProperty("cart_total", cartTotal(db, u));
        d.addProperty("comment_total", db.count("goods_comments", c -> i(c, "goods_id") == gid));
        return ok(d);
    }

    /** The SKU of a goods by id, or null. */
    static JsonObject sku(JsonObject goods, int skuId) {
        if (goods == null || !goods.has("sku")) return null;
        for (JsonElement e : goods.getAsJsonArray("sku")) {
            if (i(e.getAsJsonObject(), "id") == skuId) return e.getAsJsonObject();
        }
        return null;
    }

    /** shop.comment/list (goods_id, page): the reviews of that goods, newest first. */
    private static JsonObject commentList(Req r) {
        Db db = r.db;
        int gid = r.pi("goods_id");
        JsonArray list = new JsonArray();
        for (JsonObject c : Db.page(db.newest("goods_comments", c -> i(c, "goods_id") == gid), r.page())) {
            JsonObject item = pick(c, "id", "goods_id", "star", "content", "images", "createtime");
            JsonObject author = UserRoutes.author(db, i(c, "user_id"));
            item.add("user", pick(author, "avatar", "nickname", "level_name"));
            item.add("reply", s(c, "reply").isEmpty() ? null : obj("content", s(c, "reply")));
            list.add(item);
        }
        return ok(obj("list", list));
    }

    /**
     * shop.comment/add (pid, goods_id, order_id, star, content, images): a review of a goods of my
     * received order, once per goods line; when every line is reviewed the order is finished.
     */
    private static JsonObject commentAdd(Req r) {
        Db db = r.db;
        int uid = r.myId();
        JsonObject order = db.get("orders", r.pi("order_id"));
        if (order == null || i(order, "user_id") != uid) throw fail("订单不存在");
        if (!s(order, "status").equals("evaluate")) throw fail("确认收货后才能点评");
        int gid = r.pi("goods_id");
        JsonObject line = null;
        for (JsonElement e : order.getAsJsonArray("sources")) {
            if (i(e.getAsJsonObject(), "goods_id") == gid) line = e.getAsJsonObject();
        }
        if (line == null) throw fail("订单中没有该商品");
        if (i(line, "commentstate") == 1) throw fail("该商品已点评");
        int star = r.pi("star");
        if (star < 1 || star > 5) throw fail("请选择评分");
        if (r.p("content").isEmpty()) throw fail("请输入点评内容");
        db.insert("goods_comments", obj("goods_id", gid, "order_id", i(order, "id"), "user_id", uid, "star", star,
                "content", r.p("content"), "images", SpotRoutes.fullList(r, r.p("images")), "reply", ""));
        line.addProperty("commentstate", 1);
        boolean all = true;
        for (JsonElement e : order.getAsJsonArray("sources")) all &= i(e.getAsJsonObject(), "commentstate") == 1;
        if (all) CartOrderRoutes.setStatus(order, "finished");
        return ok("点评成功", null);
    }

    /** shop.collect/like (goods_id): toggles the goods in my favourites; data.has_like is the new state. */
    private static JsonObject collectLike(Req r) {
        int uid = r.myId();
        JsonObject g = r.db.get("goods", r.pi("goods_id"));
        if (g == null) throw fail("商品不存在");
        int gid = i(g, "id");
        JsonObject c = r.db.first("goods_collects", x -> i(x, "user_id") == uid && i(x, "goods_id") == gid);
        if (c == null) {
            r.db.insert("goods_collects", obj("user_id", uid, "goods_id", gid));
            return ok("收藏成功", obj("has_like", 1));
        }
        r.db.delete("goods_collects", i(c, "id"));
        return ok("已取消收藏", obj("has_like", 0));
    }

    private static JsonObject collectMy(Req r) {
        int uid = r.myId();
        JsonArray list = new JsonArray();
        for (JsonObject c : Db.page(r.db.newest("goods_collects", x -> i(x, "user_id") == uid), r.page())) {
            JsonObject g = r.db.get("goods", i(c, "goods_id"));
            list.add(obj("id", i(c, "id"), "goods_id", i(c, "goods_id"), "createtime", s(c, "createtime"),
                    "source", pick(g, "title", "image", "marketprice", "price", "vip_price")));
        }
        return ok(obj("list", list));
    }

    // ------------------------------------------------------------------ coupons

    /** Whether a coupon applies to a goods (an empty goods_ids list = every goods). */
    static boolean appliesTo(JsonObject coupon, int goodsId) {
        JsonArray ids = coupon.getAsJsonArray("goods_ids");
        if (ids == null || ids.size() == 0) return true;
        for (JsonElement e : ids) if (e.getAsInt() == goodsId) return true;
        return false;
    }

    static JsonObject couponView(JsonObject c) {
        return pick(c, "id", "name", "result", "result_data", "receive_times");
    }

    /** shop.coupon/list (page, goods_id): coupons that can be taken now (for that goods, 0 = any). */
    private static JsonObject couponList(Req r) {
        JsonObject u = r.user();
        int uid = u == null ? 0 : i(u, "id");
        int gid = r.pi("goods_id");
        String today = Api.today();
        List<JsonObject> open = r.db.where("coupons", c -> {
            List<String> t = Api.strings(c, "receive_times");
            return t.size() == 2 && t.get(0).compareTo(today) <= 0 && t.get(1).compareTo(today) >= 0
                    && (gid == 0 || appliesTo(c, gid));
        });
        JsonArray list = new JsonArray();
        for (JsonObject c : Db.page(open, r.page())) {
            int cid = i(c, "id");
            JsonObject item = couponView(c);
            item.addProperty("has_received", r.db.first("user_coupons", x -> i(x, "user_id") == uid && i(x, "coupon_id") == cid) != null ? 1 : 0);
            list.add(item);
        }
        return ok(obj("list", list));
    }

    /** shop.coupon/take (id): once per user, while the coupon is open and in stock. */
    private static JsonObject couponTake(Req r) {
        int uid = r.myId();
        JsonObject c = r.db.get("coupons", r.pi("id"));
        if (c == null) throw fail("优惠券不存在");
        int cid = i(c, "id");
        List<String> t = Api.strings(c, "receive_times");
        String today = Api.today();
        if (t.size() != 2 || t.get(0).compareTo(today) > 0 || t.get(1).compareTo(today) < 0) throw fail("不在领取时间内");
        if (r.db.first("user_coupons", x -> i(x, "user_id") == uid && i(x, "coupon_id") == cid) != null) throw fail("您已领取过该优惠券");
        if (i(c, "stock") <= 0) throw fail("优惠券已领完");
        c.addProperty("stock", i(c, "stock") - 1);
        r.db.insert("user_coupons", obj("user_id", uid, "coupon_id", cid, "begin_time", today,
                "expire_time", Api.day(System.currentTimeMillis() + i(c, "valid_days") * 86400000L), "used", 0, "order_id", 0));
        return ok("领取成功", null);
    }

    /** shop.coupon/my (page): my unused coupons that have not expired. */
    private static JsonObject couponMy(Req r) {
        int uid = r.myId();
        String today = Api.today();
        JsonArray list = new JsonArray();
        List<JsonObject> mine = r.db.newest("user_coupons", x -> i(x, "user_id") == uid && i(x, "used") == 0
                && s(x, "expire_time").compareTo(today) >= 0);
        for (JsonObject uc : Db.page(mine, r.page())) {
            JsonObject item = pick(uc, "id", "begin_time", "expire_time");
            item.add("coupon", couponView(r.db.get("coupons", i(uc, "coupon_id"))));
            list.add(item);
        }
        return ok(obj("list", list));
    }

    /** All goods ids in a list of cart rows. */
    static List<Integer> goodsIds(List<JsonObject> carts) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject c : carts) ids.add(i(c, "goods_id"));
        return ids;
    }
}
