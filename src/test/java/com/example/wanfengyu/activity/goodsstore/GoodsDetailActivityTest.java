/*
 * Checks one goods detail, 光威碳素路亚竿, opened from the shop home. Before a SKU is chosen it shows
 * 199.00 and 请选择规格. Choosing the 3.6m SKU in the spec dialog switches the price, the stock and the
 * chosen label. The reviews list, and both tabs of the all-reviews screen, show the same two
 * reviews newest first, each awaited through Await.onMainLooper with a 5 s limit.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.ShopScreens.detailFromShop;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.texts;
import static com.example.wanfengyu.testing.Screens.find;
import static com.example.wanfengyu.testing.Screens.next;
import static com.example.wanfengyu.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.fragment.GoodsCommentFragment;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A goods detail: its SKU choice with price and stock, its reviews and the all-reviews screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a freshly reset ApiServer.
        ApiServer.reset();
    }

    @Test
    public void aSkuChoiceSetsPriceAndStockAndTheReviewsAreTheGoods() {
        GoodsDetailActivity detail = detailFromShop(home(), "光威碳素路亚竿");
        assertEquals("199.00", text(detail.getWindow().getDecorView(), R.id.price));
        assertEquals("请选择规格", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView reviews = detail.findViewById(R.id.recycler);
        List<String> newestFirst = Arrays.asList("性价比高", "竿子很轻，手感好");
        Await.onMainLooper("reviews", () -> texts(reviews, R.id.content).equals(newestFirst), 5000);

        detail.findViewById(R.id.rl_goods_type).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        // The dialog's rows are fetched before the 3.6m chip is searched for, as choose does in
        // GoodsListActivityTest; the returned list is unused.
        ShopScreens.rows(specs.findViewById(R.id.recycler));
        find(specs.getWindow().getDecorView(), "3.6m").performClick();
        assertEquals("239.00", text(detail.getWindow().getDecorView(), R.id.price));
        assertEquals("库存 10", text(detail.getWindow().getDecorView(), R.id.kc_count));
        assertEquals("已选：3.6m", text(detail.getWindow().getDecorView(), R.id.tv_title));

        detail.findViewById(R.id.bar_more).performClick();
        GoodsCommentMainActivity all = next(detail, GoodsCommentMainActivity.class);
        // Counts the GoodsCommentFragment instances whose view exists and whose list shows the two
        // reviews in order. The wait ends only when two tabs do.
        Await.onMainLooper("both review tabs", () -> {
            int shown = 0;
            for (Fragment f : all.getSupportFragmentManager().getFragments()) {
                if (f instanceof GoodsCommentFragment && f.getView() != null
                        && texts(f.getView().findViewById(R.id.recycler), R.id.content).equals(newestFirst)) shown++;
            }
            return shown == 2;
        }, 5000);
    }
}
