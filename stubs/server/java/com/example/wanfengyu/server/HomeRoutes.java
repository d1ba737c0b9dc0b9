package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.pick;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the API server stand-in (test code): app settings (agreement, version), the home page,
 * the underwater lives with the watch timer, the fishing map and the search page.
 */
final class HomeRoutes {
    private HomeRoutes() {}

    static void register(Map<String, Api.Handler> m) {
        m.put("user.app/agreement", r -> ok(pick(r.db.setting("agreement"), "updatetime", "text")));
        m.put("user.app/index", r -> ok(obj("app", pick(r.db.setting("app"), "version", "content", "file"))));
        m.put("user.main/index", HomeRoutes::home);
        m.put("user.live/list_v2", HomeRoutes::liveList);
        m.put("user.live/timer", HomeRoutes::liveTimer);
        m.put("user.map/marker", HomeRoutes::markers);
        m.put("user.map/like", HomeRoutes::mapLike);
        m.put("user.search/index", HomeRoutes::searchIndex);
    }

    /** The spot a live shows (its source), or null. */
    static JsonObject spotOf(Db db, JsonObject live) {
        return i(live, "source_id") == 0 ? null : db.get("houses", i(live, "source_id"));
    }

    /** The live of a spot, or null. */
    static JsonObject liveOf(Db db, JsonObject spot) {
        int id = i(spot, "id");
        return db.first("lives", l -> i(l, "source_id") == id);
    }

    /**
     * One LivesData list item: a live with its spot's prices (id = the live), or, with spotFirst, a
     * spot with its live (id = the spot, source_id = the spot).
     */
    static JsonObject listItem(JsonObject live, JsonObject spot, boolean spotFirst) {
        JsonObject o = new JsonObject();
        JsonObject base = spotFirst || live == null ? spot : live;
        o.addProperty("id", s(base, "id"));
        o.addProperty("name", s(base, "name"));
        o.addProperty("intro", s(base, "intro"));
        o.addProperty("has_live", spot != null ? i(spot, "has_live") : live != null ? 1 : 0);
        o.addProperty("snapshot_url", s(live, "snapshot_url"));
        o.addProperty("play_url", s(live, "play_url"));
        o.addProperty("live_stage", s(live, "live_stage"));
        o.addProperty("live_count", i(live, "live_count"));
        o.addProperty("source_id", spot != null ? s(spot, "id") : "0");
        JsonObject place = spot != null ? spot : live;
        o.addProperty("area_name", s(place, "area_name"));
        o.addProperty("latitude", s(place, "latitude"));
        o.addProperty("longitude", s(place, "longitude"));
        o.addProperty("pay_type", i(spot, "pay_type"));
        o.addProperty("market_price", s(spot, "market_price"));
        o.addProperty("price", s(spot, "price"));
        o.addProperty("vip_price", s(spot, "vip_price"));
        o.addProperty("image", spot != null ? s(spot, "image") : s(live, "snapshot_url"));
        return o;
    }

    private static JsonObject home(Req r) {
        Db db = r.db;
        JsonObject home = db.setting("home");
        JsonArray house = new JsonArray();
        for (JsonObject live : db.where("lives", l -> i(l, "status") == 1)) {
            JsonObject spot = spotOf(db, live);
            house.add(obj("live_id", i(live, "id"), "name", spot != null ? s(spot, "name") : s(live, "name"),
                    "snapshot_url", s(live, "snapshot_url"), "live_count", i(live, "live_count")));
        }
        JsonArray blogs = new JsonArray();
        for (JsonObject a : Db.page(db.newest("articles", a -> i(a, "status") == 1), 1)) {
            if (blogs.size() == 5) break;
            blogs.add(obj("id", i(a, "id"), "user_id", i(a, "user_id"), "intro", s(a, "intro"),
                    "createtime", s(a, "createtime"), "user", UserRoutes.author(db, i(a, "user_id"))));
        }
        return ok(obj("theme", home.get("theme"), "menus", home.get("menus"), "daily", home.get("daily"),
                "lives", home.get("sensors"), "house", house, "blogs", blogs, "share", home.get("share")));
    }

