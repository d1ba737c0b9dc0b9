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
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (test code): the merchant's side (store profile, his fishing
 * spots, his notices on them) and the anglers' own fishing points (user.pools/*, for users of the
 * "pools" group; they show on the fishing map).
 */
final class StoreRoutes {
    private StoreRoutes() {}

    private static final String[] POOL_TYPES = {"", "路亚", "岸钓", "溪流"};
    private static final String[] POOL_LEVELS = {"", "普通", "VIP"};

    static void register(Map<String, Api.Handler> m) {
        m.put("store.store/index", StoreRoutes::storeIndex);
        m.put("store.store/edit", StoreRoutes::storeEdit);
        m.put("store.house/list", r -> {
            int sid = i(myStore(r), "id");
            JsonArray list = new JsonArray();
            for (JsonObject h : Db.page(r.db.where("houses", h -> i(h, "store_id") == sid), r.page())) list.add(pick(h, "id", "name", "intro"));
            return ok(obj("list", list));
        });
        m.put("store.house/info", StoreRoutes::houseInfo);
        m.put("store.house/edit", StoreRoutes::houseEdit);
        m.put("store.house/marker", r -> {
            JsonObject h = myHouse(r, r.pi("id"));
            checkPlace(r.p("latitude"), r.p("longitude"));
            h.addProperty("latitude", r.p("latitude"));
            h.addProperty("longitude", r.p("longitude"));
            return ok("位置已保存", null);
        });
        m.put("store.notice/list", StoreRoutes::noticeList);
        m.put("store.notice/info", r -> {
            JsonObject n = myNotice(r);
            return ok(obj("info", obj("id", i(n, "id"), "comment", s(n, "comment"), "video", s(n, "video"),
                    "images", locals(r, n, "images"), "images_full", n.get("images"), "source_id", i(n, "source_id"))));
        });
        m.put("store.notice/add", StoreRoutes::noticeAdd);
        m.put("store.notice/edit", r -> {
            JsonObject n = myNotice(r);
            fillNotice(r, n);
            return ok("修改成功", null);
        });
        m.put("store.notice/del", r -> {
            JsonObject n = myNotice(r);
            int nid = i(n, "id");
            r.db.table("comments").removeIf(x -> i(x, "id") == nid || i(x, "pid") == nid);
            return ok("删除成功", null);
        });
        m.put("store.notice/sources", r -> {
            int sid = i(myStore(r), "id");
            JsonArray houses = new JsonArray();
            for (JsonObject h : r.db.where("houses", h -> i(h, "store_id") == sid)) houses.add(pick(h, "id", "name"));
            return ok(obj("houses", houses));
        });
        m.put("user.pools/index", r -> {
            myPoolsRight(r);
            return ok(obj("type", named(POOL_TYPES), "level", named(POOL_LEVELS)));
        });
        m.put("user.pools/list", StoreRoutes::poolList);
        m.put("user.pools/info", r -> {
            JsonObject p = myPool(r);
            JsonObject info = pick(p, "id", "type_id", "level", "name", "intro", "video", "latitude", "longitude");
            info.addProperty("type_name", POOL_TYPES[i(p, "type_id")]);
            info.addProperty("level_name", POOL_LEVELS[i(p, "level")]);
            return ok(obj("info", info));
        });
        m.put("user.pools/add", r -> {
            JsonObject u = myPoolsRight(r);
            JsonObject p = obj("user_id", i(u, "id"), "likes", 0, "grade", 0, "cover", "");
            fillPool(r, p);
            r.db.insert("pools", p);
            return ok("添加成功", obj("id", i(p, "id")));
        });
        m.put("user.pools/edit", r -> {
            fillPool(r, myPool(r));
            return ok("修改成功", null);
        });
        m.put("user.pools/del", r -> {
            r.db.delete("pools", i(myPool(r), "id"));
            return ok("删除成功", null);
        });
    }

    private static JsonArray named(String[] names) {
        JsonArray a = new JsonArray();
        for (int k = 1; k < names.length; k++) a.add(obj("id", k, "name", names[k]));
        return a;
    }

    /** The store of the logged-in merchant. */
    private static JsonObject myStore(Req r) {
        int uid = r.myId();
        JsonObject st = r.db.first("stores", x -> i(x, "user_id") == uid);
        if (st == null) throw fail("您还不是商家");
        return st;
    }

    private static List<String> locals(Req r, JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (String u : Api.strings(o, key)) out.add(r.local(u));
        return out;
    }

