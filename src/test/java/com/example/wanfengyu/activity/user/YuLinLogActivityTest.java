/*
 * Tests the 鱼鳞 points log opened from the Mine tab's grid. open(account) builds the home screen
 * for that account, waits until the grid holds a view tagged 鱼鳞, taps it and returns
 * YuLinLogActivity. One test checks angler's two entries, newest first; the other checks that
 * laoli's empty log shows the no-data view.
 */
package com.example.wanfengyu.activity.user;

import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The points (鱼鳞) log, from the Mine tab's "鱼鳞" entry. */
@RunWith(RobolectricTestRunner.class)
public class YuLinLogActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    private static YuLinLogActivity open(String account) {
        HomeActivity home = Server.home(account).get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();
        View grid = mine.findViewById(R.id.more_rey_view);
        // The grid fills after loading, so the tagged entry is polled for before the click.
        until("the 鱼鳞 entry", () -> grid.findViewWithTag("鱼鳞") != null);
        grid.findViewWithTag("鱼鳞").performClick();
        return Screens.next(home, YuLinLogActivity.class);
    }

    @Test
    public void theLogListsTheUsersPointsNewestFirst() {
        YuLinLogActivity log = open("angler");
        RecyclerView list = log.findViewById(R.id.recycler);
        // angler has exactly two entries. The newest is 签到, +20, with 120 in its count column; the
        // older is 注册奖励.
        until("the rows", () -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("签到", text(newest, R.id.tv_store_name));
        assertEquals("+20", text(newest, R.id.tv_pirce));
        assertEquals("120", text(newest, R.id.tv_count));
        assertEquals("注册奖励", text(list.getChildAt(1), R.id.tv_store_name));
    }

    @Test
    public void anEmptyLogShowsTheNoDataView() {
        YuLinLogActivity log = open("laoli");
        // With no entries the refresh view is gone and no_data is shown in its place.
        until("the empty state", () -> log.findViewById(R.id.refreshview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, log.findViewById(R.id.no_data).getVisibility());
    }
}
