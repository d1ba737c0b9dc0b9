package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.fail;
import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.pick;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Part of the API server stand-in (test code): VIP plans and VIP orders (paid only by the payment
 * provider's notice, {@link ApiServer#markPaid}), the daily sign-in and the points (鱼鳞) log.
 */
final class VipRoutes {
    private VipRoutes() {}

    /** user.order/add type of a VIP plan. */
    static final int TYPE_VIP = 5;

    static void register(Map<String, Api.Handler> m) {
        m.put("user.vip/index", VipRoutes::vipIndex);
        m.put("user.vip/logs", VipRoutes::vipLogs);
        m.put("user.order/add", VipRoutes::orderAdd);
        m.put("user.order/pay", r -> {
            JsonObject o = myOrder(r);
            if (!s(o, "status").equals("created")) throw fail("订单已支付或已关闭");
            JsonObject plan = r.db.get("vips", i(o, "source_id"));
            return ok("请完成支付", CartOrderRoutes.payString(r.p("paytype"), s(o, "orderid"), s(o, "amount"), s(plan, "name"), o));
        });
        m.put("user.order/status", r -> {
            JsonObject o = myOrder(r);
            return ok(obj("status", s(o, "status").equals("paid") ? "paid" : "unpaid"));
        });
        m.put("user.sign/index", VipRoutes::signIndex);
        m.put("user.sign/dosign", VipRoutes::doSign);
        m.put("user.score/logs", r -> {
            int uid = r.myId();
            JsonArray logs = new JsonArray();
            for (JsonObject l : Db.page(r.db.newest("score_logs", l -> i(l, "user_id") == uid), r.page())) {
                logs.add(pick(l, "id", "type_name", "score", "after", "createtime"));
            }
            return ok(obj("logs", logs));
        });
        m.put("user.score/index", r -> {
            JsonObject page = r.db.setting("score_page").deepCopy();
            JsonObject shop = r.db.setting("shop");
            page.add("goods_store", obj("latitude", s(shop, "latitude"), "longitude", s(shop, "longitude"), "address", s(shop, "address")));
            return ok(page);
        });
        m.put("user.score/share", VipRoutes::share);
    }

    /** The cheapest VIP plan (its price is what the VIP prompts show). */
    static JsonObject cheapestPlan(Db db) {
        JsonObject best = null;
        for (JsonObject p : db.table("vips")) {
            if (best == null || Api.d(p, "discount").compareTo(Api.d(best, "discount")) < 0) best = p;
        }
        return best == null ? new JsonObject() : obj("id", i(best, "id"), "intro", s(best, "intro"), "price", s(best, "discount"));
    }

    private static JsonObject vipIndex(Req r) {
        JsonObject u = r.user();
        JsonArray vips = new JsonArray();
        for (JsonObject p : r.db.table("vips")) vips.add(pick(p, "id", "name", "intro", "discount", "price", "days"));
        boolean vip = UserRoutes.isVip(u);
        return ok(obj("ads", r.db.setting("vip").get("ads"), "vips", vips, "is_vip", vip ? 1 : 0,
                "log", vip ? obj("leave_time", s(u, "vip_expire")) : null));
    }

    /** user.vip/logs (page): my paid VIP orders, each with the days left of the time it bought. */
    private static JsonObject vipLogs(Req r) {
        int uid = r.myId();
        JsonArray list = new JsonArray();
        for (JsonObject o : Db.page(r.db.newest("user_orders", o -> i(o, "user_id") == uid && i(o, "type") == TYPE_VIP
                && s(o, "status").equals("paid")), r.page())) {
            JsonObject plan = r.db.get("vips", i(o, "source_id"));
            // Days until the VIP time this order bought runs out: 0 = today, -1 = over.
            long left = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(o, "expire")));
            list.add(obj("orderid", s(o, "orderid"), "payamount", s(o, "amount"), "leave_days", (int) Math.max(left, -1),
                    "createtime", s(o, "paytime"), "source", obj("name", s(plan, "name"))));
        }
        return ok(obj("list", list));
    }

    /** user.order/add (type, id, memo, start_time, lodger_num): type 5 = buy the VIP plan id. */
    private static JsonObject orderAdd(Req r) {
        int uid = r.myId();
        if (r.pi("type") != TYPE_VIP) throw fail("不支持的订单类型");
        JsonObject plan = r.db.get("vips", r.pi("id"));
        if (plan == null) throw fail("会员套餐不存在");
        String orderid = "V" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
        JsonObject o = r.db.insert("user_orders", obj("user_id", uid, "type", TYPE_VIP, "source_id", i(plan, "id"),
                "orderid", orderid, "amount", s(plan, "discount"), "memo", r.p("memo"), "status", "created", "paytype", "", "paytime", ""));
        return ok("下单成功", obj("id", i(o, "id"), "orderid", orderid));
    }

    private static JsonObject myOrder(Req r) {
        int uid = r.myId();
        JsonObject o = r.db.get("user_orders", r.pi("id"));
        if (o == null || i(o, "user_id") != uid) throw fail("订单不存在");
        return o;
    }

    /** Marks a VIP order paid and lengthens the user's VIP by the plan's days. */
    static boolean markPaid(Db db, String orderid) {
        JsonObject o = db.first("user_orders", x -> s(x, "orderid").equals(orderid));
        if (o == null || !s(o, "status").equals("created")) return false;
        o.addProperty("status", "paid");
        o.addProperty("paytime", Api.now());
        JsonObject u = db.get("users", i(o, "user_id"));
        JsonObject plan = db.get("vips", i(o, "source_id"));
        LocalDate from = LocalDate.now();
        if (UserRoutes.isVip(u)) from = LocalDate.parse(s(u, "vip_expire"));
        u.addProperty("vip_expire", from.plusDays(i(plan, "days")).toString());
        o.addProperty("expire", s(u, "vip_expire"));
        return true;
    }

    // ------------------------------------------------------------------ sign-in and points

    private static List<JsonObject> mySigns(Db db, int uid) {
        return db.where("signs", x -> i(x, "user_id") == uid);
    }

    private static JsonObject signOn(Db db, int uid, String day) {
        return db.first("signs", x -> i(x, "user_id") == uid && s(x, "date").equals(day));
    }

    /** user.sign/index: my points, today's state, the signed days of this month and the points per day in a row. */
    private static JsonObject signIndex(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        String today = Api.today();
        JsonObject todays = signOn(r.db, uid, today);
        JsonObject yesterday = signOn(r.db, uid, LocalDate.now().minusDays(1).toString());
        int row = todays != null ? i(todays, "successions") : yesterday != null ? i(yesterday, "successions") : 0;
        List<String> month = new ArrayList<>();
        String prefix = today.substring(0, 8);
        for (JsonObject x : mySigns(r.db, uid)) {
            if (s(x, "date").startsWith(prefix)) month.add(String.valueOf(Integer.parseInt(s(x, "date").substring(8))));
        }
        return ok(obj("score", i(u, "score"), "is_signin", todays != null ? 1 : 0,
                "msg", row > 0 ? "已连续签到" + row + "天" : "今天还没有签到", "monthlist", month,
                "signinscore", r.db.setting("signinscore")));
    }

    /** user.sign/dosign: once a day; the day's points by the days in a row (s1..s7, then sn). */
    private static JsonObject doSign(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        String today = Api.today();
        if (signOn(r.db, uid, today) != null) throw fail("今天已签到，明天再来吧");
        JsonObject yesterday = signOn(r.db, uid, LocalDate.now().minusDays(1).toString());
        int row = yesterday == null ? 1 : i(yesterday, "successions") + 1;
        JsonObject rules = r.db.setting("signinscore");
        int points = row <= 7 ? i(rules, "s" + row) : i(rules, "sn");
        r.db.insert("signs", obj("user_id", uid, "date", today, "successions", row, "score", points));
        UserRoutes.addScore(r.db, u, points, "签到");
        return ok("签到成功，获得" + points + "鱼鳞", obj("score", points, "successions", row));
    }

    /** user.score/share: the first share of a day earns the share points. */
    private static JsonObject share(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        String today = Api.today();
        if (r.db.first("score_logs", l -> i(l, "user_id") == uid && s(l, "type_name").equals("分享")
                && s(l, "createtime").startsWith(today)) != null) {
            return ok("今日分享奖励已领取", null);
        }
        int points = i(r.db.setting("score"), "share");
        UserRoutes.addScore(r.db, u, points, "分享");
        return ok("分享成功，获得" + points + "鱼鳞", null);
    }
}
