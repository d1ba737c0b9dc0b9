package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.fail;
import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the API server stand-in (test code): accounts, login, SMS / e-mail codes, tokens,
 * profile, the user's own page data and messages.
 */
final class UserRoutes {
    private UserRoutes() {}

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, Api.Handler> m) {
        m.put("user/login", UserRoutes::login);
        m.put("user/mobilelogin", UserRoutes::mobileLogin);
        m.put("user/quicklogin", r -> {
            throw fail("一键登录不可用，请使用验证码或密码登录");
        });
        m.put("user/register", UserRoutes::registerUser);
        m.put("user/resetpwd", UserRoutes::resetPassword);
        m.put("user/mobileexist", UserRoutes::mobileExist);
        m.put("sms/send", r -> sendCode(r, "mobile"));
        m.put("ems/send", r -> sendCode(r, "email"));
        m.put("user/profile", UserRoutes::profile);
        m.put("user/changemobile", r -> changeAccount(r, "mobile"));
        m.put("user/changeemail", r -> changeAccount(r, "email"));
        m.put("user.user/index", UserRoutes::userIndex);
        m.put("user.main/token", r -> {
            JsonObject u = r.me();
            return ok(obj("token", r.p("token"), "user_id", i(u, "id")));
        });
        m.put("user.message/index", UserRoutes::messageIndex);
        m.put("user.message/list", UserRoutes::messageList);
    }

    // ------------------------------------------------------------------ helpers used elsewhere

    /** A user by username, mobile or e-mail. */
    static JsonObject findAccount(Db db, String account) {
        if (account == null || account.isEmpty()) return null;
        return db.first("users", u -> account.equals(s(u, "username")) || account.equals(s(u, "mobile"))
                || account.equals(s(u, "email")));
    }

    static String issueToken(Db db, JsonObject user) {
        String token = UUID.randomUUID().toString();
        db.tokens.put(token, i(user, "id"));
        return token;
    }

    static boolean isVip(JsonObject user) {
        return user != null && s(user, "vip_expire").compareTo(Api.today()) >= 0;
    }

    /** The author block the list items carry (avatar, nickname, level_name, is_store, is_vip). */
    static JsonObject author(Db db, int userId) {
        JsonObject u = db.get("users", userId);
        if (u == null) return obj("id", userId, "nickname", "已注销", "avatar", "", "level_name", "", "is_store", 0, "is_vip", 0);
        return obj("id", userId, "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "level_name", s(u, "level_name"),
                "is_store", i(u, "is_store"), "is_vip", isVip(u) ? 1 : 0);
    }

    /** Adds (or, with a negative amount, takes) points and writes the points log. */
    static void addScore(Db db, JsonObject user, int amount, String typeName) {
        int after = i(user, "score") + amount;
        user.addProperty("score", after);
        db.insert("score_logs", obj("user_id", i(user, "id"), "type_name", typeName, "score", amount, "after", after));
    }

    /** Leaves a message for a user (the bell on the home and mine tabs); its href is its page here. */
    static void notify(Db db, int toUser, int type, String intro, int fromUser) {
        JsonObject m = db.insert("messages", obj("user_id", toUser, "type", type, "intro", intro,
                "to_user_id", fromUser, "is_read", 0));
        m.addProperty("href", db.host + ApiServer.MESSAGE_PAGE + "?id=" + i(m, "id"));
    }

    // ------------------------------------------------------------------ login and accounts

    private static JsonObject loginAnswer(Db db, JsonObject u, String msg) {
        String token = issueToken(db, u);
        JsonObject info = obj("id", i(u, "id"), "user_id", i(u, "id"), "username", s(u, "username"),
                "nickname", s(u, "nickname"), "mobile", s(u, "mobile"), "avatar", s(u, "avatar"),
                "score", i(u, "score"), "token", token);
        return ok(msg, obj("userinfo", info, "token", token));
    }

    private static JsonObject login(Req r) {
        String account = r.p("account");
        if (account.isEmpty() || r.p("password").isEmpty()) throw fail("请输入账号和密码");
        JsonObject u = findAccount(r.db, account);
        if (u == null || !s(u, "password").equals(r.p("password"))) throw fail("账号或密码错误");
        if (i(u, "status") == -1) throw fail("账号已被禁用");
        return loginAnswer(r.db, u, "登录成功");
    }

    private static JsonObject mobileLogin(Req r) {
        String mobile = r.p("mobile");
        checkMobile(mobile);
        checkCode(r.db, mobile, r.p("captcha"), "mobilelogin", "login", "default");
        JsonObject u = r.db.first("users", x -> mobile.equals(s(x, "mobile")));
        if (u == null) u = newUser(r.db, mobile, "");
        return loginAnswer(r.db, u, "登录成功");
    }

    private static JsonObject registerUser(Req r) {
        String mobile = r.p("mobile");
        checkMobile(mobile);
        if (r.p("password").length() < 6) throw fail("密码至少6位");
        if (r.db.first("users", x -> mobile.equals(s(x, "mobile"))) != null) throw fail("手机号已注册");
        checkCode(r.db, mobile, r.p("code"), "register");
        return loginAnswer(r.db, newUser(r.db, mobile, r.p("password")), "注册成功");
    }

    private static JsonObject newUser(Db db, String mobile, String password) {
        return db.insert("users", obj("username", "u" + mobile, "nickname", "渔友" + mobile.substring(mobile.length() - 4),
                "password", password, "mobile", mobile, "email", "", "avatar", db.host + "/files/avatar/default.png",
                "bio", "", "birthday", "", "score", 0, "level_name", "Lv1", "vip_expire", "", "is_store", 0,
                "pools", 0, "change_avatar", 0, "change_nickname", 0, "change_birthday", 0, "status", 1));
    }

    private static JsonObject resetPassword(Req r) {
        String mobile = r.p("mobile");
        checkMobile(mobile);
        JsonObject u = r.db.first("users", x -> mobile.equals(s(x, "mobile")));
        if (u == null) throw fail("手机号未注册");
        if (r.p("newpassword").length() < 6) throw fail("密码至少6位");
        checkCode(r.db, mobile, r.p("captcha"), "resetpwd", "changepwd");
        u.addProperty("password", r.p("newpassword"));
        r.db.tokens.values().removeIf(id -> id == i(u, "id"));
        return ok("密码已重置，请重新登录", null);
    }

    /** code 1 = the mobile is registered, code 0 = it is not. */
    private static JsonObject mobileExist(Req r) {
        String mobile = r.p("mobile");
        checkMobile(mobile);
        if (r.db.first("users", x -> mobile.equals(s(x, "mobile"))) == null) throw fail("手机号未注册");
        return ok("手机号已注册", obj("exist", 1));
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
    }

    /** sms/send (mobile, event) and ems/send (email, event): makes a 4-digit code, logs it, keeps it. */
    private static JsonObject sendCode(Req r, String field) {
        String account = r.p(field);
        String event = r.p("event").isEmpty() ? "default" : r.p("event");
        boolean mobile = field.equals("mobile");
        if (mobile) {
            checkMobile(account);
        } else if (!account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail("邮箱格式不正确");
        }
        boolean exists = r.db.first("users", u -> account.equals(s(u, field))) != null;
        switch (event) {
            case "register":
            case "changemobile":
            case "changeemail":
                if (exists) throw fail(mobile ? "手机号已被占用" : "邮箱已被占用");
                if (!event.equals("register")) r.me();
                break;
            case "resetpwd":
            case "changepwd":
                if (!exists) throw fail(mobile ? "手机号未注册" : "邮箱未注册");
                break;
            default:
                break;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        r.db.codes.put(account + "|" + event, code);
        r.db.lastCodes.put(account, code);
        // This stub sends no SMS or e-mail. The code is only printed to standard output and kept
        // in memory, whereas a real sms/send or ems/send delivers it to the phone or mailbox named
        // in the answer.
        System.out.println("[ApiServer] " + (mobile ? "SMS" : "e-mail") + " code " + code + " to " + account + " (" + event + ")");
        return ok(mobile ? "验证码已发送" : "验证码已发送至邮箱", null);
    }

    /** Checks and uses up the code last sent to the account for one of these events. */
    private static void checkCode(Db db, String account, String code, String... events) {
        if (code.isEmpty()) throw fail("请输入验证码");
        for (String event : events) {
            String key = account + "|" + event;
            if (code.equals(db.codes.get(key))) {
                db.codes.remove(key);
                return;
            }
        }
        throw fail("验证码不正确");
    }

    // ------------------------------------------------------------------ profile

    private static JsonObject profile(Req r) {
        JsonObject u = r.me();
        String username = r.p("username");
        if (!username.isEmpty() && !username.equals(s(u, "username"))) {
            if (!username.matches("[A-Za-z0-9_]{3,30}")) throw fail("用户名只能是3-30位字母、数字或下划线");
            if (findAccount(r.db, username) != null) throw fail("用户名已存在");
            u.addProperty("username", username);
        }
        if (!r.p("nickname").isEmpty()) {
            u.addProperty("nickname", r.p("nickname"));
            u.addProperty("change_nickname", 1);
        }
        if (r.has("bio") && !r.p("bio").isEmpty()) u.addProperty("bio", r.p("bio"));
        if (!r.p("avatar").isEmpty()) {
            u.addProperty("avatar", r.full(r.p("avatar")));
            u.addProperty("change_avatar", 1);
        }
        if (!r.p("birthday").isEmpty()) {
            if (i(u, "change_birthday") == 1) throw fail("生日只能修改一次");
            if (!r.p("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("生日格式不正确");
            u.addProperty("birthday", r.p("birthday"));
            u.addProperty("change_birthday", 1);
        }
        return ok("修改成功", null);
    }

    /** user/changemobile (mobile, captcha) and user/changeemail (email, captcha). */
    private static JsonObject changeAccount(Req r, String field) {
        JsonObject u = r.me();
        String value = r.p(field);
        if (value.isEmpty()) throw fail(field.equals("mobile") ? "请输入手机号" : "请输入邮箱");
        if (r.db.first("users", x -> value.equals(s(x, field)) && x != u) != null) {
            throw fail(field.equals("mobile") ? "手机号已被占用" : "邮箱已被占用");
        }
        checkCode(r.db, value, r.p("captcha"), "change" + field);
        u.addProperty(field, value);
        return ok(field.equals("mobile") ? "手机号修改成功" : "邮箱绑定成功", null);
    }

    /** user.user/index: answered with code 1 and a null userinfo when logged out (MineFragment shows placeholders). */
    private static JsonObject userIndex(Req r) {
        Db db = r.db;
        JsonObject shop = db.setting("shop");
        JsonObject goodsStore = obj("latitude", s(shop, "latitude"), "longitude", s(shop, "longitude"),
                "address", s(shop, "address"));
        JsonObject u = r.user();
        if (u == null) {
            return ok(obj("userinfo", null, "user_event", obj("change_avatar", 0, "change_nickname", 0, "change_birthday", 0),
                    "store", null, "booking_order", 0, "goods_order", 0, "goods_menus", new JsonArray(),
                    "user_group", obj("pools", 0), "goods_store", goodsStore));
        }
        int id = i(u, "id");
        int coupons = db.count("user_coupons", c -> i(c, "user_id") == id && i(c, "used") == 0
                && s(c, "expire_time").compareTo(Api.today()) >= 0);
        JsonObject info = obj("id", id, "username", s(u, "username"), "nickname", s(u, "nickname"),
                "avatar", s(u, "avatar"), "mobile", s(u, "mobile"), "email", s(u, "email"), "bio", s(u, "bio"),
                "birthday", s(u, "birthday"), "score", i(u, "score"), "coupon", coupons, "is_vip", isVip(u) ? 1 : 0,
                "is_store", i(u, "is_store"), "level_name", s(u, "level_name"));
        JsonObject store = db.first("stores", st -> i(st, "user_id") == id);
        List<JsonObject> orders = db.where("orders", o -> i(o, "user_id") == id);
        JsonArray menus = new JsonArray();
        String[][] groups = {{"待付款", "created"}, {"待发货", "paid"}, {"待收货", "shipping"}, {"待点评", "evaluate"}};
        for (String[] g : groups) {
            long n = orders.stream().filter(o -> s(o, "status").equals(g[1])
                    || (g[1].equals("paid") && s(o, "status").equals("pickup"))).count();
            menus.add(obj("name", g[0], "total", String.valueOf(n)));
        }
        int bookings = db.count("user_orders", o -> i(o, "user_id") == id && i(o, "type") != 5);
        return ok(obj("userinfo", info,
                "user_event", obj("change_avatar", i(u, "change_avatar"), "change_nickname", i(u, "change_nickname"),
                        "change_birthday", i(u, "change_birthday")),
                "store", store == null ? null : obj("id", i(store, "id"), "name", s(store, "name")),
                "booking_order", bookings, "goods_order", orders.size(), "goods_menus", menus,
                "user_group", obj("pools", i(u, "pools")), "goods_store", goodsStore));
    }

    // ------------------------------------------------------------------ messages

    private static final String[] MESSAGE_TYPES = {"", "系统通知", "关注提醒", "互动消息"};

    private static String typeName(int type) {
        return type > 0 && type < MESSAGE_TYPES.length ? MESSAGE_TYPES[type] : "消息";
    }

    /** user.message/index: data.count = unread messages; data.types = unread per type. */
    private static JsonObject messageIndex(Req r) {
        int me = r.myId();
        List<JsonObject> unread = r.db.where("messages", m -> i(m, "user_id") == me && i(m, "is_read") == 0);
        JsonArray types = new JsonArray();
        for (int t = 1; t < MESSAGE_TYPES.length; t++) {
            final int type = t;
            types.add(obj("type", t, "name", MESSAGE_TYPES[t], "count", unread.stream().filter(m -> i(m, "type") == type).count()));
        }
        return ok(obj("count", unread.size(), "types", types));
    }

    /** user.message/list (type, page): my messages of that type (0 or empty = all), newest first; marks them read. */
    private static JsonObject messageList(Req r) {
        int me = r.myId();
        int type = r.pi("type");
        JsonArray list = new JsonArray();
        for (JsonObject m : Db.page(r.db.newest("messages", x -> i(x, "user_id") == me && (type == 0 || i(x, "type") == type)), r.page())) {
            m.addProperty("is_read", 1);
            JsonObject item = Api.pick(m, "id", "type", "intro", "href", "to_user_id", "createtime");
            item.addProperty("type_name", typeName(i(m, "type")));
            JsonObject from = r.db.get("users", i(m, "to_user_id"));
            item.add("to_user", from == null ? null : obj("nickname", s(from, "nickname"), "avatar", s(from, "avatar")));
            list.add(item);
        }
        return ok(obj("list", list));
    }
}