    private static JsonObject storeIndex(Req r) {
        JsonObject st = myStore(r);
        JsonObject store = pick(st, "id", "name", "phone", "intro", "is_default", "business_name", "is_audit");
        store.add("images", Api.json(locals(r, st, "images")));
        store.add("images_full", st.get("images"));
        store.addProperty("image", r.local(s(st, "image")));
        store.addProperty("image_full", s(st, "image"));
        return ok(obj("store", store));
    }

    private static JsonObject storeEdit(Req r) {
        JsonObject st = myStore(r);
        if (r.p("name").isEmpty()) throw fail("请填写商家名称");
        if (!r.p("phone").matches("[0-9-]{7,20}")) throw fail("请填写正确的联系电话");
        st.addProperty("name", r.p("name"));
        st.addProperty("phone", r.p("phone"));
        st.addProperty("intro", r.p("intro"));
        st.add("images", Api.json(SpotRoutes.fullList(r, r.p("images"))));
        if (!r.p("image").isEmpty()) st.addProperty("image", r.full(r.p("image")));
        return ok("保存成功", null);
    }

    private static JsonObject myHouse(Req r, int id) {
        int sid = i(myStore(r), "id");
        JsonObject h = r.db.get("houses", id);
        if (h == null || i(h, "store_id") != sid) throw fail("钓场不存在");
        return h;
    }

    private static JsonObject houseInfo(Req r) {
        JsonObject h = myHouse(r, r.pi("id"));
        JsonObject info = pick(h, "id", "name", "intro", "content", "contact", "phone", "live_stage", "pay_type", "livenums",
                "market_price", "price", "vip_price", "has_food", "has_room", "latitude", "longitude", "address", "area_id");
        JsonObject live = HomeRoutes.liveOf(r.db, h);
        info.addProperty("live_id", live == null ? "" : s(live, "id"));
        info.addProperty("live_stage", s(live, "live_stage"));
        info.add("images", Api.json(locals(r, h, "images")));
        info.add("images_full", h.get("images"));
        info.addProperty("image", r.local(s(h, "image")));
        return ok(obj("info", info, "pay_types", r.db.setting("house").get("pay_types")));
    }

    /** store.house/edit (id, name, image, live_stage, pay_type, images, intro, content, area_id, address, contact, phone, prices, livenums, has_food, has_room). */
    private static JsonObject houseEdit(Req r) {
        JsonObject h = myHouse(r, r.pi("id"));
        if (r.p("name").isEmpty()) throw fail("请填写钓场名称");
        int payType = r.pi("pay_type");
        boolean known = false;
        for (JsonElement e : r.db.setting("house").getAsJsonArray("pay_types")) known |= i(e.getAsJsonObject(), "id") == payType;
        if (!known) throw fail("请选择收费方式");
        if (payType == 1) {
            for (String k : new String[]{"market_price", "price", "vip_price"}) {
                if (!r.p(k).matches("\\d+(\\.\\d{1,2})?")) throw fail("请填写正确的价格");
            }
        }
        if (!r.p("livenums").isEmpty() && !r.p("livenums").matches("\\d+")) throw fail("请填写正确的人数");
        h.addProperty("name", r.p("name"));
        h.addProperty("pay_type", payType);
        for (String k : new String[]{"intro", "content", "address", "contact", "phone", "market_price", "price", "vip_price"}) {
            h.addProperty(k, r.p(k));
        }
        h.addProperty("livenums", r.pi("livenums"));
        h.addProperty("has_food", r.pi("has_food") == 1 ? 1 : 0);
        h.addProperty("has_room", r.pi("has_room") == 1 ? 1 : 0);
        if (r.pi("area_id") > 0) h.addProperty("area_id", r.pi("area_id"));
        h.add("images", Api.json(SpotRoutes.fullList(r, r.p("images"))));
        if (!r.p("image").isEmpty() && !r.p("image").equals("null")) h.addProperty("image", r.full(r.p("image")));
        JsonObject live = HomeRoutes.liveOf(r.db, h);
        if (live != null && !r.p("live_stage").isEmpty()) live.addProperty("live_stage", r.p("live_stage"));
        return ok("保存成功", null);
    }

    private static void checkPlace(String lat, String lng) {
        try {
            double a = Double.parseDouble(lat);
            double b = Double.parseDouble(lng);
            if (Math.abs(a) > 90 || Math.abs(b) > 180) throw fail("位置不正确");
        } catch (NumberFormatException e) {
            throw fail("位置不正确");
        }
    }

    // ------------------------------------------------------------------ notices

