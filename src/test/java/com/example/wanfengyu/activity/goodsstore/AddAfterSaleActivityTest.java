/*
 * Robolectric tests of the after-sale flow: from an order's detail to the refund form, then to the
 * request's state screen. The form offers refund types according to whether the order has shipped.
 * It checks that a type and a reason are present before it stores a refund and moves the order
 * into refunding. The helpers reuse GoodsCommentActivityTest's detail, button and addPhoto. Those
 * helpers also reach the detail screen through OrderDetailAvtivity and the btn_shouh button.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.GoodsCommentActivityTest.addPhoto;
import static com.example.wanfengyu.activity.goodsstore.GoodsCommentActivityTest.button;
import static com.example.wanfengyu.activity.goodsstore.GoodsCommentActivityTest.detail;
import static com.example.wanfengyu.activity.goodsstore.Shop.last;
import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.submit;
import static com.example.wanfengyu.testing.Screens.text;
import static com.example.wanfengyu.testing.Server.record;
import static com.example.wanfengyu.testing.Server.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.example.wanfengyu.R;
import com.example.wanfengyu.testing.Screens;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job: an after-sale refund asked for from an order's detail, and its state on 售后详情. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AddAfterSaleActivityTest {

    @Before
    public void setUp() {
        // Shop.start sets up the shop fixture before each test.
        Shop.start();
        // Granting storage permissions lets addPhoto add an image without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The after-sale form of the order's item, reached from the order's detail. */
    private static AddAfterSaleActivity form(String sn) {
        OrderDetailAvtivity detail = detail(sn);
        // btn_shouh on the detail opens the refund form while no request exists yet.
        button(detail, R.id.btn_shouh).performClick();
        return Screens.next(detail, AddAfterSaleActivity.class);
    }

    /** The refund types the form offers (its dialog stays open). */
    private static AlertDialog types(AddAfterSaleActivity form) {
        form.findViewById(R.id.tv_type).performClick();
        // The type list is read from the latest dialog, which the tv_type click opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String names(AlertDialog types) {
        ListAdapter items = types.getListView().getAdapter();
        StringBuilder names = new StringBuilder();
        // Labels are joined with commas and no trailing comma, e.g. two items give "仅退款,退货退款"; an
        // empty adapter gives "".
        for (int k = 0; k < items.getCount(); k++) names.append(names.length() > 0 ? "," : "").append(items.getItem(k));
        return names.toString();
    }

    @Test
    public void aRefundOfAPaidOrderIsAskedWithAPhotoAndItsStateShows() throws IOException {
        AddAfterSaleActivity form = form("202403180002");
        AlertDialog types = types(form);
        assertEquals("仅退款", names(types)); // not shipped yet: no return
        // Choosing item 0 closes the choice into tv_type, which is then read back.
        types.getListView().performItemClick(null, 0, 0);
        assertEquals("仅退款", text(form.getWindow().getDecorView(), R.id.tv_type));
        ((EditText) form.findViewById(R.id.editText)).setText("拍错了型号");
        addPhoto(form);
        // submit taps bar_more and returns the toast text.
        assertEquals("售后申请已提交", submit(form, R.id.bar_more));

        JsonObject refund = last("refunds");
        assertEquals(2, refund.get("order_id").getAsInt());
        // Refund type "1" is 仅退款 and "2" is 退货退款, matching the list positions plus one.
        assertEquals("1", refund.get("type").getAsString());
        assertEquals("拍错了型号", refund.get("reason").getAsString());
        assertEquals(1, refund.getAsJsonArray("images").size());
        // A stored request moves order 2 into refunding.
        assertEquals("refunding", record("orders", 2).get("status").getAsString());

        // Back at the order, 售后 now opens the request's state.
        OrderDetailAvtivity detail = detail("202403180002");
        // The detail is opened again and polled, because the status text arrives after the server
        // call.
        until("退款中", () -> text(detail.getWindow().getDecorView(), R.id.status).equals("退款中"));
        // Once a request exists, the same btn_shouh leads to the state screen instead of the form.
        button(detail, R.id.btn_shouh).performClick();
        AfterSaleInfoActivity info = Screens.next(detail, AfterSaleInfoActivity.class);
        until("the request", () -> text(info.getWindow().getDecorView(), R.id.status).equals("待商家处理"));
        assertEquals("仅退款", text(info.getWindow().getDecorView(), R.id.tk_type));
        // The refunded amount shown is the order item's price, formatted with two decimals.
        assertEquals("￥69.00", text(info.getWindow().getDecorView(), R.id.tk_price));
        assertEquals("拍错了型号", text(info.getWindow().getDecorView(), R.id.aftersale_reason));
        assertEquals(1, ((ViewGroup) info.findViewById(R.id.imglayout)).getChildCount());
    }

    @Test
    public void aTypeAndAReasonAreNeededAShippedOrderMayBeReturnedAnUnpaidOneHasNoAfterSale() {
        // An unpaid order has no btn_shouh at all, so button returns null.
        assertNull(button(detail("202403200001"), R.id.btn_shouh));

        AddAfterSaleActivity form = form("202403150003");
        // The type is checked before the reason: with neither set, only the type message shows,
        // and no refund row is written.
        assertEquals("请选择退款类型", submit(form, R.id.bar_more));
        AlertDialog types = types(form);
        assertEquals("仅退款,退货退款", names(types));
        // Position 1 is 退货退款, which only a shipped order offers.
        types.getListView().performItemClick(null, 1, 1);
        assertEquals("请填写退款原因", submit(form, R.id.bar_more));
        assertEquals(0, records("refunds").size());

        ((EditText) form.findViewById(R.id.editText)).setText("线有断点");
        assertEquals("售后申请已提交", submit(form, R.id.bar_more));
        assertEquals("2", last("refunds").get("type").getAsString());
    }
}
