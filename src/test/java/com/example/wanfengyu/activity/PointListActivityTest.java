/*
 * Drives the 标点 screens end to end under Robolectric. A pooler opens the point list from the Mine
 * tab and adds a point through AddPointActivity with a kind, a level, a pin returned by
 * UserMakerMapActivity and an uploaded video. The point is then edited and deleted, and after each
 * step both the list rows and the server's pools records are checked. The second test checks the
 * order of the add form's refusals and that an angler's Mine grid has six entries. The row counts
 * (five, then six) assume the server state ApiServer.reset() leaves before each test.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.store.Merchant;
import com.example.wanfengyu.activity.store.UserMakerMapActivity;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 标点: the personal fishing points of a "pools" user, from the Mine tab's 标点 entry. */
@RunWith(RobolectricTestRunner.class)
public class PointListActivityTest {
    @Before
    public void setUp() {
        ApiServer.reset();
    }

    @Test
    public void addsAPointWithAPinAndAVideoEditsThenDeletesIt() {
        // Opens the list as the pooler through the Mine tab's 标点 entry, which should show five
        // rows before anything is added.
        PointListActivity list = Merchant.fromMine("pooler", "标点", PointListActivity.class);
        Merchant.rows(list.binding.list.recycler, 5);

        AddPointActivity add = Merchant.open(list, "添加", AddPointActivity.class);
        // Kind and level are chosen by tapping the rows labelled 溪流 and VIP. The saved record is
        // later expected to hold type_id 3 and level 2 for them.
        Screens.tap(add.binding.recyclerType, "溪流");
        Screens.tap(add.binding.recyclerLevel, "VIP");
        add.binding.title.setText("新水库坝口");
        add.binding.etIntr.setText("夜钓鲢鳙");

        add.binding.btnMap.performClick();
        // Robolectric records started activities but does not launch them, so the test takes the
        // intent sent for a result and builds the map screen from it by hand.
        Intent mapIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        UserMakerMapActivity map = Robolectric.buildActivity(UserMakerMapActivity.class, mapIntent).setup().get();
        // No GL engine on a JVM: the camera can't be moved, so the pin is the map's own centre.
        LatLng pin = map.binding.map.getMap().getCameraPosition().target;
        // Tapping the map bar's barMore button sets the result and finishes the map.
        map.binding.bar.barMore.performClick();
        assertTrue(map.isFinishing());
        // Hands the map's result code and intent back to the add screen. tvPoint then shows the
        // latitude and longitude joined by ", ".
        shadowOf(add).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals(pin.latitude + ", " + pin.longitude, add.binding.tvPoint.getText().toString());

        add.binding.fiv.performClick();
        // Merchant.pick answers the media pick that fiv opened with clip.mp4. The upload counts as
        // done only once the 视频上传成功 toast shows, which may take up to 10 s on the main looper.
        Merchant.pick(add, Merchant.file("clip.mp4"));
        Await.onMainLooper("the video uploaded", () -> "视频上传成功".equals(toast()), 10000);

        add.binding.bar.barMore.performClick();
        Await.onMainLooper("the point saved", () -> "添加成功".equals(toast()), 5000);
        JsonObject saved = Server.first("pools", "name", "新水库坝口");
        assertEquals(3, saved.get("type_id").getAsInt());
        assertEquals(2, saved.get("level").getAsInt());
        // The coordinates are stored as strings equal to each double's Java string form, so they
        // are compared against "" + pin.latitude.
        assertEquals("" + pin.latitude, saved.get("latitude").getAsString());
        assertEquals("" + pin.longitude, saved.get("longitude").getAsString());
        // The video URL must point into the uploads folder of the local server, on whatever port
        // it runs.
        assertTrue(saved.get("video").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/uploads/.*\\.mp4"));

        list.onResume(); // back on the list, which reloads
        // The new point makes a sixth row and shows first. Its tv_name joins the name, level and
        // kind with commas.
        Merchant.rows(list.binding.list.recycler, 6);
        assertEquals("新水库坝口, VIP, 溪流", Screens.text(list.binding.list.recycler.getChildAt(0), R.id.tv_name));
        list.binding.list.recycler.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        AddPointActivity edit = Screens.next(list, AddPointActivity.class);
        // The edit screen fills its fields from its own request, so the old title is awaited
        // before it is replaced.
        Await.onMainLooper("the point", () -> "新水库坝口".equals(edit.binding.title.getText().toString()), 5000);
        assertEquals(pin.latitude + ", " + pin.longitude, edit.binding.tvPoint.getText().toString());
        edit.binding.title.setText("新水库北岸");
        assertEquals("修改成功", Await.toastOf(edit.binding.bar.barMore::performClick));
        // The record is looked up by id because the name has changed. The video and type_id, which
        // were not touched, must come back unchanged.
        JsonObject edited = Server.first("pools", "id", saved.get("id").getAsString());
        assertEquals("新水库北岸", edited.get("name").getAsString());
        assertEquals(saved.get("video"), edited.get("video"));
        assertEquals(3, edited.get("type_id").getAsInt());

        list.onResume();
        // Rows are checked again on every poll, because the list may show the old name until its
        // reload answers.
        Await.onMainLooper("the renamed row", () -> {
            Merchant.rows(list.binding.list.recycler, 6);
            return "新水库北岸, VIP, 溪流".equals(Screens.text(list.binding.list.recycler.getChildAt(0), R.id.tv_name));
        }, 5000);
        View row = list.binding.list.recycler.getChildAt(0);
        row.findViewById(R.id.iv_del).performClick();
        // Deleting asks for confirmation first. 是 confirms it, after which the list is back to
        // five rows and no pools record has the name.
        Screens.inDialog("是");
        Merchant.rows(list.binding.list.recycler, 5);
        Await.onMainLooper("the point deleted", () -> Server.first("pools", "name", "新水库北岸") == null, 5000);
    }

    @Test
    public void aPointNeedsAKindALevelATitleAndAPin() {
        Server.login("angler"); // not of the pools group: no 标点 in his grid
        // The Mine grid fills after its own load, so its adapter is awaited before the entries are
        // counted.
        RecyclerView more = VipJobs.tab(Server.home(null).get(), "我的", MineFragment.class).getView().findViewById(R.id.more_rey_view);
        Await.onMainLooper("the angler's grid", () -> more.getAdapter() != null, 5000);
        assertEquals(6, more.getAdapter().getItemCount());

        PointListActivity list = Merchant.fromMine("pooler", "标点", PointListActivity.class);
        AddPointActivity add = Merchant.open(list, "添加", AddPointActivity.class);
        // Each submit shows one toast for the first thing missing, in this order: kind, level,
        // title, then pin.
        Runnable submit = add.binding.bar.barMore::performClick;
        assertEquals("请选择类型", Await.toastOf(submit));
        Screens.tap(add.binding.recyclerType, "岸钓");
        assertEquals("请选择等级", Await.toastOf(submit));
        Screens.tap(add.binding.recyclerLevel, "普通");
        // A title of only spaces is refused like an empty one.
        add.binding.title.setText("   ");
        assertEquals("请输入标点名称", Await.toastOf(submit));
        add.binding.title.setText("回水湾");
        assertEquals("请在地图上标记位置", Await.toastOf(submit));
        // None of the refused submits reached the server, so pools still holds its five rows.
        assertEquals(5, Server.records("pools").size());
    }

    /**
     * Returns null until some toast has shown. Otherwise it returns the latest toast's text
     * through Await.toast with a zero wait.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : Await.toast(0);
    }
}
