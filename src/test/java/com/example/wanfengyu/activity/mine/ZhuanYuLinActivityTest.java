/*
 * Opens the earn page from the Mine tab as angler and checks the rules the server returns. It then
 * opens the share sheet, taps one share target and closes the sheet.
 */
package com.example.wanfengyu.activity.mine;

import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** "How to earn" points, from the Mine tab's 赚鱼鳞 button; its share icon shares the app. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanYuLinActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    @Test
    public void theEarnPageShowsTheServersRulesAndShares() {
        HomeActivity home = Server.home("angler").get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();
        mine.findViewById(R.id.zbtn_zhuanyulin).performClick();
        ZhuanYuLinActivity earn = Screens.next(home, ZhuanYuLinActivity.class);
        View page = earn.findViewById(android.R.id.content);
        // The rules arrive from a request, so the page is polled until the first title shows; the
        // other texts are then checked directly.
        until("the rules", () -> text(page, R.id.title).equals("每日签到"));
        assertEquals("赚鱼鳞", text(page, R.id.right_text));
        assertEquals("分享", text(page, R.id.title2));
        assertEquals("每天首次分享得2鱼鳞", text(page, R.id.intr2));

        earn.findViewById(R.id.btn_app).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.wechat).performClick();
        // Tapping the wechat button raises the not-installed toast, since the test device lacks
        // that app; VipJobs.toast checks for it.
        VipJobs.toast("您还没有安装微信");
        sheet.findViewById(R.id.btn_close).performClick();
        // btn_close must dismiss the share sheet.
        assertEquals(false, sheet.isShowing());
    }
}
