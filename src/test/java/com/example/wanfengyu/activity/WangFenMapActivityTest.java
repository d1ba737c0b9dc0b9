/*
 * Tests the fishing map WangFenMapActivity with the ShadowAMap shadow, through which the map's
 * markers and camera can be read and its markers tapped. The first test opens the map from home's
 * 钓点地图 menu. It checks each tab's markers, a spot's popup leading to the spot's page, a like on a
 * point reaching map_likes, and navigation once an app that handles amapuri is installed. The
 * second checks that the VIP button offers a plain angler a VIP plan but shows a VIP extra
 * markers. The third opens the map from a spot's locate button, on that spot.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.model.LatLng;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.example.wanfengyu.testing.ShadowAMap;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Job 7: the fishing map (WangFenMapActivity): markers by kind and level, a point's popup. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMap.class, qualifiers = "h1000dp")
public class WangFenMapActivityTest {
    @Before
    public void setUp() {
        ApiServer.reset();
    }

    private static ShadowAMap markers(WangFenMapActivity map) {
        // Reaches the shadow behind the activity's AMap, which holds the markers the screen has
        // added.
        return ShadowAMap.of(map.binding.map.getMap());
    }

    /** Taps a tab of the map (岸钓 0, 路亚 1, 溪流 2, 钓场 3) and waits for its markers. */
    private static void tab(WangFenMapActivity map, int tab, List<String> expected) {
        ((ViewGroup) map.binding.tab.getChildAt(0)).getChildAt(tab).performClick();
        // Tabs are the children of the tab widget's first child. The wait compares marker titles
        // as an ordered list, so order matters.
        Await.until("markers " + expected, () -> markers(map).titles().equals(expected));
    }

    private static WangFenMapActivity open() {
        // Server.consented() is called because the map is built directly and not through
        // WelcomeActivity.
        Server.consented();
        WangFenMapActivity map = Robolectric.buildActivity(WangFenMapActivity.class).setup().get();
        // Waits only for some marker to appear, since which ones show depends on who is logged in.
        Await.until("the 岸钓 markers", () -> !markers(map).markers().isEmpty());
        return map;
    }

    @Test
    public void theMapShowsTheMarkersOfALevelAndALikeReachesTheServer() {
        Server.login("angler");
        WangFenMapActivity map = Journeys.menu(Journeys.home(), "钓点地图", WangFenMapActivity.class);
        // The map opens on 岸钓, where the angler sees one marker, titled 102.
        Await.until("the 岸钓 markers", () -> markers(map).titles().equals(Collections.singletonList("102")));
        assertEquals(new LatLng(29.605, 119.042), markers(map).camera().target); // the server's centre
        assertEquals(14, markers(map).camera().zoom, 0);
        // The 钓场 tab shows the three spots, 1, 2 and 3. Tapping marker 2 opens that spot's popup.
        tab(map, 3, Arrays.asList("1", "2", "3"));
        markers(map).tap("2");
        Dialog spot = ShadowDialog.getLatestDialog();
        assertEquals("西溪野钓湾", Journeys.text(spot.findViewById(R.id.tv_name)));
        spot.findViewById(R.id.btn_dh).performClick();
        // In a spot's popup, btn_dh starts the spot's page with ID "2" rather than navigation.
        assertEquals("2", shadowOf(map).getNextStartedActivity().getStringExtra("ID")); // the spot's page
        tab(map, 1, Collections.singletonList("101"));
        assertEquals(View.VISIBLE, map.binding.bottomTab.getVisibility()); // 钓场 hid the level buttons, the other tabs show them

        markers(map).tap("101");
        Dialog point = ShadowDialog.getLatestDialog();
        assertEquals("大坝下路亚点", Journeys.text(point.findViewById(R.id.tv_name)));
        // The point's like count goes from 4 to 5 after iv_like. The map_likes record must tie
        // user 1 to pool 101, and the records text is the message if it fails.
        assertEquals("4", Journeys.text(point.findViewById(R.id.like)));
        point.findViewById(R.id.iv_like).performClick();
        Await.until("the like", () -> "5".equals(Journeys.text(point.findViewById(R.id.like))));
        assertTrue(ApiServer.records("map_likes"), ApiServer.records("map_likes").matches("(?s).*\"user_id\":1,\\s*\"pool_id\":101.*"));

        ShadowPackageManager apps = shadowOf(map.getPackageManager());
        ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity");
        // The package manager is given an activity that answers VIEW intents with the amapuri
        // scheme. The point's btn_dh then starts navigation to it.
        apps.addActivityIfNotPresent(amap);
        IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("amapuri");
        apps.addIntentFilterForActivity(amap, route);
        point.findViewById(R.id.btn_dh).performClick();
        Uri navigate = shadowOf(map).getNextStartedActivity().getData();
        // The navigation URI carries the point's coordinates as dlat 29.6 and dlon 119.03.
        assertEquals("29.6", navigate.getQueryParameter("dlat"));
        assertEquals("119.03", navigate.getQueryParameter("dlon"));
    }

    @Test
    public void theVipLayerShowsOnlyForVipsAndAsksOthersForVip() {
        String token = Server.login("angler");
        WangFenMapActivity map = open();
        map.binding.btnVip.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // At level 2 the angler's marker request returns no pools, only a vip plan. The dialog's
        // price must match that plan's price.
        JsonObject plan = Server.get(Constants.user_map_marker + "?level=2&token=" + token).getAsJsonObject("data");
        assertEquals(0, plan.getAsJsonArray("pools").size());
        assertEquals(plan.getAsJsonObject("vip").get("price").getAsString(), Journeys.text(ask.findViewById(R.id.p)));
        ask.findViewById(R.id.btn_ok).performClick();
        Intent vipTab = shadowOf(map).getNextStartedActivity();
        // Confirming the offer starts a screen with index 3 and flag true.
        assertEquals(3, vipTab.getIntExtra("index", -1));
        assertTrue(vipTab.getBooleanExtra("flag", false));

        Server.login("vipuser");
        WangFenMapActivity vip = open();
        vip.binding.btnVip.performClick();
        // For vipuser the VIP button shows the VIP markers straight away: 105 on 岸钓 and 104 on 路亚.
        Await.until("the VIP 岸钓 markers", () -> markers(vip).titles().equals(Collections.singletonList("105")));
        tab(vip, 1, Collections.singletonList("104"));
    }

    @Test
    public void aSpotsLocateButtonOpensTheMapOnThatSpot() {
        Server.login("angler");
        DCYuDingListActivity spots = Journeys.menu(Journeys.home(), "钓场", DCYuDingListActivity.class);
        // The row's add view is the locate button for 西溪野钓湾.
        Journeys.row(spots.findViewById(R.id.recyclerview), "西溪野钓湾").findViewById(R.id.add).performClick();
        WangFenMapActivity map = Screens.next(spots, WangFenMapActivity.class);
        Await.until("the spots", () -> markers(map).titles().equals(Arrays.asList("1", "2", "3")));
        // The map opens on tab 3 (钓场), centred on the spot, with its popup already showing.
        assertEquals(3, map.binding.tab.getCurrentTab());
        assertEquals(new LatLng(29.612, 119.051), markers(map).camera().target);
        assertEquals("西溪野钓湾", Journeys.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)));
    }
}
