package com.example.wanfengyu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the API server stand-in (test code): the one generic store. Every array at the top of
 * the seed file (classpath "/server/seed.json") is a table of JSON records with an int "id"; every
 * object there is a setting. "{host}" in the seed becomes this server's http://127.0.0.1:PORT.
 * Tokens and the codes the server "sent" live here too, so a reset forgets them.
 */
final class Db {
    static final int PAGE_SIZE = 10;

    final String host;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject settings = new JsonObject();
    /** Login token → user id. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** "mobile or email|event" → code still to be checked; account → the last code made. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** The highest id a table has ever had, so a deleted record's id is never given again. */
    private final Map<String, Integer> lastIds = new HashMap<>();

    private Db(String host) {
        this.host = host;
    }

    static Db load(String host) {
        String text;
        try (InputStream in = Db.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("classpath resource /server/seed.json is missing");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Db db = new Db(host);
        JsonObject seed = JsonParser.parseString(text.replace("{host}", host)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                int max = 0;
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                    max = Math.max(max, Api.i(row.getAsJsonObject(), "id"));
                }
                db.tables.put(e.getKey(), rows);
                db.lastIds.put(e.getKey(), max);
            } else {
                db.settings.add(e.getKey(), e.getValue());
            }
        }
        return db;
    }

    /** A setting object from the seed ({} when absent). */
    JsonObject setting(String name) {
        JsonElement e = settings.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject get(String table, int id) {
        for (JsonObject o : table(table)) {
            if (Api.i(o, "id") == id) return o;
        }
        return null;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table)) {
            if (p.test(o)) return o;
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (p.test(o)) r.add(o);
        }
        return r;
    }

    /** Newest first (by createtime, then id), the way lists come back from the server. */
    List<JsonObject> newest(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = where(table, p);
        r.sort((a, b) -> {
            int byTime = Api.s(b, "createtime").compareTo(Api.s(a, "createtime"));
            return byTime != 0 ? byTime : Api.i(b, "id") - Api.i(a, "id");
        });
        return r;
    }

    /** Stores o with the next new id and a createtime (unless it has them) and returns it. */
    JsonObject insert(String table, JsonObject o) {
        List<JsonObject> rows = table(table);
        int max = lastIds.getOrDefault(table, 0);
        if (!o.has("id")) o.addProperty("id", max + 1);
        lastIds.put(table, Math.max(max, Api.i(o, "id")));
        if (!o.has("createtime")) o.addProperty("createtime", Api.now());
        rows.add(o);
        return o;
    }

    boolean delete(String table, int id) {
        return table(table).removeIf(o -> Api.i(o, "id") == id);
    }

    int count(String table, Predicate<JsonObject> p) {
        return where(table, p).size();
    }

    /** Page n (from 1) of 10; an empty list past the end. */
    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        if (from >= all.size()) return Collections.emptyList();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }
}
