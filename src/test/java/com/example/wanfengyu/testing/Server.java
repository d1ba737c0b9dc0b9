package com.example.wanfengyu.testing;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.server.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What a test reads from the API server stand-in directly, as the app's requests would. */
public final class Server {
    private Server() {}

    /** GET of a route address (a Constants field plus an optional query); the parsed envelope. */
    public static JsonObject get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getInputStream()) {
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
        SPUtils.getInstance().put("Token", token);
        return token;
    }
}
