/*
 * Covers checkout in GoodsOrderActivity, reached from the cart or from a detail's buy-now, and the
 * payment tap that follows. Amounts are read from shifu_pirce through awaitToPay, which also waits
 * for Await.quiet so that the checkouts fired on create and on resume settle before the next tap.
 * Afterwards Server checks the stored orders, carts, coupons and user points. No payment succeeds
 * here: Alipay answers unpaid and WeChat is absent, so the orders checked stay created. Sums start
 * from the seeded cart: 199.00 + 2 × 9.90 = 218.80.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.Shop.last;
import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.text;
import static com.example.wanfengyu.testing.Server.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: check out the cart (coupon, points, delivery) and pay; billing stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class GoodsOrderActivityTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    /** The checkout of the whole seeded cart (光威碳素路亚竿 199.00 + 2 x 纳米浮漂 9.90), as the cart opens it. */
    public static ActivityController<GoodsOrderActivity> checkoutOfCart() {
        // The cart is opened directly rather than through a detail, and its full selection is
        // checked out.
        GoodsCartActivity cart = Robolectric.buildActivity(GoodsCartActivity.class).setup().get();
        until("cart totals", () -> text(cart.getWindow().getDecorView(), R.id.price_check).equals("￥218.80"));
        cart.findViewById(R.id.btn_buy).performClick();
        // The cart's outgoing intent is started as a GoodsOrderActivity. The controller is
        // returned so that a test can drive the lifecycle, as the WeChat test does with pause and
        // resume.
        ActivityController<GoodsOrderActivity> order = Screens.start(Screens.next(cart), GoodsOrderActivity.class);
        awaitToPay(order.get(), "￥218.80");
        return order;
    }

    static void awaitToPay(GoodsOrderActivity order, String amount) {
        // The checkouts of create and resume race: settle them before the next tap asks again.
        until("to pay " + amount, () -> Await.quiet() && text(order.getWindow().getDecorView(), R.id.shifu_pirce).equals(amount));
    }

    @Test
    public void couponAndPointsLowerTheTotalAndAlipayLeavesTheOrderUnpaid() {
        GoodsOrderActivity order = checkoutOfCart().get();
        assertEquals("有1张可用", text(order.getWindow().getDecorView(), R.id.tv_coup)); // the expired coupon is not offered

        order.findViewById(R.id.tv_coup).performClick();
        // The coupon list is started from the order screen's outgoing intent and driven through
        // its own controller.
        ActivityController<DetailCouponActivity> coupons = Screens.start(Screens.next(order), DetailCouponActivity.class);
        until("coupon", () -> Screens.find(coupons.get().findViewById(R.id.recycler), "满100减10") != null);
        // findViewById on the list returns the first btn_get, which belongs to the single offered
        // 满100减10 coupon.
        coupons.get().findViewById(R.id.recycler).findViewById(R.id.btn_get).performClick();
        assertTrue(coupons.get().isFinishing());
        // The coupon screen's result is handed to the order screen by hand through receiveResult,
        // with the original intent and RESULT_OK.
        shadowOf(order).receiveResult(coupons.get().getIntent(), Activity.RESULT_OK, shadowOf(coupons.get()).getResultIntent());
        // The 满100减10 coupon takes 10 off: 218.80 − 10.00 = 208.80.
        awaitToPay(order, "￥208.80");

        order.findViewById(R.id.tv_yuling).performClick();
        Dialog points = ShadowDialog.getLatestDialog();
        // The points dialog shows the user's 120 available points.
        assertEquals("120", ((android.widget.TextView) points.findViewById(R.id.tv_yuling)).getText().toString());
        ((EditText) points.findViewById(R.id.etyuling)).setText("20");
        points.findViewById(R.id.btn_dikou).performClick();
        // Twenty points take 20 yuan off, so 208.80 − 20.00 = 188.80, and the user keeps 120 − 20
        // = 100 points.
        awaitToPay(order, "￥188.80");
        // Only the coupon's 10.00 counts toward the discount shown.
        assertEquals("已优惠：￥10.00", text(order.getWindow().getDecorView(), R.id.tv_yh_count));
        assertEquals("鱼灵已抵扣 20 元", text(order.getWindow().getDecorView(), R.id.tv_yuling));

        order.findViewById(R.id.btn_ok).performClick(); // Alipay is the default; the stand-in answers unpaid
        SuccessPayActivity result = Screens.next(order, SuccessPayActivity.class);
        assertEquals("支付失败", text(result.getWindow().getDecorView(), R.id.tv_status));
        JsonObject placed = last("orders");
        // Placing the order stores it as created at 188.80, marks the coupon used, deducts the
        // points and empties the cart, all without a successful payment.
        assertEquals("created", placed.get("status").getAsString());
        assertEquals("188.80", placed.get("saleamount").getAsString());
        assertEquals(1, record("user_coupons", 1).get("used").getAsInt());
        assertEquals(100, record("users", 1).get("score").getAsInt());
        assertTrue(Server.records("carts").isEmpty());
    }

    @Test
    public void weChatPaymentWithoutWeChatAndItsReturnFlagLeaveTheOrderUnpaid() {
        ActivityController<GoodsOrderActivity> controller = checkoutOfCart();
        GoodsOrderActivity order = controller.get();
        order.findViewById(R.id.rl_wechat).performClick();
        order.findViewById(R.id.btn_ok).performClick();
        // With WeChat chosen, the order is still placed with paytype wechat before the missing app
        // is reported.
        assertEquals("请先安装微信", Await.toast(8000));
        assertEquals("wechat", last("orders").get("paytype").getAsString());

        // What the WeChat callback screen stores after a payment it was told of: the order is asked again.
        SPUtils.getInstance().put("wechat_pay", true);
        // Pausing and resuming makes the screen see the wechat_pay flag and ask again for the
        // order's status, which opens the result screen as failed.
        controller.pause().resume();
        assertEquals("支付失败", text(Screens.next(order, SuccessPayActivity.class).getWindow().getDecorView(), R.id.tv_status));
        assertEquals("created", last("orders").get("status").getAsString());
    }

    @Test
    public void buyNowChecksOutOneRowOutsideTheCartAndDeliveryAddsTheFeeBelowTheFreeAmount() {
        // Goods 6 is 光威玻璃钢入门竿3.6米 at 59.00, and buy now skips the cart screen.
        GoodsDetailActivity detail = GoodsCartActivityTest.detail(6);
        detail.findViewById(R.id.btn_buy).performClick();
        GoodsOrderActivity order = Screens.next(detail, GoodsOrderActivity.class);
        awaitToPay(order, "￥59.00"); // store pickup first
        // Buy now stores its own cart row, marked sceneval 2, and passes only that row's id to
        // checkout.
        JsonObject row = last("carts");
        assertEquals(row.get("id").getAsString(), order.getIntent().getStringExtra("ids"));
        assertEquals(2, row.get("sceneval").getAsInt());
        assertEquals(2, record("carts", 2).get("nums").getAsInt()); // the cart's own row is untouched

        order.findViewById(R.id.tv_yuling).performClick();
        Dialog points = ShadowDialog.getLatestDialog();
        ((EditText) points.findViewById(R.id.etyuling)).setText("59");
        // Fifty-nine points cover the whole 59.00, so no payment method is left on screen.
        points.findViewById(R.id.btn_dikou).performClick();
        awaitToPay(order, "￥0.00");
        assertFalse(order.findViewById(R.id.rl_alipay).isShown() || order.findViewById(R.id.rl_wechat).isShown()); // nothing to pay

        order.findViewById(R.id.btn_wuliups).performClick();
        // Switching to delivery adds a 10.00 fee to the 0.00 left after points.
        awaitToPay(order, "￥10.00");
        assertEquals("￥10.00", text(order.getWindow().getDecorView(), R.id.tv_yf_price_num));
        assertEquals("浙江省杭州市西湖区文二路1号", text(order.getWindow().getDecorView(), R.id.address)); // the default address

        order.findViewById(R.id.goods_list).performClick();
        // The bought-goods list screen counts the single unit, 共1件.
        BuyGoodsListActivity list = Screens.next(order, BuyGoodsListActivity.class);
        until("the goods", () -> Screens.find(list.findViewById(R.id.recycler), "光威玻璃钢入门竿3.6米") != null);
        assertEquals("共1件", text(list.getWindow().getDecorView(), R.id.r_btn));

        order.findViewById(R.id.btn_ok).performClick(); // the fee is due, so it is paid and not taken as points
        assertEquals("支付失败", text(Screens.next(order, SuccessPayActivity.class).getWindow().getDecorView(), R.id.tv_status));
        // With the fee due, the order goes to Alipay, the default method.
        assertEquals("alipay", last("orders").get("paytype").getAsString());
    }

    @Test
    public void deliveryWithoutAnAddressIsRefused() {
        Server.login("pooler"); // no address yet
        GoodsDetailActivity detail = GoodsCartActivityTest.detail(5);
        detail.findViewById(R.id.btn_buy).performClick();
        GoodsOrderActivity order = Screens.next(detail, GoodsOrderActivity.class);
        // Goods 5 at 9.90 opens with store pickup, which needs no address.
        awaitToPay(order, "￥9.90");
        order.findViewById(R.id.btn_wuliups).performClick();
        until("no address", () -> text(order.getWindow().getDecorView(), R.id.address).equals("请先添加收货地址"));
        // Earlier toasts are cleared so that Await.toast reads the one this tap raises.
        ShadowToast.reset();
        order.findViewById(R.id.btn_ok).performClick();
        assertEquals("请添加收货地址", Await.toast(1000));
        // The refused tap places no order, and the orders table is expected to hold seven records.
        assertEquals(7, Server.records("orders").size());
    }
}
