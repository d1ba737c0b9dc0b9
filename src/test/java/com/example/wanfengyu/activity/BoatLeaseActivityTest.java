/*
 * Robolectric tests of the boat-rental screen, run against the local ApiServer, which is reset
 * before each test. The helpers chain together: boats() opens the list from home's 渔船出租 menu and
 * looks up the first kind's boat row, kind() taps a tab, and open() taps a boat row and waits for
 * CBZLDetialActivity to show that boat. The tests then read the detail's fields, the sheet dialog
 * its buttons open, and the intents the detail starts. One test switches the logged-in user with
 * Server.login between two opens from the same list.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 11: boat rentals by kind (home menu 渔船出租), a boat's detail and contacting its owner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BoatLeaseActivityTest {

    @Before
    public void setUp() {
        // Resets the server before each test, so data and logins changed by an earlier test do not
        // carry over.
        ApiServer.reset();
    }

    /** The boats list from home's menu, showing the first kind (快艇). */
    private static BoatLeaseActivity boats() {
        // Reaches the list the way a user does, through the home screen's 渔船出租 menu entry, not by
        // building BoatLeaseActivity directly.
        BoatLeaseActivity list = Journeys.menu(Journeys.home(), "渔船出租", BoatLeaseActivity.class);
        // Looking up 千岛湖快艇A makes sure the first kind's rows are in the list before a caller taps
        // a tab or a row.
        Journeys.row(list.findViewById(R.id.recycler), "千岛湖快艇A");
        return list;
    }

    /** Taps the tab of this kind of boat. */
    private static void kind(BoatLeaseActivity list, String name) {
        // The kind tabs are rows of recycler_tab, a list separate from the boat rows in recycler.
        Journeys.row(list.findViewById(R.id.recycler_tab), name).performClick();
    }

    private static CBZLDetialActivity open(BoatLeaseActivity list, String name) {
        // The tap starts the detail, which Screens.next takes as the next started activity, typed
        // CBZLDetialActivity.
        Journeys.row(list.findViewById(R.id.recycler), name).performClick();
        CBZLDetialActivity detail = Screens.next(list, CBZLDetialActivity.class);
        // The detail fills its fields after its data loads, so callers get it back only once
        // tv_name shows the tapped boat's name.
        Await.until("the boat", () -> Journeys.text(detail.findViewById(R.id.tv_name)).equals(name));
        return detail;
    }

    @Test
    public void aKindsBoatShowsItsTermsAndDialsTheOwner() {
        BoatLeaseActivity list = boats();
        // The 快艇 tab must be narrower than its strip, so the tabs are not stretched to the strip's
        // full width.
        assertTrue(Journeys.row(list.findViewById(R.id.recycler_tab), "快艇").getWidth() < list.findViewById(R.id.recycler_tab).getWidth());
        kind(list, "钓鱼艇");
        Journeys.row(list.findViewById(R.id.recycler), "钓鱼艇B");
        // After switching to 钓鱼艇 the list holds exactly one row, so the new kind's boats replace
        // the first kind's rows rather than being added to them.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getChildCount());

        CBZLDetialActivity detail = open(list, "钓鱼艇B");
        // The detail formats prices two ways: the day price with "/天" and no space ("￥300.00/天"),
        // and the member price with a space after the sign ("￥ 260.00").
        assertEquals("￥300.00/天", Journeys.text(detail.findViewById(R.id.tv_price)));
        assertEquals("￥ 260.00", Journeys.text(detail.findViewById(R.id.tv_hy_pirce)));
        assertEquals("40马力", Journeys.text(detail.findViewById(R.id.tv_ml)));
        assertEquals("￥500.00", Journeys.text(detail.findViewById(R.id.tv_yajin)));
        assertEquals("需要身份证", Journeys.text(detail.findViewById(R.id.tv_sfz)));
        assertEquals("无需签合同", Journeys.text(detail.findViewById(R.id.tv_ht)));
        assertEquals("威坪码头", Journeys.text(detail.findViewById(R.id.tv_start_add)));

        // This test makes no login, and the contact button's sheet labels its price as the member
        // price, "￥260.00/天".
        detail.findViewById(R.id.btn_lianxi).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("您的会员预约价", Journeys.text(sheet.findViewById(R.id.vip_text)));
        assertEquals("￥260.00/天", Journeys.text(sheet.findViewById(R.id.price)));
        // The sheet's call button starts an ACTION_DIAL intent with the owner's number. It opens
        // the dialer and does not place the call.
        sheet.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void aVipPaysTheVipPriceAndOthersAreOfferedVip() {
        // "angler" is offered VIP here: the detail shows btn_svip, and both of its VIP routes are
        // checked.
        Server.login("angler");
        BoatLeaseActivity list = boats();
        CBZLDetialActivity detail = open(list, "千岛湖快艇A");
        detail.findViewById(R.id.btn_svip).performClick(); // 开通VIP: home's VIP tab
        Intent vip = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), vip.getComponent().getClassName());
        // Extra "index" 3 selects HomeActivity's VIP tab, the same position HomeActivityTest
        // checks for VIPFragment.
        assertEquals(3, vip.getIntExtra("index", 0));
        detail.findViewById(R.id.btn_yuding).performClick();
        // The booking sheet has its own 开通VIP button, and it leads to the same tab index.
        ShadowDialog.getLatestDialog().findViewById(R.id.open_vip).performClick(); // the sheet's 开通VIP
        assertEquals(3, shadowOf(detail).getNextStartedActivity().getIntExtra("index", 0));

        // The second user is logged in on the same list, and the boat is reopened so its detail
        // loads again for a VIP.
        Server.login("vipuser");
        detail = open(list, "千岛湖快艇A");
        assertEquals(View.GONE, detail.findViewById(R.id.btn_svip).getVisibility());
        detail.findViewById(R.id.btn_yuding).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("您的VIP会员预约价", Journeys.text(sheet.findViewById(R.id.vip_text)));
        // A VIP sees the VIP price for 千岛湖快艇A, 450.00 a day, and no offer to open VIP.
        assertEquals("￥450.00/天", Journeys.text(sheet.findViewById(R.id.price)));
        assertEquals(View.GONE, sheet.findViewById(R.id.open_vip).getVisibility());
    }

    @Test
    public void aShortKindIsTheLastPageAndAnEmptyKindSaysSo() {
        BoatLeaseActivity list = boats();
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshview);
        // mEnableLoadMore is the refresh layout's private flag. It must be off because the first
        // kind has one boat, fewer than a page of ten, so no further page is requested.
        assertFalse(ReflectionHelpers.getField(refresh, "mEnableLoadMore")); // one boat of ten: no more pages

        kind(list, "游艇");
        // 游艇 has no boats, and the wait lasts until the empty view shows.
        Await.until("no boats", () -> list.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无船只", Journeys.text(list.findViewById(R.id.nodata).findViewById(R.id.tv)));
        // The empty state hides the list itself and shows the nodata view instead.
        assertEquals(View.GONE, list.findViewById(R.id.recycler).getVisibility());
    }
}
