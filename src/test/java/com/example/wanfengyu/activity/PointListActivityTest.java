package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.store.Merchant;
import com.example.wanfengyu.activity.store.UserMakerMapActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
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
    public void addsAPointWithAPinAndAVideoThenDeletesIt() {
        PointListActivity list = Merchant.fromMine("pooler", "标点", PointListActivity.class);
        Merchant.rows(list.binding.list.recycler, 5);

        AddPointActivity add = Merchant.open(list, "添加", AddPointActivity.class);
        Merchant.tap(add.binding.recyclerType, "溪流");
        Merchant.tap(add.binding.recyclerLevel, "VIP");
        add.binding.title.setText("新水库坝口");
        add.binding.etIntr.setText("夜钓鲢鳙");

        add.binding.btnMap.performClick();
        Intent mapIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        UserMakerMapActivity map = Robolectric.buildActivity(UserMakerMapActivity.class, mapIntent).setup().get();
        map.binding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(29.7, 119.1), 15f));
        map.binding.bar.barMore.performClick();
        assertTrue(map.isFinishing());
        shadowOf(add).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("29.7, 119.1", add.binding.tvPoint.getText().toString());

        add.binding.fiv.performClick();
        Merchant.pick(add, Merchant.file("clip.mp4"));
        Await.onMainLooper("the video uploaded", () -> "视频上传成功".equals(toast()), 10000);

        add.binding.bar.barMore.performClick();
        Await.onMainLooper("the point saved", () -> "添加成功".equals(toast()), 5000);
        JsonObject saved = Merchant.row("pools", "name", "新水库坝口");
        assertEquals(3, saved.get("type_id").getAsInt());
        assertEquals(2, saved.get("level").getAsInt());
        assertEquals("29.7", saved.get("latitude").getAsString());
        assertEquals("119.1", saved.get("longitude").getAsString());
        assertTrue(saved.get("video").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/uploads/.*\\.mp4"));

        list.onResume(); // back on the list, which reloads
        Merchant.rows(list.binding.list.recycler, 6);
        View row = list.binding.list.recycler.getChildAt(0);
        assertEquals("新水库坝口, VIP, 溪流", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.iv_del).performClick();
        Merchant.inDialog("是");
        Merchant.rows(list.binding.list.recycler, 5);
        Await.onMainLooper("the point deleted", () -> Merchant.row("pools", "name", "新水库坝口") == null, 5000);
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : Await.toast(0);
    }
}
