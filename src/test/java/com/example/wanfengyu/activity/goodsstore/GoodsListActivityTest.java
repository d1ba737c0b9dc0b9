/*
 * Walks the shop's category flow. The home menu's 全部分类 opens GoodsTypeListActivity, and its 台钓竿
 * cell opens a GoodsListActivity listing two rods in the shop's order: 达亿瓦台钓竿4.5米, then
 * 光威玻璃钢入门竿3.6米. The tests tap the price sort, or open the filter popup, choose values by their
 * text with choose and confirm with ok. The resulting list is read with awaitTitles. Each popup is
 * opened through filterPopup, which first waits for the category's filter data.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.ShopScreens.awaitTitles;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rowWith;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rows;
import static com.example.wanfengyu.testing.Screens.find;
import static com.example.wanfengyu.testing.Screens.next;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** All categories, then a category's goods sorted by price and filtered in the popup. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    /** The 台钓竿 list, reached from the all-categories jump. */
    private static GoodsListActivity rods() {
        GoodsTypeListActivity all = next(jump(), GoodsTypeListActivity.class);
        RecyclerView grid = all.findViewById(R.id.recycler);
        // The category grid must hold exactly four cells before one is tapped.
        Await.onMainLooper("categories", () -> rows(grid).size() == 4, 5000);
        rowWith(grid, "台钓竿").performClick();
        GoodsListActivity list = next(all, GoodsListActivity.class);
        awaitTitles(list.findViewById(R.id.recycler), "达亿瓦台钓竿4.5米", "光威玻璃钢入门竿3.6米");
        return list;
    }

    private static HomeActivity jump() {
        HomeActivity home = home();
        Screens.tap(home.getWindow().getDecorView(), "全部分类"); // home's menu
        return home;
    }

    /** Opens the filter popup once the category's filters are in; its rows (attributes, then brands). */
    private static Dialog filterPopup(GoodsListActivity list) {
        // The private field categoryGoodsData is read by reflection, and a non-null value is taken
        // to mean the category's filters have arrived.
        Await.onMainLooper("the category's filters",
                () -> ReflectionHelpers.getField(list, "categoryGoodsData") != null, 5000);
        list.findViewById(R.id.search_type).performClick();
        // The popup is taken to be the most recently shown dialog.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each popup row is a group of values with its own inner recycler_v. The first group holding a
     * view with that text gets the click, and a value missing from every group fails the test.
     */
    private static void choose(Dialog popup, String value) {
        for (View row : rows(popup.findViewById(R.id.recycler))) {
            RecyclerView values = row.findViewById(R.id.recycler_v);
            // The inner list's rows are fetched before it is searched; the returned list is not
            // used.
            rows(values);
            View chip = find(values, value);
            if (chip != null) {
                chip.performClick();
                return;
            }
        }
        throw new AssertionError("no filter value " + value);
    }

    @Test
    public void aCategorysGoodsSortedByPriceAndFilteredByABrand() {
        GoodsListActivity list = rods();
        RecyclerView goods = list.findViewById(R.id.recycler);
        // One tap on the price sort swaps the two rods, putting 光威玻璃钢入门竿3.6米 first.
        list.findViewById(R.id.btn_price).performClick();
        awaitTitles(goods, "光威玻璃钢入门竿3.6米", "达亿瓦台钓竿4.5米");

        Dialog popup = filterPopup(list);
        choose(popup, "达亿瓦");
        popup.findViewById(R.id.ok).performClick();
        awaitTitles(goods, "达亿瓦台钓竿4.5米");

        // The brand stays chosen; with 玻璃钢 too no goods are left and the list gives way.
        popup = filterPopup(list);
        // The reopened popup still has 达亿瓦 chosen, so adding 玻璃钢 filters on both values at once.
        choose(popup, "玻璃钢");
        popup.findViewById(R.id.ok).performClick();
        // With no goods left, the refreshview that holds the list is set to GONE.
        Await.onMainLooper("no goods", () -> list.findViewById(R.id.refreshview).getVisibility() == View.GONE, 5000);
    }

    @Test
    public void aSecondTapOnASortGoesBackToTheShopsOrderAndResetDropsTheFilterOnOk() {
        GoodsListActivity list = rods();
        RecyclerView goods = list.findViewById(R.id.recycler);
        list.findViewById(R.id.btn_price).performClick();
        awaitTitles(goods, "光威玻璃钢入门竿3.6米", "达亿瓦台钓竿4.5米");
        // A second tap on the same sort restores the shop's order.
        list.findViewById(R.id.btn_price).performClick();
        awaitTitles(goods, "达亿瓦台钓竿4.5米", "光威玻璃钢入门竿3.6米");

        // An attribute value keeps the goods that have it.
        Dialog popup = filterPopup(list);
        // 碳素 is an attribute value, and of the two rods only 达亿瓦台钓竿4.5米 has it.
        choose(popup, "碳素");
        popup.findViewById(R.id.ok).performClick();
        awaitTitles(goods, "达亿瓦台钓竿4.5米");

        popup = filterPopup(list);
        // recover clears the chosen values, but the list changes only once ok is tapped.
        popup.findViewById(R.id.recover).performClick();
        popup.findViewById(R.id.ok).performClick();
        awaitTitles(goods, "达亿瓦台钓竿4.5米", "光威玻璃钢入门竿3.6米");
    }
}
