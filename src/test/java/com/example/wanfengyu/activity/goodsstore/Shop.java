package com.example.wanfengyu.activity.goodsstore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Steps of the shop tests: a fresh start, the newest server record, the looper task by task. */
public final class Shop {
    private Shop() {}

    /** A fresh server, logged in as angler, with the bar colour the home screen stores. */
    public static void start() {
        ApiServer.reset();
        Server.login("angler");
        // Stored before any screen opens, so home() finds the bar colour already set.
        SPUtils.getInstance().put("titlebg", "#1E88E5");
    }

    /** The newest record of a table. */
    public static JsonObject last(String table) {
        JsonArray all = Server.records(table);
        // Throws on an empty table (index -1), so callers must have created a record first.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Runs the main looper one task at a time until the condition holds (to act between two tasks). */
    public static void stepUntil(String what, BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The deadline is wall-clock time, not looper time. Since the looper is paused, nothing
        // runs unless this loop runs it.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // Only one task runs per check, so the caller can act between two tasks. When the
            // looper is idle, a 2 ms sleep lets other threads post work instead of spinning.
            if (main.isIdle()) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } else {
                main.runOneTask();
            }
        }
    }
}
