/*
 * Robolectric tests that drive the live tab of the home screen and a live room (LiveActivity)
 * against a test server that is reset before each test. A room counts as playing when the stream
 * held by its player, read by reflection, equals the play_url the server lists for that room ID.
 * The room's clock is advanced in five-second steps of looper time, and only while no request is
 * waiting for an answer. Constants.user_live_list is a shared static: one test points it at an
 * unknown route and restores it in a finally block.
 */
package com.example.wanfengyu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.Journeys;
import com.example.wanfengyu.activity.LiveActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.example.wanfengyu.testing.ShadowAMap;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Job 6: the live tab (rooms on the map and in a list) and a live room (LiveActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMap.class, qualifiers = "h1000dp")
public class WaterFragmentTest {
    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the server's reset state instead of
        // whatever an earlier login or timer check left there.
        ApiServer.reset();
    }

    /** The stream the room's player was handed (the LiteAV stand-in keeps it while playing). */
    private static String playing(LiveActivity live) {
        Object player = ReflectionHelpers.getField(live, "mLivePlayer"); // made once the rooms arrive
        // Returns null in two cases: before the player exists, and when its playUrl field is null.
        // The early-leave and VIP tests read both cases as not playing.
        return player == null ? null : ReflectionHelpers.getField(player, "playUrl");
    }

    /**
     * Asks the server for the room's list and takes the first entry's play_url. A reply with an
     * empty list throws rather than returning null.
     */
    private static String playUrl(String liveId) {
        return Server.get(Constants.user_live_list + "?id=" + liveId).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("play_url").getAsString();
    }

    /** A room opened as the live tab and the home cards open it; playing once its page settles. */
    private static ActivityController<LiveActivity> room(String liveId) {
        Server.consented();
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class,
                new Intent().putExtra("ID", liveId)).setup();
        // setup() returns before the rooms' answer arrives, so the test polls until the player
        // holds exactly the server's stream for this ID.
        Await.until("the room playing", () -> playUrl(liveId).equals(playing(room.get())));
        return room;
    }

    @Test
    public void theLiveTabShowsTheRoomsAndARoomHandsItsStreamToThePlayer() {
        Server.login("angler");
        HomeActivity home = Journeys.home();
        ((ViewGroup) home.binding.easyBars.getChildAt(2)).getChildAt(2).performClick();
        WaterFragment water = Screens.fragment(home, WaterFragment.class);
        Await.until("the live tab", () -> water.getView() != null);
        MapView mapView = water.getView().findViewById(R.id.map);
        ShadowAMap map = ShadowAMap.of(mapView.getMap());
        // The marker titles are the room IDs in server order, so tapping "3" must start a room
        // with ID extra "3".
        Await.until("the rooms on the map", () -> map.titles().equals(Arrays.asList("1", "2", "3")));
        assertEquals(new LatLng(29.605, 119.042), map.camera().target); // the server's centre
        assertEquals(13, map.camera().zoom, 0);
        map.tap("3");
        assertEquals("3", shadowOf(home).getNextStartedActivity().getStringExtra("ID"));

        // listtype switches the tab from the map to the list. The row is then found by room name,
        // not by position.
        water.getView().findViewById(R.id.listtype).performClick();
        View row = Journeys.row(water.getView().findViewById(R.id.recycler), "西溪野钓湾机位");
        // "3" here is the viewer count. The row itself opens room 2, as the wait below checks.
        assertEquals("3 人正在观看", Journeys.text(row.findViewById(R.id.tv_num)));
        row.performClick();
        LiveActivity live = Screens.next(home, LiveActivity.class);
        Await.until("room 2 playing", () -> playUrl("2").equals(playing(live)));
        assertEquals("西溪野钓湾机位 . 水下 2.5 m", Journeys.text(live.findViewById(R.id.tv_name)));
        // Checks that the name text's colour differs from the first item's background colour.
        assertNotEquals(((ColorDrawable) live.binding.videoList.getChildAt(0).getBackground()).getColor(), live.binding.tvName.getCurrentTextColor());

        // Opened from room 2, position 1 of videoList holds room 1. Scrolling there must change
        // both the stream and the title.
        live.binding.videoList.smoothScrollToPosition(1); // the swipe up to the next room
        Await.until("room 1 playing", () -> playUrl("1").equals(playing(live)));
        assertEquals("千岛湖1号机位 . 水下 5.0 m", Journeys.text(live.findViewById(R.id.tv_name)));
        // The count text keeps its own " . " prefix: " . 在线 12人".
        assertEquals(" . 在线 12人", Journeys.text(live.findViewById(R.id.tv_count)));
        live.binding.btn.performClick(); // the room's spot
        assertEquals("1", shadowOf(live).getNextStartedActivity().getStringExtra("ID"));
    }

    @Test
    public void aFailedRefreshStopsItsSpinnerAndAnAnswerAfterTheTabIsGoneIsDropped() {
        // Keeps the controller so the test can destroy the home screen later.
        ActivityController<HomeActivity> controller = Server.home("angler");
        HomeActivity home = controller.get();
        // The tabs are added after setup, so the click waits until the bar has at least three
        // children.
        Await.until("home's tabs", () -> ((ViewGroup) home.binding.easyBars.getChildAt(2)).getChildCount() > 2);
        ((ViewGroup) home.binding.easyBars.getChildAt(2)).getChildAt(2).performClick();
        WaterFragment water = Screens.fragment(home, WaterFragment.class);
        Await.until("the live tab", () -> water.getView() != null);
        water.getView().findViewById(R.id.listtype).performClick();
        Journeys.row(water.getView().findViewById(R.id.recycler), "西溪野钓湾机位");
        SmartRefreshLayout refresh = water.getView().findViewById(R.id.refreshview);
        String given = Constants.user_live_list;
        // An unknown route makes the refresh fail. The finally block restores the static so later
        // tests see the real route.
        Constants.user_live_list = given + "_gone"; // a route the server does not know
        try {
            refresh.autoRefresh();
            shadowOf(Looper.getMainLooper()).idle();
            // State None means the spinner stopped even though the request failed.
            Await.until("the failed refresh to end", () -> refresh.getState() == RefreshState.None);
        } finally {
            Constants.user_live_list = given;
        }

        controller.pause().stop().destroy();
        // Calls the private getData after the fragment's host is destroyed. The test passes if
        // handling the late answer throws nothing within 8000 ms.
        ReflectionHelpers.callInstanceMethod(water, "getData"); // its answer comes after the tab is gone
        Await.onMainLooper("the answer", Await::quiet, 8000);
    }

    /** Lets the room's clock run for some minutes (its timer asks the server once a minute), or until. */
    private static void watch(int minutes, BooleanSupplier until) {
        // The L suffix makes the millisecond product long arithmetic. For example, 8 minutes gives
        // 480000 ms added to the current uptime.
        long end = SystemClock.uptimeMillis() + minutes * 60_000L;
        Await.onMainLooper("the room's clock", () -> {
            // Looper time moves forward only when no answer is pending, so the timer never skips
            // past a reply. The check ends on the condition or at the deadline; 30000 bounds the
            // whole wait.
            if (Await.quiet()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the clock waits for answers
            return until.getAsBoolean() || SystemClock.uptimeMillis() >= end;
        }, 30000);
    }

    private static Dialog vipWall() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog counts as the wall only while it is showing and contains hint_c. Otherwise the
        // method returns null, including when no dialog exists.
        return d != null && d.isShowing() && d.findViewById(R.id.hint_c) != null ? d : null;
    }

    @Test
    public void aNonVipViewerIsStoppedWhenTheFreeMinutesRunOutAndAVipIsNot() {
        Server.login("vipuser");
        ActivityController<LiveActivity> vip = room("1");
        // The condition is always false, so all six minutes run. The VIP must still see no wall
        // and keep room 1's stream.
        watch(6, () -> false);
        assertNull(vipWall());
        assertEquals(playUrl("1"), playing(vip.get()));
        Await.until("no timer request on its way", Await::quiet); // an answer after destroy polls on
        vip.pause().stop().destroy();

        String token = Server.login("angler");
        LiveActivity angler = room("1").get();
        // A non-VIP viewer gets up to eight minutes. The wait ends as soon as the wall shows.
        watch(8, () -> vipWall() != null);
        assertNull(playing(angler));
        // After the wall, the server's check for this token reports times 0. The wall's texts are
        // compared against that same reply.
        JsonObject timer = Server.get(Constants.user_live_timer + "?id=1&action=check&token=" + token);
        assertEquals(0, timer.getAsJsonObject("data").get("times").getAsInt());
        Dialog wall = vipWall();
        assertEquals(timer.getAsJsonObject("data").getAsJsonObject("vip").get("intro").getAsString(),
                Journeys.text(wall.findViewById(R.id.hint_c)));
        // The button reads "￥", then the server's price, then "开通VIP".
        assertEquals("￥" + timer.getAsJsonObject("data").getAsJsonObject("vip").get("price").getAsString() + "开通VIP",
                Journeys.text(wall.findViewById(R.id.btn_ok)));
        wall.findViewById(R.id.btn_ok).performClick();
        Intent vipTab = shadowOf(angler).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), vipTab.getComponent().getClassName());
        // Paying opens HomeActivity with index 3 and flag true, and the room finishes itself.
        assertEquals(3, vipTab.getIntExtra("index", -1));
        assertTrue(vipTab.getBooleanExtra("flag", false));
        assertTrue(angler.isFinishing());
    }

    @Test
    public void aRoomLeftEarlyStartsNoClockPollOrPlayerAfterwards() {
        Server.consented();
        Server.login("angler");
        // create() without setup, then destroy at once, so the rooms' answer arrives after the
        // room is gone.
        ActivityController<LiveActivity> early = Robolectric.buildActivity(LiveActivity.class,
                new Intent().putExtra("ID", "1")).create();
        early.destroy(); // left before the rooms arrived
        Await.onMainLooper("the rooms' answer", Await::quiet, 8000);
        Handler clock = ReflectionHelpers.getField(early.get(), "handler");
        // Neither message 11 nor 33 may be queued on the room's handler after that late answer.
        assertFalse(clock.hasMessages(11) || clock.hasMessages(33));

        ActivityController<LiveActivity> quick = Robolectric.buildActivity(LiveActivity.class,
                new Intent().putExtra("ID", "1")).setup();
        // Waits until the player exists, lets 500 ms pass, then leaves. Two seconds later the
        // player must hold no stream.
        Await.onMainLooper("the rooms", () -> ReflectionHelpers.getField(quick.get(), "mLivePlayer") != null, 8000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        quick.pause().stop().destroy(); // left half a second after the rooms arrived
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(playing(quick.get()));

        ActivityController<LiveActivity> room = room("1");
        room.pause().stop().destroy();
        // an online check on its way when the room was left
        ReflectionHelpers.callInstanceMethod(room.get(), "ctimer", ClassParameter.from(String.class, "check"));
        Await.onMainLooper("the online check's answer", Await::quiet, 8000);
        assertFalse(((Handler) ReflectionHelpers.getField(room.get(), "handler")).hasMessages(35));
    }

    @Test
    public void recordingAClipAsksForScreenCaptureAndReportsTheRecordersFailure() {
        Server.login("angler");
        LiveActivity live = room("1").get();
        NotificationManager notifications = (NotificationManager) live.getSystemService(Context.NOTIFICATION_SERVICE);
        live.binding.btnDingwei.performClick();
        assertEquals("万峰神器", Journeys.text(live.binding.title));
        // The first time, the system asks for the storage permission; the user allows it.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The storage request uses code 0x39. The same code is passed back below with both
        // permissions granted.
        assertEquals(0x39, shadowOf(live).getLastRequestedPermission().requestCode);
        shadowOf(live.getApplication()).grantPermissions(storage);
        live.onRequestPermissionsResult(0x39, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // One notification is shown while the capture is being set up.
        assertEquals(1, shadowOf(notifications).size());
        Intent consent = shadowOf(live).getNextStartedActivityForResult().intent;
        // Accepting the capture consent started for a result lets the recorder start, and in this
        // environment it fails. The room then shows "录屏失败" within 2000 ms, restores the full title
        // and clears the notification.
        shadowOf(live).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertEquals("录屏失败", Await.toast(2000));
        assertEquals("万峰神器 . 钓友必装APP", Journeys.text(live.binding.title));
        assertEquals(0, shadowOf(notifications).size());
    }
}
