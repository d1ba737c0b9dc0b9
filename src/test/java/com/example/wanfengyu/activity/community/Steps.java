package com.example.wanfengyu.activity.community;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The steps of the community tests (test code): the way in from the home screen, taps on
 * what a screen shows (latest dialog first), lists, pages and the reply bar.
 */
public final class Steps {
    private Steps() {}

    /**
     * This is the timeout in milliseconds for every wait in these steps.
     */
    public static final long WAIT = 5000;

    /** HomeActivity with its home tab filled from the server. */
    public static HomeActivity home() {
        // setup() takes the activity through create, start and resume before the wait.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitText(home, "渔友圈");
        return home;
    }

    /** home → 渔友圈: the community home. */
    public static CommunityHomeActivity community() {
        HomeActivity home = home();
        tap(home, "渔友圈");
        return Screens.next(home, CommunityHomeActivity.class);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one. Only a dialog that is showing counts.
        return d != null && d.isShowing() ? d : null;
    }

    /** The text shown in the latest dialog, else on the activity. */
    private static View shown(Activity activity, String text) {
        Dialog d = dialog();
        // The dialog is searched first because it covers the activity.
        View v = d != null ? Screens.find(d.getWindow().getDecorView(), text) : null;
        return v != null ? v : Screens.find(activity.getWindow().getDecorView(), text);
    }

    /** Waits for a text on screen (latest dialog first) and taps it, or its nearest parent that takes taps. */
    public static void tap(Activity activity, String text) {
        awaitText(activity, text);
        Dialog d = dialog();
        // The tap goes to the dialog only if the dialog shows the text. Otherwise an open but
        // unrelated dialog would take taps meant for the activity.
        View root = d != null && shows(d.getWindow().getDecorView(), text) ? d.getWindow().getDecorView() : null;
        Screens.tap(root != null ? root : activity.getWindow().getDecorView(), text);
    }

    /** Waits for the view with that id to show on the activity, and taps it. */
    public static void click(Activity activity, int id) {
        // A view can exist but be hidden. This waits until it is shown before clicking it.
        Await.onMainLooper("view " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        }, WAIT);
        activity.findViewById(id).performClick();
    }

    public static boolean shows(View root, String text) {
        return Screens.find(root, text) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shown(activity, text) != null;
    }

    public static void awaitText(Activity activity, String text) {
        try {
            Await.onMainLooper("\"" + text + "\" on screen", () -> shows(activity, text), WAIT);
        } catch (AssertionError e) {
            // The failure message lists the texts on screen, which shows what loaded instead.
            throw new AssertionError(e.getMessage() + "; shown: " + Screens.visibleTexts(activity));
        }
    }

    /** Waits until the first view with that id shows the text. */
    public static void awaitText(Activity activity, int id, String text) {
        Await.onMainLooper("\"" + text + "\" in " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            // contentEquals compares the text even when getText returns a styled CharSequence
            // rather than a String.
            return v instanceof TextView && text.contentEquals(((TextView) v).getText());
        }, WAIT);
    }

    /** The row of a list under root that shows text (waits for it). */
    public static View row(View root, String text) {
        Await.onMainLooper("a row with \"" + text + "\"", () -> shows(root, text), WAIT);
        View v = Screens.find(root, text);
        // The climb stops at the direct child of a RecyclerView. The text must sit inside one.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view of page i of the screen's ViewPager (a fragment's). */
    public static View page(Activity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // This waits for the adapter to have more than i pages before asking for page i.
        Await.onMainLooper("page " + i, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > i, WAIT);
        // The array holds the result, because the lambda cannot assign a local variable.
        View[] v = new View[1];
        Await.onMainLooper("page " + i + " made", () -> {
            // This assumes a fragment-based adapter. It polls until the fragment has created its
            // view.
            Object item = pager.getAdapter().instantiateItem(pager, i);
            v[0] = ((androidx.fragment.app.Fragment) item).getView();
            return v[0] != null;
        }, WAIT);
        return v[0];
    }

    /** Types text into the reply bar (InputDialogForFeedBack) and sends it. */
    public static void reply(Activity activity, String text) {
        // This waits for the dialog that holds the reply field, not just for any dialog.
        Await.onMainLooper("the reply bar", () -> dialog() != null && dialog().findViewById(R.id.et_reply) != null, WAIT);
        ((EditText) dialog().findViewById(R.id.et_reply)).setText(text);
        // tap looks in the dialog first, so the dialog's 回复 is the one tapped.
        tap(activity, "回复");
    }

    /** The same screen opened again (the user going back in). */
    public static <T extends Activity> T again(T activity) {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) activity.getClass();
        // This builds a fresh instance from the same intent, so it reloads from the server. The
        // old instance stays as it was.
        return Robolectric.buildActivity(type, activity.getIntent()).setup().get();
    }
}
