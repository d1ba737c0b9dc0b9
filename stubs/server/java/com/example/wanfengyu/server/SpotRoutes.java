package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.fail;
import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.pick;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (test code): fishing spots (houses), rental boats, charter
 * ships, and the comment threads on them (user.comment/*). A merchant's notices on a spot are
 * comments of that spot too (flag "notice"), written through store.notice/*.
 */
final class SpotRoutes {
    private SpotRoutes() {}

    static void register(Map<String, Api.Handler> m) {
        m.put("user.house/list", SpotRoutes::houseList);
        m.put("user.house/info", SpotRoutes::houseInfo);
        m.put("user.boat/list", SpotRoutes::boatList);
        m.put("user.boat/info", r -> vesselInfo(r, "boats"));
        m.put("user.ship/list", SpotRoutes::shipList);
        m.put("user.ship/info", r -> vesselInfo(r, "ships"));
        m.put("user.comment/list", SpotRoutes::commentList);
        m.put("user.comment/info", SpotRoutes::commentInfo);
        m.put("user.comment/like", SpotRoutes::commentLike);
        m.put("user.comment/add", SpotRoutes::commentAdd);
        m.put("user.comment/report", r -> report(r, "comment", r.db.get("comments", r.pi("id"))));
        m.put("user.comment/my", SpotRoutes::myComments);
        m.put("user.comment/del", SpotRoutes::commentDel);
    }

    /**
     * user.house/list (area, live, sort, page) or (page, keyword): spots; area = area name (as the
     * list rows show it) or area id, live 1 = only spots with a live, sort 1 = best graded,
     * 2 = cheapest, 3 = most liked.
     */
    private static JsonObject houseList(Req r) {
        Db db = r.db;
        String keyword = r.p("keyword");
        String area = r.p("area");
        HomeRoutes.rememberSearch(r, keyword);
        List<JsonObject> spots = db.where("houses", h -> (area.isEmpty() || area.equals(s(h, "area_name")) || area.equals(s(h, "area_id")))
                && (!r.p("live").equals("1") || i(h, "has_live") == 1)
                && (keyword.isEmpty() || (s(h, "name") + s(h, "intro") + s(h, "area_name")).contains(keyword)));
        switch (r.p("sort")) {
            case "1":
                spots.sort(Comparator.comparingInt((JsonObject h) -> i(h, "grade")).reversed());
                break;
            case "2":
                spots.sort(Comparator.comparing((JsonObject h) -> Api.d(h, "price")));
                break;
            case "3":
                spots.sort(Comparator.comparingInt((JsonObject h) -> i(h, "likes")).reversed());
                break;
            default:
                break;
        }
        JsonArray list = new JsonArray();
        for (JsonObject h : Db.page(spots, r.page())) list.add(HomeRoutes.listItem(HomeRoutes.liveOf(db, h), h, true));
        return ok(obj("list", list, "center", db.setting("map_center")));
    }

    private static JsonObject houseInfo(Req r) {
        Db db = r.db;
        JsonObject h = db.get("houses", r.pi("id"));
        if (h == null) throw fail("钓场不存在");
        int hid = i(h, "id");
        JsonObject u = r.user();
        int uid = u == null ? 0 : i(u, "id");
        JsonObject live = HomeRoutes.liveOf(db, h);
        JsonObject info = pick(h, "name", "latitude", "longitude", "video", "images", "grade", "pay_type", "market_price",
                "price", "vip_price", "livenums", "content", "has_food", "has_room", "to_shop_pay", "has_live", "phone",
                "area_name", "intro", "address");
        info.addProperty("snapshot_url", s(live, "snapshot_url"));
        info.addProperty("live_stage", s(live, "live_stage"));
        info.addProperty("live_count", i(live, "live_count"));
        info.addProperty("live_id", i(live, "id"));
        List<JsonObject> top = db.newest("comments", c -> i(c, "type") == 1 && i(c, "source_id") == hid
                && i(c, "pid") == 0 && i(c, "notice") == 0);
        JsonArray comment = new JsonArray();
        for (JsonObject c : top) {
            if (comment.size() < 3) comment.add(commentItem(db, c, uid));
        }
        JsonArray notice = new JsonArray();
        int noticeComments = 0;
        int noticeLikes = 0;
        for (JsonObject n : db.newest("comments", c -> i(c, "type") == 1 && i(c, "source_id") == hid && i(c, "notice") == 1)) {
            JsonObject item = commentItem(db, n, uid);
            notice.add(item);
            noticeComments += i(item, "comments");
            noticeLikes += i(item, "likes");
        }
        JsonObject store = db.get("stores", i(h, "store_id"));
        JsonObject plan = VipRoutes.cheapestPlan(db);
        return ok(obj("info", info, "store", obj("is_audit", i(store, "is_audit")), "is_vip", UserRoutes.isVip(u) ? 1 : 0,
                "comment_total", top.size(), "comment", comment, "notice", notice,
                "notice_summary", obj("comments", noticeComments, "likes", noticeLikes),
                "vip", obj("price", s(plan, "price"))));
    }

    /**
     * user.boat/list (type, page): data.type = the boat kinds (tabs), data.list = boats of that kind;
     * no type = the first kind, the tab the app shows chosen.
     */
    private static JsonObject boatList(Req r) {
        JsonArray types = r.db.setting("boat").getAsJsonArray("types");
        int type = r.pi("type") != 0 || types.size() == 0 ? r.pi("type") : i(types.get(0).getAsJsonObject(), "id");
        JsonArray list = new JsonArray();
        for (JsonObject b : Db.page(r.db.where("boats", b -> i(b, "type_id") == type), r.page())) {
            list.add(pick(b, "id", "image", "name", "market_price", "price", "vip_price", "power", "livenums", "intro"));
        }
        return ok(obj("type", types, "list", list));
    }

    private static JsonObject shipList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject b : Db.page(r.db.table("ships"), r.page())) {
            list.add(pick(b, "id", "image", "name", "market_price", "price", "vip_price", "ship_age", "livenums",
                    "driver_age", "from", "intro", "grade"));
        }
        return ok(obj("list", list));
    }

    /** user.boat/info and user.ship/info (id): data.info, data.store.is_audit, data.is_vip. */
    private static JsonObject vesselInfo(Req r, String table) {
        JsonObject v = r.db.get(table, r.pi("id"));
        if (v == null) throw fail(table.equals("ships") ? "钓船不存在" : "船只不存在");
        JsonObject store = r.db.get("stores", i(v, "store_id"));
        JsonObject info = v.deepCopy();
        info.remove("store_id");
        return ok(obj("info", info, "store", obj("is_audit", i(store, "is_audit")),
                "is_vip", UserRoutes.isVip(r.user()) ? 1 : 0));
    }

    // ------------------------------------------------------------------ comments

    /** A comment as the lists show it: counts, my like, its author. */
    static JsonObject commentItem(Db db, JsonObject c, int uid) {
        int cid = i(c, "id");
        JsonObject o = pick(c, "id", "type", "source_id", "pid", "user_id", "comment", "images", "video", "cover",
                "views", "createtime", "likes");
        o.addProperty("comments", db.count("comments", x -> i(x, "pid") == cid));
        o.addProperty("has_like", db.first("comment_likes", x -> i(x, "user_id") == uid && i(x, "comment_id") == cid) != null ? 1 : 0);
        o.add("user", UserRoutes.author(db, i(c, "user_id")));
        return o;
    }

    /** user.comment/list (type, source_id, pid, page): replies of comment pid, or the top comments of a source. */
    private static JsonObject commentList(Req r) {
        Db db = r.db;
        int pid = r.pi("pid");
        int type = r.pi("type");
        int source = r.pi("source_id");
        JsonObject u = r.user();
        int uid = u == null ? 0 : i(u, "id");
        List<JsonObject> rows = pid > 0
                ? db.newest("comments", c -> i(c, "pid") == pid)
                : db.newest("comments", c -> i(c, "pid") == 0 && i(c, "notice") == 0 && i(c, "type") == type && i(c, "source_id") == source);
        JsonArray list = new JsonArray();
        for (JsonObject c : Db.page(rows, r.page())) list.add(commentItem(db, c, uid));
        return ok(obj("list", list, "total", rows.size()));
    }

    private static JsonObject commentInfo(Req r) {
        JsonObject c = r.db.get("comments", r.pi("id"));
        if (c == null) throw fail("评论不存在");
        c.addProperty("views", i(c, "views") + 1);
        JsonObject u = r.user();
        return ok(obj("info", commentItem(r.db, c, u == null ? 0 : i(u, "id"))));
    }

    /** user.comment/like (id): toggles my like; data.has_like and data.likes are the new state. */
    private static JsonObject commentLike(Req r) {
        return toggleLike(r, "comments", "comment_likes", "comment_id");
    }

    /** Toggles the like of a record (its "likes" counter) by the logged-in user. */
    static JsonObject toggleLike(Req r, String table, String likes, String key) {
        int uid = r.myId();
        JsonObject c = r.db.get(table, r.pi("id"));
        if (c == null) throw fail("内容不存在");
        int cid = i(c, "id");
        JsonObject like = r.db.first(likes, x -> i(x, "user_id") == uid && i(x, key) == cid);
        if (like == null) {
            r.db.insert(likes, obj("user_id", uid, key, cid));
            c.addProperty("likes", i(c, "likes") + 1);
            return ok("点赞成功", obj("has_like", 1, "likes", i(c, "likes")));
        }
        r.db.delete(likes, i(like, "id"));
        c.addProperty("likes", Math.max(0, i(c, "likes") - 1));
        return ok("已取消点赞", obj("has_like", 0, "likes", i(c, "likes")));
    }

    /** user.comment/add (pid, orderid, type, source_id, images, comment): a reply takes type and source from its parent. */
    private static JsonObject commentAdd(Req r) {
        int uid = r.myId();
        if (r.p("comment").isEmpty()) throw fail("请输入评论内容");
        int pid = r.pi("pid");
        int type = r.pi("type");
        int source = r.pi("source_id");
        if (pid > 0) {
            JsonObject parent = r.db.get("comments", pid);
            if (parent == null) throw fail("评论不存在");
            type = i(parent, "type");
            source = i(parent, "source_id");
        } else if (type != 1 || r.db.get("houses", source) == null) {
            throw fail("评论对象不存在");
        }
        r.db.insert("comments", obj("type", type, "source_id", source, "pid", pid, "user_id", uid,
                "comment", r.p("comment"), "images", fullList(r, r.p("images")), "video", r.full(r.p("video")),
                "cover", "", "views", 0, "likes", 0, "notice", 0, "status", 1));
        return ok("评论成功", null);
    }

    /** Comma-separated paths as a list of full URLs. */
    static List<String> fullList(Req r, String joined) {
        List<String> out = new ArrayList<>();
        for (String p : Api.split(joined)) {
            if (!r.full(p).isEmpty()) out.add(r.full(p));
        }
        return out;
    }

    /** Keeps a report (comment, blog article or blog comment) for the moderators. */
    static JsonObject report(Req r, String kind, JsonObject target) {
        int uid = r.myId();
        if (target == null) throw fail("内容不存在");
        if (r.p("reason").isEmpty()) throw fail("请选择举报原因");
        int tid = i(target, "id");
        if (r.db.first("reports", x -> i(x, "user_id") == uid && s(x, "kind").equals(kind) && i(x, "source_id") == tid) != null) {
            throw fail("您已举报过该内容");
        }
        r.db.insert("reports", obj("user_id", uid, "kind", kind, "source_id", tid, "reason", r.p("reason")));
        return ok("举报成功，我们会尽快处理", null);
    }

    private static JsonObject myComments(Req r) {
        int uid = r.myId();
        JsonArray list = new JsonArray();
        for (JsonObject c : Db.page(r.db.newest("comments", c -> i(c, "user_id") == uid && i(c, "notice") == 0), r.page())) {
            list.add(pick(c, "id", "comment", "createtime", "images", "type", "source_id"));
        }
        return ok(obj("list", list));
    }

    /** user.comment/del (id): deletes my own comment and its replies. */
    private static JsonObject commentDel(Req r) {
        int uid = r.myId();
        JsonObject c = r.db.get("comments", r.pi("id"));
        if (c == null || i(c, "user_id") != uid) throw fail("评论不存在");
        int cid = i(c, "id");
        r.db.table("comments").removeIf(x -> i(x, "id") == cid || i(x, "pid") == cid);
        return BlogRoutes.deleted();
    }
}