    /** user.live/list_v2 (id): every running live; with an id that room comes first. */
    private static JsonObject liveList(Req r) {
        Db db = r.db;
        List<JsonObject> lives = db.where("lives", l -> i(l, "status") == 1);
        int first = r.pi("id");
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonObject l : lives) if (i(l, "id") == first) ordered.add(l);
        for (JsonObject l : lives) if (i(l, "id") != first) ordered.add(l);
        JsonArray list = new JsonArray();
        for (JsonObject l : ordered) list.add(listItem(l, spotOf(db, l), false));
        return ok(obj("list", list, "center", db.setting("map_center")));
    }

    /**
     * user.live/timer (id, action): minutes a non-VIP user may still watch today. "check" only
     * reports them; "operate" uses one minute up. A VIP user is never limited.
     */
    private static JsonObject liveTimer(Req r) {
        JsonObject u = r.me();
        Db db = r.db;
        if (db.get("lives", r.pi("id")) == null) throw Api.fail("直播不存在");
        JsonObject vip = VipRoutes.cheapestPlan(db);
        JsonObject vipInfo = obj("intro", s(vip, "intro"), "price", s(vip, "price"));
        if (UserRoutes.isVip(u)) return ok(obj("times", 9999, "vip", vipInfo));
        int uid = i(u, "id");
        String day = Api.today();
        JsonObject t = db.first("live_timers", x -> i(x, "user_id") == uid && s(x, "day").equals(day));
        if (t == null) t = db.insert("live_timers", obj("user_id", uid, "day", day, "used", 0));
        int free = i(db.setting("live"), "free_minutes");
        if (r.p("action").equals("operate") && i(t, "used") < free) t.addProperty("used", i(t, "used") + 1);
        int left = Math.max(0, free - i(t, "used"));
        return ok(left > 0 ? "继续观看" : "今日免费观看时长已用完", obj("times", left, "vip", vipInfo));
    }

    /**
     * user.map/marker (level): spots (钓场) and the anglers' points by type (路亚 pools, 岸钓 pools2,
     * 溪流 pools3) of that level. Level 2 is the VIP layer: a non-VIP user gets its lists empty.
     */
    private static JsonObject markers(Req r) {
        Db db = r.db;
        JsonObject u = r.user();
        boolean vip = UserRoutes.isVip(u);
        int uid = u == null ? 0 : i(u, "id");
        int level = r.pi("level") == 2 ? 2 : 1;
        boolean allowed = level == 1 || vip;
        JsonArray house = new JsonArray();
        for (JsonObject h : db.table("houses")) {
            JsonObject store = db.get("stores", i(h, "store_id"));
            house.add(obj("id", s(h, "id"), "latitude", s(h, "latitude"), "longitude", s(h, "longitude"),
                    "name", s(h, "name"), "content", s(h, "intro"), "video", s(h, "video"), "cover", s(h, "image"),
                    "likes", i(h, "likes"), "has_like", 0, "grade", i(h, "grade"),
                    "store", obj("is_audit", i(store, "is_audit"))));
        }
        JsonArray[] pools = {new JsonArray(), new JsonArray(), new JsonArray()};
        if (allowed) {
            for (JsonObject p : db.table("pools")) {
                int type = i(p, "type_id");
                if (i(p, "level") != level || type < 1 || type > 3) continue;
                int pid = i(p, "id");
                JsonObject owner = db.get("users", i(p, "user_id"));
                pools[type - 1].add(obj("id", s(p, "id"), "latitude", s(p, "latitude"), "longitude", s(p, "longitude"),
                        "name", s(p, "name"), "content", s(p, "intro"), "video", s(p, "video"), "cover", s(p, "cover"),
                        "likes", i(p, "likes"), "grade", i(p, "grade"),
                        "has_like", db.first("map_likes", x -> i(x, "user_id") == uid && i(x, "pool_id") == pid) != null ? 1 : 0,
                        "user", obj("id", i(owner, "id"), "avatar", s(owner, "avatar"))));
            }
        }
        JsonObject plan = VipRoutes.cheapestPlan(db);
        return ok(allowed ? "成功" : "VIP图层仅对VIP会员开放", obj("house", house, "pools", pools[0], "pools2", pools[1],
                "pools3", pools[2], "center", db.setting("map_center"), "is_vip", vip ? 1 : 0,
                "vip", obj("intro", s(plan, "intro"), "price", s(plan, "price"))));
    }

    /** user.map/like (id): toggles my like of an angler's point. */
    private static JsonObject mapLike(Req r) {
        int uid = r.myId();
        JsonObject p = r.db.get("pools", r.pi("id"));
        if (p == null) throw Api.fail("标点不存在");
        int pid = i(p, "id");
        JsonObject like = r.db.first("map_likes", x -> i(x, "user_id") == uid && i(x, "pool_id") == pid);
        if (like == null) {
            r.db.insert("map_likes", obj("user_id", uid, "pool_id", pid));
            p.addProperty("likes", i(p, "likes") + 1);
            return ok("点赞成功", obj("has_like", 1, "likes", i(p, "likes")));
        }
        r.db.delete("map_likes", i(like, "id"));
        p.addProperty("likes", Math.max(0, i(p, "likes") - 1));
        return ok("已取消点赞", obj("has_like", 0, "likes", i(p, "likes")));
    }

    /** Keeps a logged-in user's search word for the search page's history. */
    static void rememberSearch(Req r, String keyword) {
        JsonObject u = r.user();
        if (u == null || keyword.isEmpty()) return;
        r.db.insert("search_logs", obj("user_id", i(u, "id"), "keyword", keyword));
    }

    /** user.search/index: data.hot (the shop's hot words) and data.history (my last 10 distinct words). */
    private static JsonObject searchIndex(Req r) {
        JsonObject u = r.user();
        Set<String> history = new LinkedHashSet<>();
        if (u != null) {
            int uid = i(u, "id");
            for (JsonObject l : r.db.newest("search_logs", x -> i(x, "user_id") == uid)) {
                if (history.size() < 10) history.add(s(l, "keyword"));
            }
        }
        return ok(obj("hot", r.db.setting("search").get("hot"), "history", new ArrayList<>(history)));
    }
}
