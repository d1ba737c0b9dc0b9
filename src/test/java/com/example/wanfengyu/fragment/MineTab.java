package com.example.wanfengyu.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.testing.Await;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The way the account tests reach their screens: the home screen, its Mine tab, the next screen. */
public final class MineTab {
    private MineTab() {}

    /** The home screen after the privacy consent, with whatever login the test set up. */
    public static ActivityController<HomeActivity> home() {
        return VipJobs.home(null);
    }

    /** Taps the bottom tab "我的" once the tabs are built and answers its MineFragment with a view. */
    public static MineFragment open(HomeActivity home) {
        View[] tab = new View[1];
        Await.onMainLooper("the tabs", () -> (tab[0] = find(home.binding.easyBars, "我的")) != null, 5000);
        ((View) tab[0].getParent()).performClick();
        if (home.binding.easyBars.getCurrentPosition() != 4) throw new AssertionError("the Mine tab did not open");
        MineFragment[] mine = new MineFragment[1];
        Await.onMainLooper("the mine tab", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) mine[0] = (MineFragment) f;
            }
            return mine[0] != null;
        }, 5000);
        return mine[0];
    }

    /** The activity that the given one starts next (waits for it). */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Await.onMainLooper("a started activity", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return (next[0] = shadowOf(activity).getNextStartedActivity()) != null;
        }, 5000);
        return next[0];
    }

    /** Starts the screen the intent names, as the system would. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view showing this text, outside pagers (their pages are screens of their own). */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
