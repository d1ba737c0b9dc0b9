package com.example.wanfengyu.fragment;

import static com.example.wanfengyu.activity.goodsstore.ShopScreens.awaitTitles;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rowWith;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rows;
import static com.example.wanfengyu.testing.Screens.find;
import static com.example.wanfengyu.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.widget.EasyNavigationBar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The shop tab: a category's goods, its brand filter, and a goods row opening the detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFragmentTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    @Test
    public void shopTabShowsACategorysGoodsFiltersByBrandAndOpensTheDetail() {
        HomeActivity home = home();
        View shop = VipJobs.tab(home, "商城", GoodsFragment.class).getView();
        RecyclerView goods = shop.findViewById(R.id.goods_recy);
        // The first category (鱼竿) with its sub-categories; the withdrawn rod is left out.
        awaitTitles(goods, "光威碳素路亚竿", "达亿瓦台钓竿4.5米", "禧玛诺远投路亚竿", "光威玻璃钢入门竿3.6米");

        // The brand row follows the attribute rows; choosing 光威 keeps its goods only.
        RecyclerView filters = shop.findViewById(R.id.type_recycler);
        // Filters come from a server answer, so this waits up to 5 s for the first row.
        Await.onMainLooper("filters", () -> rows(filters).size() > 0, 5000);
        List<View> filterRows = rows(filters);
        // The brands are a nested list inside the last filter row.
        RecyclerView brands = filterRows.get(filterRows.size() - 1).findViewById(R.id.recycler_v);
        rows(brands);
        find(brands, "光威").performClick();
        awaitTitles(goods, "光威碳素路亚竿", "光威玻璃钢入门竿3.6米");

        // Another category drops the brand filter.
        RecyclerView tabs = shop.findViewById(R.id.tab);
        rowWith(tabs, "鱼线").performClick();
        awaitTitles(goods, "光威尼龙主线100米");

        // The 鱼线 category holds one item, so row 0 is the nylon line checked below.
        rows(goods).get(0).performClick();
        GoodsDetailActivity detail = next(home, GoodsDetailActivity.class);
        TextView name = detail.findViewById(R.id.name);
        // The detail fills its name from its own request, so this waits rather than reading at
        // once.
        Await.onMainLooper("the detail", () -> name.getText().toString().equals("光威尼龙主线100米"), 5000);
    }

    /** Home's menu 渔具商城 (jump "goods") brings the home screen, on top already, to the shop tab. */
    @Test
    public void theShopMenuOnHomeSwitchesToTheShopTab() {
        // setup() runs create, start and resume, so the tab bar is laid out before the tap.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Screens.tap(home.getWindow().getDecorView(), "渔具商城");

        // HomeActivity.start: single top, so the system hands the intent to this home screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The jump starts HomeActivity itself rather than another screen.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the tab stays at 0 until the intent is
        // handed over.
        assertEquals(0, ((EasyNavigationBar) home.findViewById(R.id.easy_bars)).getCurrentPosition());
        // Delivers the recorded intent to this same instance; the shop tab is index 1.
        controller.newIntent(intent);
        assertEquals(1, ((EasyNavigationBar) home.findViewById(R.id.easy_bars)).getCurrentPosition());
    }
}
