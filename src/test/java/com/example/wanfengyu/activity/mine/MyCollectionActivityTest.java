/*
 * Covers keeping goods as favourites from their detail screen and managing them from the Mine
 * tab's 收藏 entry, on a server reset before each test. titles polls until the favourites list shows
 * exactly count titles, then reads them in display order. One test keeps a goods and finds it
 * listed beside a favourite angler already had. It then deletes that other favourite through the
 * confirmation dialog and waits for the server row to go. The other test shows that a logged-out
 * like tap leads to login, then toggles the favourite on and off.
 */
package com.example.wanfengyu.activity.mine;

import static com.example.wanfengyu.activity.goodsstore.ShopScreens.detailFromShop;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.mineEntry;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rowWith;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.texts;
import static com.example.wanfengyu.testing.Screens.find;
import static com.example.wanfengyu.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Favourites: kept from a goods detail, listed on the mine tab's 收藏, removed from there. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    private static List<String> titles(RecyclerView list, int count) {
        // Polling on the exact count keeps the list from being read before it has rebound after a
        // keep or a delete.
        Await.onMainLooper(count + " favourites", () -> texts(list, R.id.tv_title).size() == count, 5000);
        return texts(list, R.id.tv_title);
    }

    @Test
    public void aGoodsKeptFromItsDetailShowsInTheFavouritesAndCanBeRemoved() {
        Server.login("angler");
        HomeActivity home = home();
        GoodsDetailActivity detail = detailFromShop(home, "光威碳素路亚竿");
        detail.findViewById(R.id.layout_like).performClick();
        assertEquals("已收藏", Await.toast(5000));

        mineEntry(home, "收藏");
        MyCollectionActivity favourites = next(home, MyCollectionActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recycler);
        // The goods just kept is listed before 禧玛诺远投路亚竿, which angler already held.
        assertEquals(Arrays.asList("光威碳素路亚竿", "禧玛诺远投路亚竿"), titles(list, 2));

        rowWith(list, "禧玛诺远投路亚竿").findViewById(R.id.iv_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text in the dialog's decor view.
        find(confirm.getWindow().getDecorView(), "是").performClick();
        assertEquals(Collections.singletonList("光威碳素路亚竿"), titles(list, 1));
        // A shorter list on screen does not show that the server dropped the favourite, so the
        // server's table is polled as well.
        Await.onMainLooper("the server to forget it", () -> !ApiServer.records("goods_collects").contains("\"goods_id\":3"), 5000);
    }

    @Test
    public void keepingNeedsALoginAndASecondTapTakesTheGoodsOut() {
        HomeActivity home = home();
        GoodsDetailActivity detail = detailFromShop(home, "光威碳素路亚竿");
        detail.findViewById(R.id.layout_like).performClick();
        // With nobody logged in, the like tap must open LoginActivity instead of keeping the
        // goods.
        next(detail, LoginActivity.class);

        // Once the server login is set, the same detail screen keeps the goods on its next tap,
        // without reopening.
        Server.login("angler");
        detail.findViewById(R.id.layout_like).performClick();
        assertEquals("已收藏", Await.toast(5000));
        detail.findViewById(R.id.layout_like).performClick();
        // Polled, because the second tap's message only appears after its request answers.
        Await.onMainLooper("taken out", () -> "已取消收藏".equals(Await.toast(100)), 5000);
        // The goods_collects record with id 2, the one just kept, must be gone after the second
        // tap.
        assertNull(ApiServer.record("goods_collects", 2));
    }
}
