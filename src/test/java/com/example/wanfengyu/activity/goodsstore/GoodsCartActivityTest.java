/*
 * Drives the cart screens through Robolectric and checks both the on-screen totals and the stored
 * cart rows through Server.record. The tests rely on the seeded cart. Row 1 holds 光威碳素路亚竿 at
 * 199.00 and row 2 holds two 纳米浮漂 at 9.90, so the full cart totals ￥218.80. The helpers open a
 * goods detail, find a cart row by its title and poll the total; GoodsOrderActivityTest also uses
 * detail. Each test first opens the detail of goods 5 and reaches the cart through one of its
 * jumps.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.tap;
import static com.example.wanfengyu.testing.Screens.text;
import static com.example.wanfengyu.testing.Server.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job: add to cart from a goods detail, then the cart's quantities, swipe delete, selection and totals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class GoodsCartActivityTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    /**
     * Opens the detail screen for the goods id passed as the "id" extra. It returns only once the
     * stock label reads "库存…", which means the goods data is on screen before any later tap.
     */
    static GoodsDetailActivity detail(int goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", goodsId);
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        until("goods detail", () -> text(a.getWindow().getDecorView(), R.id.kc_count).startsWith("库存"));
        return a;
    }

    /** The row of the cart list showing that goods title. */
    static View row(GoodsCartActivity cart, String title) {
        RecyclerView list = cart.findViewById(R.id.recycler);
        until(title, () -> Screens.find(list, title) != null);
        // The found view is a text inside the row. Climbing parents until the list's direct child
        // gives the row root, so findViewById on it reaches that row's own check, add, min and
        // count views rather than those of the first row.
        View v = Screens.find(list, title);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /**
     * Compares the whole price_check text, currency sign and two decimals included, for example
     * "￥228.70". An empty selection reads "0".
     */
    private static void awaitTotal(GoodsCartActivity cart, String total) {
        until("total " + total, () -> text(cart.getWindow().getDecorView(), R.id.price_check).equals(total));
    }

    @Test
    public void addToCartThenChangeQuantityAndSwipeDelete() {
        GoodsDetailActivity detail = detail(5);
        detail.findViewById(R.id.add_cart).performClick();
        assertEquals("已加入购物车", Await.toast(8000));
        assertEquals(3, record("carts", 2).get("nums").getAsInt()); // the seeded row of 2 adds up

        detail.findViewById(R.id.layout_cart).performClick();
        GoodsCartActivity cart = Screens.next(detail, GoodsCartActivity.class);
        awaitTotal(cart, "￥228.70"); // 199.00 + 3 x 9.90, everything selected at first

        // Goods 5 is 纳米浮漂, so the extra unit lands in row 2: 228.70 + 9.90 = 238.60.
        row(cart, "纳米浮漂").findViewById(R.id.add).performClick();
        awaitTotal(cart, "￥238.60");
        assertEquals(4, record("carts", 2).get("nums").getAsInt());
        assertEquals("4", ((android.widget.TextView) row(cart, "纳米浮漂").findViewById(R.id.count)).getText().toString());

        SwipeRecyclerView list = cart.findViewById(R.id.recycler);
        View rod = row(cart, "光威碳素路亚竿");
        // The row's swipe menu is opened first so that its 删除 item can be tapped.
        list.smoothOpenRightMenu(list.getChildAdapterPosition(rod));
        tap(rod, "删除");
        // Removing the 199.00 rod leaves 238.60 − 199.00 = 39.60, which is four floats at 9.90.
        awaitTotal(cart, "￥39.60");
        assertNull(record("carts", 1));
    }

    @Test
    public void selectionDecidesTotalsAndCheckoutAndTheLastUnitRemovesTheRow() {
        GoodsDetailActivity detail = detail(5);
        detail.onClick("goods_cart", ""); // the cart jump of menus and links
        GoodsCartActivity cart = Screens.next(detail, GoodsCartActivity.class);
        awaitTotal(cart, "￥218.80");

        // Unchecking the rod leaves only row 2 selected: 2 × 9.90 = 19.80.
        row(cart, "光威碳素路亚竿").findViewById(R.id.check).performClick();
        awaitTotal(cart, "￥19.80");
        cart.findViewById(R.id.btn_buy).performClick();
        // Checkout receives only the ids of the selected cart rows, here just row 2.
        assertEquals("2", Screens.start(Screens.next(cart), GoodsOrderActivity.class).get().getIntent().getStringExtra("ids"));

        cart.findViewById(R.id.check).performClick(); // not all selected: select all
        awaitTotal(cart, "￥218.80");
        cart.findViewById(R.id.check).performClick(); // all selected: clear
        // With nothing selected the total shows a bare "0", and checkout is refused with a toast.
        awaitTotal(cart, "0");
        cart.findViewById(R.id.btn_buy).performClick();
        assertEquals("请选择结算商品", Await.toast(1000));

        row(cart, "纳米浮漂").findViewById(R.id.min).performClick();
        // The first minus lowers 2 to 1. At one unit the next minus deletes the row on the server
        // and from the list instead of going to zero.
        until("one left", () -> record("carts", 2).get("nums").getAsInt() == 1);
        row(cart, "纳米浮漂").findViewById(R.id.min).performClick();
        until("row deleted", () -> record("carts", 2) == null);
        assertNull(Screens.find(cart.findViewById(R.id.recycler), "纳米浮漂"));
    }

    @Test
    public void theCartNeedsALogin() {
        GoodsDetailActivity detail = detail(5);
        // The detail is opened while logged in and the token is emptied only afterwards. That way
        // only the cart jump meets the missing login and leads to LoginActivity.
        SPUtils.getInstance().put("Token", "");
        detail.onClick("goods_cart", "");
        Screens.start(Screens.next(detail), LoginActivity.class);
    }
}
