/*
 * Robolectric tests of claiming coupons, both through the CouponListActivity screen and by direct
 * calls to the take endpoint. The tests also cover the user's own coupons under the Mine tab.
 * names waits until a list shows an exact number of coupon titles. takenBy counts the user_coupons
 * rows for a user and coupon pair, so a duplicate claim would show up as a count above 1. The
 * login token is kept so endpoint calls made outside the screens act for the same user.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.ShopScreens.detailFromShop;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rowWith;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.texts;
import static com.example.wanfengyu.testing.Screens.fragment;
import static com.example.wanfengyu.testing.Screens.next;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.CouponActivity;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Claiming coupons (from the shop's coupon jump or a goods detail) and the user's own coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {
    /**
     * The token is set by setUp and then appended to the direct take requests.
     */
    private String token;

    @Before
    public void setUp() {
        ApiServer.reset();
        token = Server.login("angler");
    }

    private static List<String> names(RecyclerView list, int count) {
        // Waiting on the exact count keeps a half-filled list from being read.
        Await.onMainLooper(count + " coupons", () -> texts(list, R.id.tv_tj).size() == count, 5000);
        return texts(list, R.id.tv_tj);
    }

    private static String button(RecyclerView list, String name) {
        // The text of btn_get reads 已领取 once the user holds that coupon.
        return ((TextView) rowWith(list, name).findViewById(R.id.btn_get)).getText().toString();
    }

    private int takenBy(int user, int coupon) {
        int n = 0;
        for (JsonElement e : Server.records("user_coupons")) {
            JsonObject uc = e.getAsJsonObject();
            // Each row matching both the user and the coupon counts once.
            if (uc.get("user_id").getAsInt() == user && uc.get("coupon_id").getAsInt() == coupon) n++;
        }
        return n;
    }

    @Test
    public void aCouponIsClaimedOnceRefusedTwiceAndShowsAmongMyCoupons() {
        HomeActivity home = home();
        Screens.tap(home.getWindow().getDecorView(), "领券中心"); // home's menu
        CouponListActivity open = next(home, CouponListActivity.class);
        RecyclerView list = open.findViewById(R.id.recycler);
        // Open coupons only (last year's is gone); the one angler holds is marked.
        assertEquals(Arrays.asList("满100减10", "鱼竿9折", "满300减50"), names(list, 3));
        // Angler holds coupon 满100减10 in the seed, so its row is marked on first load.
        assertEquals("已领取", button(list, "满100减10"));

        rowWith(list, "鱼竿9折").findViewById(R.id.btn_get).performClick();
        assertEquals("领取成功", Await.toast(5000));
        // The claim through the screen stores exactly one row for user 1 and coupon 2.
        assertEquals(1, takenBy(1, 2));
        JsonObject again = Server.get(Constants.shop_coupon_take + "?id=2&token=" + token);
        // A refused claim answers code 0 with a message instead of storing a second row.
        assertEquals(0, again.get("code").getAsInt());
        assertEquals("您已领取过该优惠券", again.get("msg").getAsString());
        assertEquals(1, takenBy(1, 2));

        Screens.tap(home.getWindow().getDecorView(), "领券中心"); // home's menu
        // The list is opened afresh, so its 已领取 mark comes from the server rather than from the
        // tap on the earlier screen.
        RecyclerView reopened = next(home, CouponListActivity.class).findViewById(R.id.recycler);
        names(reopened, 3);
        assertEquals("已领取", button(reopened, "鱼竿9折"));

        // rl_account on the Mine tab opens the user's own coupons.
        fragment(home, MineFragment.class).getView().findViewById(R.id.rl_account).performClick();
        RecyclerView mine = next(home, CouponActivity.class).findViewById(R.id.recycler);
        // The user's list holds exactly the two coupons now held, in this order.
        assertEquals(Arrays.asList("鱼竿9折", "满100减10"), names(mine, 2));
    }

    @Test
    public void aGoodsDetailListsTheCouponsForThatGoodsAndASoldOutOneIsRefused() {
        GoodsDetailActivity detail = detailFromShop(home(), "鱼线", "光威尼龙主线100米");
        // couplayout on a goods detail opens the coupon list limited to that goods.
        detail.findViewById(R.id.couplayout).performClick();
        RecyclerView list = next(detail, CouponListActivity.class).findViewById(R.id.recycler);
        // The rods' coupon does not apply to a line.
        assertEquals(Arrays.asList("满100减10", "满300减50"), names(list, 2));

        JsonObject soldOut = Server.get(Constants.shop_coupon_take + "?id=3&token=" + token);
        // Coupon 3 is offered but has none left, so the take is refused and no row is stored for
        // user 1.
        assertEquals("优惠券已领完", soldOut.get("msg").getAsString());
        assertEquals(0, takenBy(1, 3));
    }
}
