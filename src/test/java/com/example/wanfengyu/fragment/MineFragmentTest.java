/*
 * Tests the Mine tab in two states. For a logged-in VIP, the expected nickname, score and mobile
 * are fetched from user.user/index with the login token and compared with the tab's texts. The
 * bookings row must then open StoreOrderActivity. For a stored token the server rejects, the app
 * drops the token and shows the logged-out name, and both rows tested open LoginActivity.
 */
package com.example.wanfengyu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.store.StoreOrderActivity;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.example.wanfengyu.widget.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab (HomeActivity tab 4): the logged-in user from user.user/index, or the way to log in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    @Test
    public void showsTheLoggedInUserFromTheServer() {
        // The expected values come from the endpoint the tab reads, fetched with the login token
        // before the home screen is built.
        String token = Server.login("vipuser");
        JsonObject user = Server.get(Constants.user_user_index + "?token=" + token)
                .getAsJsonObject("data").getAsJsonObject("userinfo");
        HomeActivity home = Server.home(null).get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();

        // The user loads asynchronously, so the test polls for the nickname for up to 5000 ms
        // before checking the other fields.
        Await.onMainLooper("the user's nickname", () ->
                Screens.text(mine, R.id.user_name).equals(user.get("nickname").getAsString()), 5000);
        assertEquals(user.get("score").getAsString(), Screens.text(mine, R.id.tv_jifen));
        assertEquals(user.get("mobile").getAsString(), Screens.text(mine, R.id.tv_hint));
        // The VIP label and the visible vip image mark a VIP user.
        assertEquals("VIP码", Screens.text(mine, R.id.tv_huiyangma));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.vipimg).getVisibility());
        Screens.tap(mine, "我的预订"); // the booking the spot recorded for this angler
        // Screens.next waits for the started intent and fails unless it names StoreOrderActivity.
        Screens.next(home, StoreOrderActivity.class);
    }

    /** A token the server no longer knows is dropped at the start; the tab then leads to the login. */
    @Test
    public void anExpiredTokenIsDroppedAndTheAccountRowOpensTheLogin() {
        // Stores an unknown token under Constants.TOKEN before the home screen is built, so the
        // app starts as if an earlier login had been saved.
        SPUtils.getInstance().put(Constants.TOKEN, "expired-token");
        HomeActivity home = Server.home(null).get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();

        // Utils.isLogin turns false once the server's rejection has been handled.
        Await.onMainLooper("the token dropped", () -> !Utils.isLogin(), 5000);
        assertEquals("未登录", Screens.text(mine, R.id.user_name));
        mine.findViewById(R.id.rl_login).performClick();
        // getNextStartedActivity takes each intent off the queue, so the later check sees only the
        // second row's start.
        Screens.next(home, LoginActivity.class);
        // Every other row is gated the same way.
        mine.findViewById(R.id.rl_account).performClick();
        Screens.next(home, LoginActivity.class);
        // Tapping the gated rows does not log the user back in.
        assertFalse(Utils.isLogin());
    }
}
