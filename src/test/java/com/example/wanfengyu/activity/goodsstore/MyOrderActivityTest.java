/*
 * Exercises the order lists opened from the Mine tab's order rows and the order detail behind
 * them, using seeded orders. These are 202403200001 (order 1, unpaid, 329.00), 202403150003 (order
 * 3, shipping), 202403180002 (paid, not shipped), 202403190006 (pickup) and 202403010005 (order 5,
 * finished). fromMineTab opens MyOrderActivity, tab picks the StoreOrderFragment for one status,
 * and order waits for a row by its number; a tap on the row's stauts view runs that row's action.
 * A paid result comes only from PayTask.answerPaidForTest together with ApiServer.markPaid.
 * Results are checked on screen and in the orders and goods records.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rows;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.texts;
import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.find;
import static com.example.wanfengyu.testing.Screens.fragment;
import static com.example.wanfengyu.testing.Screens.next;
import static com.example.wanfengyu.testing.Screens.text;
import static com.example.wanfengyu.testing.Server.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.StoreOrderFragment;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs: the orders of the Mine tab's order rows: pay, confirm receipt, delete, pickup code, logistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MyOrderActivityTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    @After
    public void tearDown() {
        // Puts the paid answer back to unpaid after every test, so that a later test starts from
        // unpaid even after the payment test turned it on.
        PayTask.answerPaidForTest(false);
    }

    /** The order list opened by one of the Mine tab's order rows. */
    static MyOrderActivity fromMineTab(int orderRow) {
        HomeActivity home = home();
        // The Mine tab's fragment is looked up on the home screen, and the given order row is
        // clicked in its view.
        fragment(home, MineFragment.class).getView().findViewById(orderRow).performClick();
        return next(home, MyOrderActivity.class);
    }

    /** The list of the tab showing that order status ("" for all). */
    static RecyclerView tab(MyOrderActivity orders, String status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Each tab is a StoreOrderFragment whose "param1" argument holds its status: "" for
            // all, "created", "paid" or "shipping". A status with no tab fails the test.
            if (f instanceof StoreOrderFragment && status.equals(f.getArguments().getString("param1"))) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** The row of the order with that number, once the list shows it. */
    static View order(RecyclerView list, String sn) {
        // A row counts once any view in it reads "订单号：" followed by the number, and the same text
        // then selects the row.
        until("order " + sn, () -> rows(list).stream().anyMatch(r -> find(r, "订单号：" + sn) != null));
        return ShopScreens.rowWith(list, "订单号：" + sn);
    }

    private static String button(View row) {
        // stauts is the row's action button, so its text names the action: 付款, 确认, 点评 or 取货码.
        return ((TextView) row.findViewById(R.id.stauts)).getText().toString();
    }

    /** Taps pay on the detail, the method in the sheet, and the sheet's pay button. */
    private static void pay(OrderDetailAvtivity detail, int method) {
        // Earlier toasts are cleared so that Await.toast afterwards reads this payment's answer.
        ShadowToast.reset();
        detail.findViewById(R.id.btn_ok).performClick();
        // The method sheet is the latest dialog shown after the detail's pay tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(method).performClick();
        sheet.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void anUnpaidOrderStaysUnpaidUntilTheTestsOwnPaymentThenShowsPaid() {
        MyOrderActivity orders = fromMineTab(R.id.my_order_wait);
        View row = order(tab(orders, "created"), "202403200001");
        assertEquals("付款", button(row));
        row.findViewById(R.id.stauts).performClick();
        OrderDetailAvtivity detail = Screens.next(orders, OrderDetailAvtivity.class);
        until("the unpaid order", () -> text(detail.getWindow().getDecorView(), R.id.status).equals("待付款"));
        assertEquals("￥329.00", text(detail.getWindow().getDecorView(), R.id.shifu_pirce));
        assertFalse(detail.findViewById(R.id.wuli_btn).isShown()); // nothing shipped yet

        pay(detail, R.id.rl_alipay); // the Alipay stand-in answers unpaid
        // Alipay answering unpaid gives 支付失败 and WeChat without the app gives 请先安装微信; neither
        // changes order 1's status.
        assertEquals("支付失败", Await.toast(8000));
        pay(detail, R.id.rl_wechat);
        assertEquals("请先安装微信", Await.toast(8000));
        assertEquals("created", record("orders", 1).get("status").getAsString());

        // PayTask now answers paid for the rest of this test.
        PayTask.answerPaidForTest(true);
        pay(detail, R.id.rl_alipay);
        // The provider's notice reaches the server between the pay request and the status poll.
        Shop.stepUntil("the Alipay request", () -> record("orders", 1).get("paytype").getAsString().equals("alipay"));
        assertTrue(ApiServer.markPaid("202403200001"));
        SuccessPayActivity done = Screens.next(detail, SuccessPayActivity.class);
        assertEquals("支付成功", text(done.getWindow().getDecorView(), R.id.tv_status));
        // The success screen shows the order's full 329.00.
        assertEquals("￥329.00", text(done.getWindow().getDecorView(), R.id.p_num));

        done.findViewById(R.id.btn_l).performClick(); // 查看订单: this order
        OrderDetailAvtivity paid = Screens.next(done, OrderDetailAvtivity.class);
        until("the paid order", () -> text(paid.getWindow().getDecorView(), R.id.status).equals("待发货"));
        assertEquals("202403200001", text(paid.getWindow().getDecorView(), R.id.tv_info_num));
        // The paid order now appears in the paid tab opened from the 待发货 row, where tv_price_num
        // shows the status text.
        View shown = order(tab(fromMineTab(R.id.my_order_dfh), "paid"), "202403200001");
        assertEquals("待发货", ((TextView) shown.findViewById(R.id.tv_price_num)).getText().toString());
    }

    @Test
    public void receiptIsConfirmedFromTheToReceiveTab() {
        MyOrderActivity orders = fromMineTab(R.id.my_order_dsh);
        View row = order(tab(orders, "shipping"), "202403150003");
        assertEquals("确认", button(row));
        row.findViewById(R.id.stauts).performClick();
        // Confirming receipt turns the same row's button into 点评 and stores status evaluate.
        until("received", () -> button(row).equals("点评"));
        assertEquals("evaluate", record("orders", 3).get("status").getAsString());

        order(tab(orders, "shipping"), "202403150003").findViewById(R.id.stauts).performClick(); // 点评 opens the order
        // 点评 opens the detail of order 3, whose id is passed as the int extra "id".
        assertEquals(3, next(orders, OrderDetailAvtivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void theLogisticsOfAShippedOrderNewestFirstAndNoneBeforeShipping() {
        MyOrderActivity orders = fromMineTab(R.id.my_order_all);
        order(tab(orders, ""), "202403150003").performClick();
        OrderDetailAvtivity detail = Screens.next(orders, OrderDetailAvtivity.class);
        // Once the shipped order's detail has loaded, the hint line reads the carrier and tracking
        // number.
        until("the express", () -> text(detail.getWindow().getDecorView(), R.id.hint).equals("顺丰速运: SF1234567890"));
        detail.findViewById(R.id.wuli_btn).performClick();
        WuliActivity wuli = Screens.next(detail, WuliActivity.class);
        RecyclerView traces = wuli.findViewById(R.id.recycler);
        until("the traces", () -> traces.getAdapter() != null);
        // Traces are listed newest first, 运输中 before 已揽收.
        assertEquals(Arrays.asList("运输中", "已揽收"), texts(traces, R.id.remark));

        order(tab(orders, ""), "202403180002").performClick(); // paid, not shipped yet
        OrderDetailAvtivity waiting = Screens.next(orders, OrderDetailAvtivity.class);
        until("the paid order", () -> text(waiting.getWindow().getDecorView(), R.id.status).equals("待发货"));
        // A paid order that has not shipped hides the logistics button.
        assertEquals(View.GONE, waiting.findViewById(R.id.wuli_btn).getVisibility());
        // Neither pay nor the pickup buttons on a paid order sent home.
        assertFalse(waiting.findViewById(R.id.btn_ok).isShown() || waiting.findViewById(R.id.code_btn).isShown()
                || waiting.findViewById(R.id.daohang).isShown());
    }

    @Test
    public void aPickupOrderShowsItsPickupCodeInTheListAndTheDetail() {
        MyOrderActivity orders = fromMineTab(R.id.my_order_all);
        View row = order(tab(orders, ""), "202403190006");
        // A pickup order's list action is 取货码, which opens the code dialog straight from the row.
        assertEquals("取货码", button(row));
        row.findViewById(R.id.stauts).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("20240319", ((TextView) code.findViewById(R.id.num)).getText().toString());
        // Unlike the list rows, the dialog puts a space after the colon before the order number.
        assertEquals("订单号： 202403190006", ((TextView) code.findViewById(R.id.order_num)).getText().toString());
        code.findViewById(R.id.btn_ok).performClick();

        // Tapping the row itself, not its button, opens the detail.
        row.performClick();
        OrderDetailAvtivity detail = Screens.next(orders, OrderDetailAvtivity.class);
        until("the pickup order", () -> text(detail.getWindow().getDecorView(), R.id.status).equals("待取货"));
        assertEquals("渔具旗舰店", text(detail.getWindow().getDecorView(), R.id.store_name));
        detail.findViewById(R.id.code_btn).performClick();
        // The detail's code_btn shows the same pickup code in a fresh dialog.
        assertEquals("20240319", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.num)).getText().toString());
    }

    @Test
    public void aFinishedOrderIsDeletedFromTheList() {
        RecyclerView all = tab(fromMineTab(R.id.my_order_all), "");
        order(all, "202403010005").findViewById(R.id.del).performClick();
        // Deleting asks for confirmation, and 是 gives it.
        Screens.inDialog("是");
        // The finished order is flagged deleted on the server rather than removed, and then it
        // leaves the list.
        until("deleted", () -> record("orders", 5).get("deleted").getAsInt() == 1);
        until("the row gone", () -> find(all, "订单号：202403010005") == null);
    }

    @Test
    public void anUnpaidOrderIsCancelledWithItsStockAndOneOnItsWayIsNotDeleted() {
        RecyclerView all = tab(fromMineTab(R.id.my_order_all), "");
        int stock = record("goods", 2).get("stocks").getAsInt();
        order(all, "202403200001").findViewById(R.id.del).performClick();
        Screens.inDialog("是");
        until("the unpaid row gone", () -> find(all, "订单号：202403200001") == null);
        assertEquals("closed", record("orders", 1).get("status").getAsString());
        // Cancelling order 1 closes it and returns one unit to the stock of goods 2.
        assertEquals(stock + 1, record("goods", 2).get("stocks").getAsInt());

        // The remove endpoint is called directly with the stored token for order 3, which is on
        // its way, to read the server's refusal.
        JsonObject refused = Server.get(Constants.shop_order_remove + "?id=3&token=" + SPUtils.getInstance().getString("Token"));
        assertEquals("订单当前状态不能删除", refused.get("msg").getAsString());
        // The refused call leaves order 3's deleted flag at 0.
        assertEquals(0, record("orders", 3).get("deleted").getAsInt());
    }
}
