/*
 * Test of the fishing-spot list reached from home's 钓场 menu, with its live and area filters.
 * names() reads tv_name from each row view the RecyclerView currently has laid out, in order, and
 * awaitNames polls until that list equals the expected list exactly. The test toggles the live
 * filter and picks an area from the popup menu.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** Job 8: the fishing spots (home menu 钓场), with the area and live filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DCYuDingListActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    /**
     * getChildCount counts only rows that are laid out. The tall screen qualifier leaves room for
     * every spot here.
     */
    static List<String> names(DCYuDingListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(Journeys.text(rows.getChildAt(i).findViewById(R.id.tv_name)));
        }
        return names;
    }

    private static void awaitNames(DCYuDingListActivity list, List<String> expected) {
        Await.until("spots " + expected, () -> names(list).equals(expected));
    }

    @Test
    public void spotsFromTheHomeMenuFilterByLiveAndArea() {
        DCYuDingListActivity list = Journeys.menu(Journeys.home(), "钓场", DCYuDingListActivity.class);
        awaitNames(list, List.of("千岛湖黄金钓场", "西溪野钓湾", "富春江路亚基地"));
        // The second spot's tv_v reads "面议" instead of a price.
        assertEquals("面议", Journeys.text(((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.tv_v))); // sold by weight

        list.findViewById(R.id.btn_g).performClick(); // only spots with an underwater live
        awaitNames(list, List.of("千岛湖黄金钓场", "西溪野钓湾"));
        // A second tap on btn_g turns the live filter off, and all three spots return in their
        // first order.
        list.findViewById(R.id.btn_g).performClick();
        awaitNames(list, List.of("千岛湖黄金钓场", "西溪野钓湾", "富春江路亚基地"));

        list.findViewById(R.id.btn_).performClick(); // the areas the list has shown
        PopupMenu areas = ShadowPopupMenu.getLatestPopupMenu();
        // The popup lists the areas; item 2 must be 桐庐.
        MenuItem tonglu = areas.getMenu().getItem(2);
        assertEquals("桐庐", tonglu.getTitle().toString());
        // Invokes the listener the screen registered on the popup, just as a tap on the item
        // would.
        shadowOf(areas).getOnMenuItemClickListener().onMenuItemClick(tonglu);
        awaitNames(list, List.of("富春江路亚基地"));
        // After filtering, the area button's label shows the chosen area.
        assertEquals("桐庐", Journeys.text(list.findViewById(R.id.name)));
    }
}
