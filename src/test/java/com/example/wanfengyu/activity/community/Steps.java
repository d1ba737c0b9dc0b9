package com.example.wanfengyu.activity.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The steps of issue 11's community tests (test code): the way in from the home screen, taps on
 * what a screen shows, the screen that opens next, and the server's tables.
 */
public final class Steps {
    private Steps() {}

    public static final long WAIT = 5000;

    /** HomeActivity with its home tab filled from the server. */
    public static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitText(home, "渔友圈");
        return home;
    }

    /** home → 渔友圈: the community home. */
    public static CommunityHomeActivity community() {
        HomeActivity home = home();
        tap(home, "渔友圈");
        return next(home, CommunityHomeActivity.class);
    }

    /** The first shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The text shown in the latest dialog, else on the activity. */
    private static View shown(Activity activity, String text) {
        Dialog d = dialog();
        View v = d != null ? find(d.getWindow().getDecorView(), text) : null;
        return v != null ? v : find(activity.getWindow().getDecorView(), text);
    }

    /** Waits for a text on screen (latest dialog first) and taps it, or its nearest parent that takes taps. */
    public static void tap(Activity activity, String text) {
        awaitText(activity, text);
        View target = shown(activity, text);
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Waits for the view with that id to show on the activity, and taps it. */
    public static void click(Activity activity, int id) {
        Await.onMainLooper("view " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        }, WAIT);
        activity.findViewById(id).performClick();
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shown(activity, text) != null;
    }

    public static void awaitText(Activity activity, String text) {
        try {
            Await.onMainLooper("\"" + text + "\" on screen", () -> shows(activity, text), WAIT);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + Screens.visibleTexts(activity));
        }
    }

    /** Waits until the first view with that id shows the text. */
    public static void awaitText(Activity activity, int id, String text) {
        Await.onMainLooper("\"" + text + "\" in " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            return v instanceof TextView && text.contentEquals(((TextView) v).getText());
        }, WAIT);
    }

    /** The row of a list under root that shows text (waits for it). */
    public static View row(View root, String text) {
        Await.onMainLooper("a row with \"" + text + "\"", () -> shows(root, text), WAIT);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view of page i of the screen's ViewPager (a fragment's). */
    public static View page(Activity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Await.onMainLooper("page " + i, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > i, WAIT);
        View[] v = new View[1];
        Await.onMainLooper("page " + i + " made", () -> {
            Object item = pager.getAdapter().instantiateItem(pager, i);
            v[0] = ((androidx.fragment.app.Fragment) item).getView();
            return v[0] != null;
        }, WAIT);
        return v[0];
    }

    /** Types text into the reply bar (InputDialogForFeedBack) and sends it. */
    public static void reply(Activity activity, String text) {
        Await.onMainLooper("the reply bar", () -> dialog() != null && dialog().findViewById(R.id.et_reply) != null, WAIT);
        ((EditText) dialog().findViewById(R.id.et_reply)).setText(text);
        tap(activity, "回复");
    }

    /** The screen the activity started next, built as the app starts it; it must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        Await.onMainLooper(type.getSimpleName() + " started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, WAIT);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The same screen opened again (the user going back in). */
    public static <T extends Activity> T again(T activity) {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) activity.getClass();
        return Robolectric.buildActivity(type, activity.getIntent()).setup().get();
    }

    /** Does the action and returns the text of the toast it shows. */
    public static String toastOf(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        Await.onMainLooper("a toast", () -> ShadowToast.shownToastCount() > before, WAIT);
        return Await.toast(0);
    }

    /** A server table as JSON records. */
    public static JsonArray table(String name) {
        return JsonParser.parseString(ApiServer.records(name)).getAsJsonArray();
    }

    public static JsonObject record(String table, int id) {
        String r = ApiServer.record(table, id);
        return r == null ? null : JsonParser.parseString(r).getAsJsonObject();
    }

    /** The first record of a table whose fields have the values (field, value, ...), or null. */
    public static JsonObject first(String table, Object... fieldValues) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            boolean all = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                JsonElement v = o.get((String) fieldValues[i]);
                all &= v != null && !v.isJsonNull() && String.valueOf(fieldValues[i + 1]).equals(v.getAsString());
            }
            if (all) return o;
        }
        return null;
    }
}
