/*
 * Robolectric test of the charter-ship path for a VIP user: home's 钓船预订 menu leads to
 * BoatListActivity, a tapped row leads to CCYDDetailActivity, and the booking sheet's call button
 * produces a dial intent. The server is reset first, so the ship data is the server's starting
 * data.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: charter ships (home menu 钓船预订), a ship's detail and contacting its captain. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BoatListActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    @Test
    public void aShipFromTheListShowsItsBoatAndCaptainAndDialsIt() {
        Server.login("vipuser");
        BoatListActivity list = Journeys.menu(Journeys.home(), "钓船预订", BoatListActivity.class);
        // Finding the first ship confirms the list has loaded before the second ship's row is
        // tapped.
        Journeys.row(list.findViewById(R.id.recyclerview), "千岛湖海钓船1号");
        Journeys.row(list.findViewById(R.id.recyclerview), "富春江钓船").performClick();
        CCYDDetailActivity detail = Screens.next(list, CCYDDetailActivity.class);
        // The detail's fields are read only after tv_name shows the tapped ship, since they fill
        // in once its data arrives.
        Await.until("the ship", () -> Journeys.text(detail.findViewById(R.id.tv_name)).equals("富春江钓船"));
        assertEquals("￥200.00/小时", Journeys.text(detail.findViewById(R.id.tv_price)));
        assertEquals("5年", Journeys.text(detail.findViewById(R.id.tv_cl)));
        assertEquals("8年", Journeys.text(detail.findViewById(R.id.tv_jialing)));
        assertEquals("6人", Journeys.text(detail.findViewById(R.id.tv_ren_num)));
        assertEquals("桐庐码头", Journeys.text(detail.findViewById(R.id.tv_start_add)));
        // btn_rz is visible for this ship's store.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_rz).getVisibility()); // an audited store

        detail.findViewById(R.id.btn_yuding).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The label is compared in full, including its leading " , ".
        assertEquals(" , 您的VIP会员预约价", Journeys.text(sheet.findViewById(R.id.vip_text)));
        assertEquals("￥160.00", Journeys.text(sheet.findViewById(R.id.vip_price)));
        sheet.findViewById(R.id.call).performClick();
        // The dial intent carries the ship's landline number, keeping its dash in the tel: URI.
        assertEquals("tel:0571-88886666", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
