package com.example.wanfengyu.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

/** The way a user goes for the spot, boat and ship jobs: from home's menus, screen to screen. */
public final class Journeys {
    private Journeys() {}

    /** The app after the consent, showing home. */
    public static HomeActivity home() {
        HomeActivity home = Server.home(null).get();
        // 钓场 is the first menu button looked for, so once it shows, the menus have loaded and
        // menu() can find any button by its text.
        Await.until("home's menus", () -> withText(home.getWindow().getDecorView(), R.id.btn_mark, "钓场") != null);
        return home;
    }

    /** Taps home's menu button with this name (钓场, 渔船出租, 钓船预订) and opens what it starts. */
    public static <T extends Activity> T menu(HomeActivity home, String name, Class<T> type) {
        withText(home.getWindow().getDecorView(), R.id.btn_mark, name).performClick();
        return Screens.next(home, type);
    }

    /** The row (child) of a RecyclerView that shows this text, once it shows; scrolls on to it as a user would. */
    public static View row(View list, String text) {
        View[] found = new View[1];
        Await.until("a row with " + text, () -> {
            ViewGroup rows = (ViewGroup) list;
            for (int i = 0; i < rows.getChildCount(); i++) {
                // The assignment stores the row and also yields true, which ends the wait. A child
                // returned by getChildAt inside the count is never null.
                if (holds(rows.getChildAt(i), text)) return (found[0] = rows.getChildAt(i)) != null;
            }
            // Only a RecyclerView is scrolled, by half its size on each poll, so rows below the
            // fold get bound. A plain ViewGroup is just polled until the row appears.
            if (list instanceof RecyclerView) list.scrollBy(list.getWidth() / 2, list.getHeight() / 2);
            return false;
        });
        return found[0];
    }

    /** The first view with this id (within root) that holds a TextView showing this text; null if none. */
    public static View withText(View root, int id, String text) {
        // A view matches only if it has the id and holds the text somewhere in its subtree. The
        // search is depth-first, so the first match in tree order wins.
        if (root.getId() == id && holds(root, text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True if this view or any TextView below it shows exactly this text. The whole string must
     * match; a part of it does not count.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Text of a TextView, for assertions. */
    public static String text(View view) {
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }
}
