package com.example.wanfengyu.server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the API server stand-in (test code): one request. Parameters come from the query string,
 * from a urlencoded form body, or from a multipart body (whose file parts go to {@link #files}).
 */
final class Req {
    /** A file part of a multipart body. */
    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    final String route;
    final Db db;
    final ApiServer server;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();

    Req(ApiServer server, Db db, String route, String query, String contentType, byte[] body) {
        this.server = server;
        this.db = db;
        this.route = route;
        parseForm(query);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(contentType, body);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or "" when it was not sent. */
    String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    /** The parameter as an int; 0 when absent or not a number ("null" from the app included). */
    int pi(String key) {
        try {
            return Integer.parseInt(p(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int page() {
        return Math.max(1, pi("page"));
    }

    /** The user the token belongs to, or null (no token, or one the server never issued). */
    JsonObject user() {
        Integer id = db.tokens.get(p("token"));
        return id == null ? null : db.get("users", id);
    }

    /** The logged-in user; a route that needs one answers code 401 otherwise. */
    JsonObject me() {
        JsonObject u = user();
        if (u == null) throw new Api.Fail(Api.NOT_LOGGED_IN, "请先登录");
        return u;
    }

    int myId() {
        return Api.i(me(), "id");
    }

    /** A stored or sent file path as a full URL on this server ("/uploads/a.png" → http://127.0.0.1:P/uploads/a.png). */
    String full(String url) {
        if (url == null || url.isEmpty() || url.equals("null")) return "";
        if (url.startsWith("http")) return url;
        return db.host + (url.startsWith("/") ? "" : "/") + url;
    }

    /** The reverse of {@link #full}: the path part of a URL on this server. */
    String local(String url) {
        return url != null && url.startsWith(db.host) ? url.substring(db.host.length()) : url;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, new Upload(filename, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    String v = piece.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
