package com.example.wanfengyu.testing;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.base.AppLication;
import com.example.wanfengyu.server.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What a test reads from the API server stand-in directly, as the app's requests would. */
public final class Server {
    private Server() {}

    /** GET of a route address (a Constants field plus an optional query); the parsed envelope. */
    public static JsonObject get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // getInputStream throws for an HTTP error status, so an error answer fails the test.
            try (InputStream in = c.getInputStream()) {
                // The body is read as UTF-8 whatever the response header says.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new AssertionError("GET " + url, e);
        }
    }

    /** Starts the test logged in as a seeded account: the token stored where login stores it. */
    public static String login(String account) {
        String token = ApiServer.tokenFor(account);
        // The key must stay the one the app's login writes.
        SPUtils.getInstance().put("Token", token);
        return token;
    }

    /** The app as after the privacy consent: its SDKs initialised. */
    public static void consented() {
        SPUtils.getInstance().put("Privacy", "consented");
        AppLication.instance.init();
    }

    /** The app as after consent, logged in as the account (none: logged out), showing home. */
    public static ActivityController<HomeActivity> home(String account) {
        // The consent and the token are stored before HomeActivity is created, so its onCreate
        // finds them.
        consented();
        if (account != null) login(account);
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** A server table as JSON records. */
    public static JsonArray records(String table) {
        return JsonParser.parseString(ApiServer.records(table)).getAsJsonArray();
    }

    public static JsonObject record(String table, int id) {
        String r = ApiServer.record(table, id);
        // Null when the table has no record with that id.
        return r == null ? null : JsonParser.parseString(r).getAsJsonObject();
    }

    /** The first record of a table whose fields have the values (field, value, ...), or null. */
    public static JsonObject first(String table, Object... fieldValues) {
        for (JsonElement e : records(table)) {
            JsonObject o = e.getAsJsonObject();
            boolean all = true;
            // fieldValues must come in pairs; an odd count throws ArrayIndexOutOfBoundsException.
            // No pairs matches the first record.
            for (int i = 0; i < fieldValues.length; i += 2) {
                JsonElement v = o.get((String) fieldValues[i]);
                // Values compare as strings: 5 matches JSON 5 or "5", but not 5.0. A missing or
                // null field never matches.
                all &= v != null && !v.isJsonNull() && String.valueOf(fieldValues[i + 1]).equals(v.getAsString());
            }
            if (all) return o;
        }
        return null;
    }
}
