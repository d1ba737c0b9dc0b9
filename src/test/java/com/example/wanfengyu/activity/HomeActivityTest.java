package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.GoodsFragment;
import com.example.wanfengyu.fragment.HomeFragments;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VIPFragment;
import com.example.wanfengyu.fragment.WaterFragment;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start reaches the five tabs of HomeActivity, each filled from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    /**
     * The app's start: the launcher, the privacy consent (first start), then HomeActivity from the
     * intent WelcomeActivity starts, once its tabs are built from the home data.
     */
    public static HomeActivity startHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Await.onMainLooper("the home screen intent", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.btn_know) != null) {
                d.findViewById(R.id.btn_know).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            next[0] = shadowOf(welcome).getNextStartedActivity();
            return next[0] != null;
        }, 5000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        Await.onMainLooper("the tabs", () -> fragment(home, HomeFragments.class) != null
                && fragment(home, HomeFragments.class).getView() != null, 5000);
        return home;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** The texts of the TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static JsonObject data(String route, String token) {
        return Server.get(route + "?token=" + token).getAsJsonObject("data");
    }

    private static void tabShows(HomeActivity home, int tab, Class<? extends Fragment> type, String text) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.binding.easyBars.getChildAt(2));
        tabs.getChildAt(tab).performClick();
        Fragment f = fragment(home, type);
        Await.onMainLooper(text + " on tab " + tab, () -> texts(f.getView()).stream().anyMatch(t -> t.contains(text)), 5000);
        assertEquals(tab, home.binding.easyBars.getCurrentPosition());
    }

    @Test
    public void theStartReachesTheFiveTabsWithTheServersFirstData() {
        String token = Server.login("angler");
        HomeActivity home = startHome();
        tabShows(home, 0, HomeFragments.class, data(Constants.main_index, token)
                .getAsJsonObject("theme").getAsJsonObject("topbar").get("title").getAsString());
        tabShows(home, 1, GoodsFragment.class, Server.get(Constants.shop_goods_list + "?page=1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
        tabShows(home, 2, WaterFragment.class, data(Constants.user_live_list, token)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
        tabShows(home, 3, VIPFragment.class, data(Constants.user_vip_index, token)
                .getAsJsonArray("ads").get(0).getAsJsonObject().get("name").getAsString());
        tabShows(home, 4, MineFragment.class, data(Constants.user_user_index, token)
                .getAsJsonObject("userinfo").get("nickname").getAsString());
    }
}
