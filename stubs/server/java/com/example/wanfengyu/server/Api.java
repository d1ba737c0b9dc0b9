package com.example.wanfengyu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (test code; the real server can't be had): the envelope
 * {code, msg, data}, the handler type and small JSON helpers shared by the route classes.
 */
final class Api {
    private Api() {}

    /** Code the server answers when a route needs a login and the token is empty or unknown. */
    static final int NOT_LOGGED_IN = 401;

    /** One route: answers the whole envelope, or throws {@link Fail}. */
    interface Handler {
        JsonObject handle(Req r);
    }

    /** A refused request: answered as {code, msg, data: null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    static JsonObject ok(Object data) {
        return ok("成功", data);
    }

    static JsonObject ok(String msg, Object data) {
        return envelope(1, msg, data);
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", json(data));
        return o;
    }

    /** obj("a", 1, "b", "x") → {"a":1,"b":"x"}; values go through {@link #json}. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(json(e));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), json(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A copy of o with only the given keys (missing keys stay missing). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        if (o == null) return r;
        for (String k : keys) {
            if (o.has(k)) r.add(k, o.get(k).deepCopy());
        }
        return r;
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        if (v.isEmpty()) return 0;
        try {
            return new BigDecimal(v).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal d(JsonObject o, String k) {
        return dec(s(o, k));
    }

    static BigDecimal dec(String v) {
        try {
            return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Money as the app shows it: "12.50". */
    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean truthy(JsonObject o, String k) {
        return i(o, k) != 0;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> r = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) r.add(e.getAsString());
        }
        return r;
    }

    /** Comma-separated values without the empty ones ("a,,b" → [a, b]). */
    static List<String> split(String v) {
        List<String> r = new ArrayList<>();
        if (v == null) return r;
        for (String p : v.split(",")) {
            if (!p.trim().isEmpty()) r.add(p.trim());
        }
        return r;
    }

    /** Ids joined by "," or "_" ("5_9" → [5, 9]); anything not a number is left out. */
    static List<Integer> ids(String v) {
        List<Integer> r = new ArrayList<>();
        if (v == null) return r;
        for (String p : v.split("[,_]")) {
            try {
                r.add(Integer.parseInt(p.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return r;
    }

    static JsonArray array(Collection<?> items) {
        return (JsonArray) json(items);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
