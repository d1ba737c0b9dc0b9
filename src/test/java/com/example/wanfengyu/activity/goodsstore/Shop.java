package com.example.wanfengyu.activity.goodsstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Steps of the shop tests (issue 10): the screens as the app opens them, and the server's records. */
public final class Shop {
    private Shop() {}

    /** A fresh server, logged in as angler, with the bar colour the home screen stores. */
    public static void start() {
        ApiServer.reset();
        Server.login("angler");
        SPUtils.getInstance().put("titlebg", "#1E88E5");
    }

    public static void until(String what, BooleanSupplier condition) {
        Await.onMainLooper(what, condition, 8000);
    }

    /** The screen the activity started last, as the system would create it. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        until(type.getSimpleName(), () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup();
    }

    public static <T extends Activity> T open(Activity from, Class<T> type) {
        return next(from, type).get();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first shown view whose text is the given text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the shown view with that text (or its first clickable parent) once it is there. */
    public static void click(View root, String text) {
        until("'" + text + "'", () -> withText(root, text) != null);
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    public static JsonObject record(String table, int id) {
        String json = ApiServer.record(table, id);
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    public static JsonArray records(String table) {
        return JsonParser.parseString(ApiServer.records(table)).getAsJsonArray();
    }

    /** The newest record of a table. */
    public static JsonObject last(String table) {
        JsonArray all = records(table);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Runs the main looper one task at a time until the condition holds (to act between two tasks). */
    public static void stepUntil(String what, BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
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
