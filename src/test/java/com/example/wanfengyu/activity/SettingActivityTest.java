/*
 * Tests the settings screen reached from the Mine tab. Its about row starts HtmlActivity with
 * Constants.about. Logging out after 确定 empties the stored token, finishes the screen and leaves
 * the Mine tab showing 未登录. A second test opens settings through home's setting jump without a
 * login: the log-out button is gone, and the 客服 help page opens from the Mine grid.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings and help pages, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    @Test
    public void pagesOpenAndLoggingOutClearsTheToken() {
        Server.login("angler");
        ActivityController<HomeActivity> home = Server.home(null);
        View mine = VipJobs.tab(home.get(), "我的", MineFragment.class).getView();
        // The angler's name 钓鱼老张 on the Mine tab shows the user has loaded before settings is
        // opened.
        Await.onMainLooper("the user", () -> Screens.text(mine, R.id.user_name).equals("钓鱼老张"), 5000);
        mine.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = Screens.next(home.get(), SettingActivity.class);

        settings.findViewById(R.id.rl_about_us).performClick();
        // Only the intent the about row starts is checked; the HtmlActivity itself is never built
        // here.
        Intent page = Screens.next(settings);
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Constants.about, page.getStringExtra("url"));

        settings.findViewById(R.id.btn_eixt).performClick();
        // Older toasts are cleared so that the wait below can only see the log-out toast.
        ShadowToast.reset();
        // The confirmation is the latest dialog shown, and its 确定 view is found by its text.
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("已退出登录", Await.toast(5000));
        assertEquals("", SPUtils.getInstance().getString(Constants.TOKEN));
        assertTrue(settings.isFinishing());

        home.pause().resume(); // back on the Mine tab
        // The pause and resume pair makes the Mine tab reload its user, which now shows as 未登录.
        Await.onMainLooper("logged out", () -> Screens.text(mine, R.id.user_name).equals("未登录"), 5000);
    }

    @Test
    public void loggedOutTheSettingJumpHasNoLogOutAndTheHelpRowNeedsNoLogin() {
        HomeActivity home = Server.home(null).get();
        // Calls the "setting" jump straight on home, with no user logged in.
        home.onClick("setting", "");
        SettingActivity settings = Screens.next(home, SettingActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.btn_eixt).getVisibility());

        RecyclerView grid = VipJobs.tab(home, "我的", MineFragment.class).getView().findViewById(R.id.more_rey_view);
        View[] help = new View[1];
        Await.onMainLooper("the 客服 row", () -> {
            // The RecyclerView has no row views until it is measured and laid out, so each poll
            // lays it out at 1080 wide and up to 1920 high and then looks for 客服. The click then
            // goes to the text's parent, which is the row itself.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 1080, grid.getMeasuredHeight());
            return (help[0] = Screens.find(grid, "客服")) != null;
        }, 5000);
        ((View) help[0].getParent()).performClick();
        HtmlActivity page = Screens.next(home, HtmlActivity.class);
        assertEquals("客服与帮助", Screens.text(page.binding.getRoot(), R.id.right_text));
        // The help page loads Constants.service_help into its WebView, read back as the shadow's
        // last loaded URL.
        assertEquals(Constants.service_help, shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
