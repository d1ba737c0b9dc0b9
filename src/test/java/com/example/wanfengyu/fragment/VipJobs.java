package com.example.wanfengyu.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.base.AppLication;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** How the VIP, points and share tests get around: the home screen, a bottom tab, the next screen. */
public final class VipJobs {
    private VipJobs() {}

    /** The app as after consent, logged in as the account (none: logged out), showing home. */
    public static ActivityController<HomeActivity> home(String account) {
        SPUtils.getInstance().put("Privacy", "consented");
        AppLication.instance.init();
        if (account != null) Server.login(account);
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** Taps the bottom tab with this title and answers its fragment once it has a view. */
    public static <T extends Fragment> T tab(HomeActivity home, String title, Class<T> type) {
        View[] tab = new View[1];
        until("the tabs", () -> (tab[0] = withText(home.binding.easyBars, title)) != null);
        ((View) tab[0].getParent()).performClick();
        Object[] found = new Object[1];
        until("the tab's page", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The activity the given one started, opened as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return MineTab.start(MineTab.next(from), type);
    }

    /** Lets the main looper's clock run (HTTP answers are posted to it) until the condition holds. */
    public static void until(String what, BooleanSupplier condition) {
        Await.onMainLooper(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 8000);
    }

    /** Waits until the latest toast says this. */
    public static void toast(String text) {
        until("toast " + text, () -> ShadowToast.getLatestToast() != null && text.equals(Await.toast(0)));
    }

    public static String text(View root, int id) {
        return MineTab.text(root, id);
    }

    /** The first shown TextView under root with exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
