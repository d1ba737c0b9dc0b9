/*
 * Tests becoming VIP from the VIP tab against the in-process server. Set-up resets the server,
 * sets PayTask's test answer to unpaid, and builds the home screen as "angler". openTab waits
 * until the tab has loaded, and pay opens the first plan's pay sheet, picks a method and confirms.
 * Only ApiServer.markPaid turns the created 19.90 order paid; after a pause and resume the tab
 * shows the VIP layout, the 30-day expiry and the orders log. A paid answer from PayTask alone, or
 * WeChat pay without WeChat, leaves the order created. The vip jump opens tab 3 only while a token
 * is stored.
 */
package com.example.wanfengyu.fragment;

import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.activity.vip.LogVipActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Become VIP from the VIP tab: a plan, the pay sheet, the order, its payment and the orders list. */
@RunWith(RobolectricTestRunner.class)
public class VIPFragmentTest {
    /**
     * Kept as a controller so tests can pause, resume and deliver new intents to the home screen.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Set by openTab; pay and the assertions read it, so openTab must run first.
     */
    private View tab;

    @Before
    public void setUp() {
        ApiServer.reset();
        // The paid answer is set through a static call, so it is reset here and again in tearDown,
        // keeping one test's choice out of the next.
        PayTask.answerPaidForTest(false);
        home = Server.home("angler");
    }

    private void openTab() {
        tab = VipJobs.tab(home.get(), "VIP", VIPFragment.class).getView();
        // The plans and the member code arrive from the server. Waiting for both means the tab has
        // finished loading before any button is tapped.
        until("the plans", () -> ((RecyclerView) tab.findViewById(R.id.recycler_card)).getAdapter() != null);
        until("the user's code", () -> ((ImageView) tab.findViewById(R.id.iv_c)).getDrawable() != null);
    }

    @After
    public void tearDown() {
        PayTask.answerPaidForTest(false);
    }

    /** Opens the pay sheet of the chosen (first) plan, picks the method and confirms. */
    private Dialog pay(int method) {
        // btn_ok is looked up on the tab to open the sheet, then inside the sheet to confirm, so
        // the same id never reaches the wrong view.
        tab.findViewById(R.id.btn_ok).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(method).performClick();
        sheet.findViewById(R.id.btn_ok).performClick();
        return sheet;
    }

    @Test
    public void anOrderStaysUnpaidUntilPaidThenTheTabShowsVipAndTheOrder() {
        openTab();
        assertEquals("会员码", text(tab, R.id.bar_title));
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.recycler)).getAdapter().getItemCount()); // the rights
        // The sheet's tv_name shows the chosen plan, the first one.
        assertEquals("月卡", text(pay(R.id.rl_alipay).getWindow().getDecorView(), R.id.tv_name));
        VipJobs.toast("支付失败"); // the billing stand-in answers unpaid, and so does the server
        // The tests take user_orders record 3 to be the order this purchase created.
        JsonObject order = Server.record("user_orders", 3);
        assertEquals("created", order.get("status").getAsString());
        assertEquals("19.90", order.get("amount").getAsString());

        // markPaid returns true when it found and marked the order.
        assertTrue(ApiServer.markPaid(order.get("orderid").getAsString()));
        // The test expects the VIP layout to appear after a pause and resume, with no tap on the
        // tab.
        home.pause().resume(); // back on the tab
        until("the VIP layout", () -> text(tab, R.id.bar_title).equals("VIP会员码"));
        // LocalDate prints in ISO yyyy-MM-dd form, so the text is today plus 30 days in that form,
        // followed by 到期.
        until("the expiry", () -> text(tab, R.id.num).equals(LocalDate.now().plusDays(30) + "到期"));
        // For a VIP, the same button becomes the link to the order records.
        assertEquals("订购记录", text(tab, R.id.btn_ok));

        tab.findViewById(R.id.btn_ok).performClick();
        LogVipActivity log = Screens.next(home.get(), LogVipActivity.class);
        RecyclerView list = log.findViewById(R.id.recycler);
        // Exactly one row: the order just paid.
        until("the order row", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("订单号：" + order.get("orderid").getAsString(), text(row, R.id.tv_order_num));
        assertEquals("30天之后到期", text(row, R.id.tv_youxiaotime));
    }

    @Test
    public void aPaidAnswerFromTheBillingAloneDoesNotMakeAVip() {
        // PayTask answers paid here, yet the order stays created and is_vip stays 0.
        PayTask.answerPaidForTest(true);
        openTab();
        pay(R.id.rl_alipay);
        VipJobs.toast("支付失败"); // only the provider's notice to the server pays an order
        assertEquals("created", Server.record("user_orders", 3).get("status").getAsString());
        assertEquals(0, Server.get(Constants.user_vip_index + "?token=" + ApiServer.tokenFor("angler"))
                .getAsJsonObject("data").get("is_vip").getAsInt());
    }

    @Test
    public void weChatPayWithoutWeChatLeavesTheOrderUnpaid() {
        openTab();
        pay(R.id.rl_wechat);
        VipJobs.toast("您还没有安装微信");
        // The pay type is recorded as wechat even though no payment ever starts.
        assertEquals("wechat", Server.record("user_orders", 3).get("paytype").getAsString());
        assertEquals("created", Server.record("user_orders", 3).get("status").getAsString());
    }

    @Test
    public void theVipJumpOpensTheTabOnlyWhenLoggedIn() {
        // Waits until the bottom bar is up on tab 0 before jumping.
        until("the tabs", () -> home.get().binding.easyBars.getCurrentPosition() == 0);
        // The jump starts an intent for HomeActivity; only after newIntent delivers it does the
        // bar move to position 3.
        home.get().onClick("vip", "");
        home.newIntent(shadowOf(home.get()).getNextStartedActivity());
        assertEquals(3, home.get().binding.easyBars.getCurrentPosition());

        // With the stored token removed, the same jump starts LoginActivity instead.
        SPUtils.getInstance().remove("Token");
        home.get().onClick("vip", "");
        assertEquals(LoginActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