    /** store.notice/list (type, source_id): my notices on one spot, or on all my spots with 0. */
    private static JsonObject noticeList(Req r) {
        int sid = i(myStore(r), "id");
        int source = r.pi("source_id");
        JsonArray list = new JsonArray();
        for (JsonObject n : r.db.newest("comments", c -> i(c, "notice") == 1 && (source == 0 || i(c, "source_id") == source))) {
            JsonObject h = r.db.get("houses", i(n, "source_id"));
            if (h != null && i(h, "store_id") == sid) list.add(pick(n, "id", "comment", "createtime", "video", "cover", "images", "source_id"));
        }
        return ok(obj("list", list));
    }

    private static JsonObject myNotice(Req r) {
        int sid = i(myStore(r), "id");
        JsonObject n = r.db.get("comments", r.pi("id"));
        JsonObject h = n == null ? null : r.db.get("houses", i(n, "source_id"));
        if (n == null || i(n, "notice") != 1 || h == null || i(h, "store_id") != sid) throw fail("公告不存在");
        return n;
    }

    /** store.notice/add (type, source_id, images, comment, video): a notice on one of my spots. */
    private static JsonObject noticeAdd(Req r) {
        int uid = r.myId();
        myHouse(r, r.pi("source_id"));
        JsonObject n = obj("type", 1, "source_id", r.pi("source_id"), "pid", 0, "user_id", uid, "views", 0, "likes", 0,
                "notice", 1, "status", 1);
        fillNotice(r, n);
        r.db.insert("comments", n);
        return ok("发布成功", obj("id", i(n, "id")));
    }

    /** At most 9 images or one video, and some text. */
    private static void fillNotice(Req r, JsonObject n) {
        List<String> images = SpotRoutes.fullList(r, r.p("images"));
        if (r.p("comment").isEmpty()) throw fail("请输入公告内容");
        if (images.size() > 9) throw fail("最多9张图片");
        if (!images.isEmpty() && !r.p("video").isEmpty()) throw fail("图片和视频只能选一种");
        n.addProperty("comment", r.p("comment"));
        n.add("images", Api.json(images));
        n.addProperty("video", r.full(r.p("video")));
        n.addProperty("cover", images.isEmpty() ? "" : images.get(0));
    }

    // ------------------------------------------------------------------ the anglers' points

    private static JsonObject myPoolsRight(Req r) {
        JsonObject u = r.me();
        if (i(u, "pools") != 1) throw fail("您没有标点权限");
        return u;
    }

    private static JsonObject myPool(Req r) {
        int uid = i(myPoolsRight(r), "id");
        JsonObject p = r.db.get("pools", r.pi("id"));
        if (p == null || i(p, "user_id") != uid) throw fail("标点不存在");
        return p;
    }

    /** user.pools/list (type_id, level, page): my points (0 = any type / level). */
    private static JsonObject poolList(Req r) {
        int uid = i(myPoolsRight(r), "id");
        int type = r.pi("type_id");
        int level = r.pi("level");
        JsonArray list = new JsonArray();
        for (JsonObject p : Db.page(r.db.newest("pools", p -> i(p, "user_id") == uid && (type == 0 || i(p, "type_id") == type)
                && (level == 0 || i(p, "level") == level)), r.page())) {
            JsonObject item = pick(p, "id", "name", "type_id", "level", "latitude", "longitude", "createtime");
            item.addProperty("type_name", POOL_TYPES[i(p, "type_id")]);
            item.addProperty("level_name", POOL_LEVELS[i(p, "level")]);
            list.add(item);
        }
        return ok(obj("list", list));
    }

    /** user.pools/add and /edit (type_id, level, name, intro, video, latitude, longitude). */
    private static void fillPool(Req r, JsonObject p) {
        int type = r.pi("type_id");
        int level = r.pi("level");
        if (type < 1 || type >= POOL_TYPES.length) throw fail("请选择标点类型");
        if (level < 1 || level >= POOL_LEVELS.length) throw fail("请选择标点等级");
        if (r.p("name").isEmpty()) throw fail("请填写标点名称");
        checkPlace(r.p("latitude"), r.p("longitude"));
        p.addProperty("type_id", type);
        p.addProperty("level", level);
        p.addProperty("name", r.p("name"));
        p.addProperty("intro", r.p("intro"));
        p.addProperty("video", r.full(r.p("video")));
        p.addProperty("latitude", r.p("latitude"));
        p.addProperty("longitude", r.p("longitude"));
    }
}
