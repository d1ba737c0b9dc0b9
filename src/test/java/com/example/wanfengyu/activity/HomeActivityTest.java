/*
 * Tests of the app's start and of HomeActivity's five tabs against the local ApiServer, reset
 * before each test. startHome(), public for other tests, builds WelcomeActivity, answers the
 * consent dialog if one shows, waits for the intent WelcomeActivity starts, then builds
 * HomeActivity from that intent and waits for the home tab's view. Expected values are read from
 * the same routes through Server.get rather than written as constants, and texts() flattens a view
 * tree's TextViews for comparing with them. Tests cover the home tab's dashboard and buttons, what
 * a logged-out user reaches, and that each tab shows its route's first data.
 */
package com.example.wanfengyu.activity;

import static com.example.wanfengyu.testing.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.MyOrderActivity;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.GoodsFragment;
import com.example.wanfengyu.fragment.HomeFragments;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VIPFragment;
import com.example.wanfengyu.fragment.WaterFragment;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 4: the home tab of HomeActivity, the first screen after the start, and where it leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    /**
     * The app's start: the launcher, the privacy consent (first start), then HomeActivity from the
     * intent WelcomeActivity starts, once its home tab is built from the home data.
     */
    public static ActivityController<HomeActivity> startHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A one-element array holds the intent found inside the lambda, which cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        Await.onMainLooper("the home screen intent", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog may be null, already dismissed, or some other dialog, so btn_know
            // is clicked only when the consent dialog itself is showing.
            if (d != null && d.isShowing() && d.findViewById(R.id.btn_know) != null) {
                d.findViewById(R.id.btn_know).performClick();
            }
            // Each pass advances the main looper's clock by 10 ms, so work WelcomeActivity posts
            // with a delay gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // getNextStartedActivity consumes the intent, so the poll ends on the first one found,
            // or fails after 5000 ms.
            next[0] = shadowOf(welcome).getNextStartedActivity();
            return next[0] != null;
        }, 5000);
        // setup() takes the activity through create, start and resume with WelcomeActivity's own
        // intent, so the start's extras reach it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        // The fragment can be attached before its view exists, so both are checked before callers
        // use getView().
        Await.until("the home tab", () -> fragment(home.get(), HomeFragments.class) != null
                && fragment(home.get(), HomeFragments.class).getView() != null);
        return home;
    }

    /** The texts of the TextViews under a view. */
    public static List<String> texts(View view) {
        // The walk is depth-first with each parent before its children, in child order, so the
        // list keeps the screen's order. A view with no TextViews gives an empty list.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static List<String> names(Iterable<JsonElement> items, String field) {
        List<String> out = new ArrayList<>();
        // Collects one string field from each JSON object, in array order, to compare with
        // on-screen texts.
        for (JsonElement e : items) out.add(e.getAsJsonObject().get(field).getAsString());
        return out;
    }

    @Test
    public void theHomeTabShowsTheServersDashboardAndAMenuRoutesToItsScreen() throws Exception {
        String token = Server.login("angler");
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        View tab = fragment(home, HomeFragments.class).getView();
        // The expected dashboard comes from main_index with the same token the app uses.
        JsonObject data = Server.get(Constants.main_index + "?token=" + token).getAsJsonObject("data");
        assertEquals("钓友", Journeys.text(tab.findViewById(R.id.bar_title)));
        assertEquals(data.getAsJsonObject("daily").get("quality").getAsString(), Journeys.text(tab.findViewById(R.id.tv_n)));
        // unit is a private field of the shuiwei gauge.
        assertEquals("+3", ReflectionHelpers.getField(tab.findViewById(R.id.shuiwei), "unit"));
        // Three parents up from the gauge is its card. The gauge's text color must differ from the
        // card's background color, or the value would not be seen.
        View card = (View) tab.findViewById(R.id.shuiwei).getParent().getParent().getParent(); // the gauge's value on its card
        assertNotEquals(((GradientDrawable) card.getBackground()).getColor().getDefaultColor(),
                ((Paint) ReflectionHelpers.getField(tab.findViewById(R.id.shuiwei), "textPaint")).getColor());
        // The menu buttons must show the server's menu names in the same order.
        Await.until("the menus", () -> texts(tab.findViewById(R.id.btn_recycler)).equals(names(data.getAsJsonArray("menus"), "name")));
        // Every live room named in the home data must appear as a row.
        for (String live : names(data.getAsJsonArray("house"), "name")) Journeys.row(tab.findViewById(R.id.recyclerview), live);
        Journeys.row(tab.findViewById(R.id.recyclerview), "新安江水下").performClick();
        // A live row's tap passes the room's id as the "ID" string extra; for 新安江水下 that is "3".
        assertEquals("3", shadowOf(home).getNextStartedActivity().getStringExtra("ID")); // its live room
        String post = data.getAsJsonArray("blogs").get(0).getAsJsonObject().get("intro").getAsString();
        Journeys.row(tab.findViewById(R.id.recyc_store), post);

        tab.findViewById(R.id.r_btn).performClick(); // the top bar's right button: messages
        assertEquals(NewsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.l_btn).performClick();
        // Logged in, the drawer's first button goes straight to MyOrderActivity; the next test
        // shows it leads to login otherwise.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick(); // the drawer's 我的订单
        assertEquals(MyOrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // withText finds the btn_mark view carrying that label among the dashboard's buttons.
        Journeys.withText(tab, R.id.btn_mark, "钓点地图").performClick();
        assertEquals(WangFenMapActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Journeys.withText(tab, R.id.btn_mark, "水下直播").performClick();
        // The 水下直播 button starts HomeActivity again. Delivering that intent to the running
        // activity must switch it to tab 2, the live tab.
        controller.newIntent(shadowOf(home).getNextStartedActivity()); // single top: back to this home screen
        Await.until("the live tab", () -> home.binding.easyBars.getCurrentPosition() == 2);

        // Another angler posts; a pull on the home tab shows it.
        String laoli = ApiServer.tokenFor("laoli");
        // laoli's post is added through the API directly, with its intro URL-encoded because it is
        // Chinese text in a query string.
        Server.get(Constants.blog_article_add + "?token=" + laoli + "&category_id=1&content=x&intro="
                + URLEncoder.encode("今早大坝下爆护", StandardCharsets.UTF_8.name()));
        ((SmartRefreshLayout) tab.findViewById(R.id.smart_refresh)).autoRefresh();
        Journeys.row(tab.findViewById(R.id.recyc_store), "今早大坝下爆护");
    }

    @Test
    public void theDrawerAndTheSensorStreamsOpenTheirScreensAndTheMapAndLivesNeedALogin() {
        HomeActivity home = startHome().get();
        View tab = fragment(home, HomeFragments.class).getView();
        tab.findViewById(R.id.l_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick(); // 我的订单
        // Logged out, 我的订单 from the drawer leads to LoginActivity, while 查看钓场 opens the spot list
        // without a login.
        Screens.next(home, LoginActivity.class);
        tab.findViewById(R.id.l_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick(); // 查看钓场
        Screens.next(home, DCYuDingListActivity.class);

        // The map menu and a live-room row both require a login.
        Journeys.menu(home, "钓点地图", LoginActivity.class);
        Journeys.row(tab.findViewById(R.id.recyclerview), "千岛湖黄金钓场").performClick(); // a live room
        Screens.next(home, LoginActivity.class);

        tab.findViewById(R.id.qiya).performClick();
        PorTLiveActivity pressure = Screens.next(home, PorTLiveActivity.class);
        // The pressure stream opens without a login, and its title names the place and depth.
        assertEquals("千岛湖气压 . 水下 12 m", Journeys.text(pressure.findViewById(R.id.tv_name)));
        // getGlobalVisibleRect returns true only if part of the back button is on screen.
        assertTrue(pressure.findViewById(R.id.back_btn).getGlobalVisibleRect(new Rect())); // on screen
        String url = ReflectionHelpers.getField(ReflectionHelpers.getField(pressure, "mLivePlayer"), "playUrl");
        // The stream URL must point at the local server on any port, at /live/pressure.flv.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/live/pressure\\.flv"));
    }

    private static JsonObject data(String route, String token) {
        // Fetches a route's data object for a user, the same query the screens make.
        return Server.get(route + "?token=" + token).getAsJsonObject("data");
    }

    /** Selects the tab, taps the given views of it (e.g. the live tab's list view), awaits the text. */
    private static void tabShows(HomeActivity home, int tab, Class<? extends Fragment> type, String text, int... taps) {
        ((ViewGroup) home.binding.easyBars.getChildAt(2)).getChildAt(tab).performClick();
        // The taps run after the tab is selected, each view looked up in the fragment's current
        // view.
        for (int id : taps) fragment(home, type).getView().findViewById(id).performClick();
        // Passes when any TextView of the tab contains the text, not only when one equals it.
        Await.until(text + " on tab " + tab, () -> texts(fragment(home, type).getView()).stream().anyMatch(t -> t.contains(text)));
        // Also checks that the bar now reports the selected position.
        assertEquals(tab, home.binding.easyBars.getCurrentPosition());
    }

    @Test
    public void theStartReachesTheFiveTabsWithTheServersFirstData() {
        String token = Server.login("angler");
        HomeActivity home = startHome().get();
        // Each tab's expected text is the first entry of its own route: the home top bar's title,
        // the first goods title (page 1, fetched without a token), the first live room after
        // tapping listtype, the first VIP ad, and the user's nickname.
        tabShows(home, 0, HomeFragments.class, data(Constants.main_index, token)
                .getAsJsonObject("theme").getAsJsonObject("topbar").get("title").getAsString());
        tabShows(home, 1, GoodsFragment.class, Server.get(Constants.shop_goods_list + "?page=1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("title").getAsString());
        tabShows(home, 2, WaterFragment.class, data(Constants.user_live_list, token)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString(), R.id.listtype);
        tabShows(home, 3, VIPFragment.class, data(Constants.user_vip_index, token)
                .getAsJsonArray("ads").get(0).getAsJsonObject().get("name").getAsString());
        tabShows(home, 4, MineFragment.class, data(Constants.user_user_index, token)
                .getAsJsonObject("userinfo").get("nickname").getAsString());
    }
}
