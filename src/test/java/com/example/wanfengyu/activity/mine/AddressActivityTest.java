/*
 * Exercises the delivery-address screen in two roles: opened from the Mine tab's 地址 entry, and
 * picked at checkout, where its result fills the order form. Shop.start gives each test a fresh
 * server logged in as angler, who starts with WENER as the default and QIANDAO. The helpers poll:
 * shown waits for an exact number of address texts, row finds a list row by its text, and save
 * fills the latest dialog form and taps ok. Assertions check both the screens and the server's
 * address and order records, including which record carries isdefault.
 */
package com.example.wanfengyu.activity.mine;

import static com.example.wanfengyu.activity.goodsstore.Shop.last;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rowWith;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.texts;
import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.next;
import static com.example.wanfengyu.testing.Screens.text;
import static com.example.wanfengyu.testing.Server.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.goodsstore.AddHintActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsOrderActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsOrderActivityTest;
import com.example.wanfengyu.activity.goodsstore.Shop;
import com.example.wanfengyu.activity.goodsstore.ShopScreens;
import com.example.wanfengyu.activity.goodsstore.SuccessPayActivity;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: delivery addresses (list, add, edit, default, delete) from the Mine tab, and picked at checkout (with a note). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AddressActivityTest {
    /**
     * WENER and QIANDAO must match the address texts the server already holds for angler exactly;
     * NINGBO is only ever typed into the form.
     */
    private static final String WENER = "浙江省杭州市西湖区文二路1号";
    private static final String QIANDAO = "浙江省淳安县千岛湖镇新安东路2号";
    private static final String NINGBO = "浙江省宁波市海曙区中山西路9号";

    @Before
    public void setUp() {
        Shop.start();
    }

    private static AddressActivity fromMineTab() {
        HomeActivity home = home();
        // mineEntry waits until the view tagged 地址 exists on the Mine tab, then taps it.
        ShopScreens.mineEntry(home, "地址");
        return next(home, AddressActivity.class);
    }

    private static List<String> shown(AddressActivity a, int count) {
        RecyclerView list = a.findViewById(R.id.recycler);
        // Polling on the exact count keeps the list from being read before the request's rows are
        // bound; the texts are then read again in display order.
        until(count + " addresses", () -> texts(list, R.id.tv_address).size() == count);
        return texts(list, R.id.tv_address);
    }

    private static View row(AddressActivity a, String address) {
        return rowWith(a.findViewById(R.id.recycler), address);
    }

    /** Fills the add/edit form (the latest popup) and taps save. */
    private static void save(String receiver, String mobile, String address) {
        // Clearing toasts first keeps an earlier message, such as a previous refusal, from being
        // taken for this save's result.
        ShadowToast.reset();
        // The form lives in a dialog, not in the activity's views, so it is reached as the latest
        // dialog; calling save before the form opens would fill an older one.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_receiver)).setText(receiver);
        ((EditText) form.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.et_address)).setText(address);
        form.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void anAddressAddedAtCheckoutIsPickedAndTheOrderIsSentThereWithItsNote() {
        GoodsOrderActivity order = GoodsOrderActivityTest.checkoutOfCart().get();
        // An address is expected in the form only after the btn_wuliups tap, and the test waits
        // for the default one, WENER.
        order.findViewById(R.id.btn_wuliups).performClick();
        until("the default address", () -> text(order.getWindow().getDecorView(), R.id.address).equals(WENER));
        order.findViewById(R.id.address_layout).performClick();
        AddressActivity pick = Screens.next(order, AddressActivity.class);
        // The default address is listed first, ahead of QIANDAO.
        assertEquals(Arrays.asList(WENER, QIANDAO), shown(pick, 2));

        pick.findViewById(R.id.bar_more).performClick();
        // NINGBO is added with the default box left as it is, so WENER stays the default.
        save("王五", "13900000009", NINGBO);
        assertEquals("保存成功", Await.toast(8000));
        shown(pick, 3);
        row(pick, NINGBO).performClick();
        // Tapping a row while picking finishes the screen with a result. Robolectric does not pass
        // that result back by itself, so receiveResult hands the result intent to the order
        // screen.
        assertTrue(pick.isFinishing());
        shadowOf(order).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals(NINGBO, text(order.getWindow().getDecorView(), R.id.address));
        // The contact line joins the receiver and the mobile number with two spaces.
        assertEquals("王五  13900000009", text(order.getWindow().getDecorView(), R.id.name_p));

        order.findViewById(R.id.btn_beizhu).performClick();
        AddHintActivity note = Screens.next(order, AddHintActivity.class);
        ((EditText) note.findViewById(R.id.et_content)).setText("放门卫室");
        note.findViewById(R.id.bar_more).performClick();
        // The note screen's result, set by its bar_more tap, is handed back to the order screen in
        // the same way.
        shadowOf(order).receiveResult(note.getIntent(), Activity.RESULT_OK, shadowOf(note).getResultIntent());

        order.findViewById(R.id.btn_ok).performClick();
        Screens.next(order, SuccessPayActivity.class); // unpaid, after its status polls
        JsonObject placed = last("orders");
        assertEquals("放门卫室", placed.get("memo").getAsString());
        assertEquals(NINGBO, placed.get("address").getAsString());
        assertEquals("王五", placed.get("receiver").getAsString());
        // Record 1 is angler's WENER address.
        assertEquals(1, record("addresses", 1).get("isdefault").getAsInt()); // added, not made the default
    }

    @Test
    public void addressesAreEditedMadeDefaultAndDeletedFromTheMineTab() {
        AddressActivity a = fromMineTab();
        shown(a, 2);
        // Ticking QIANDAO's check box makes it the default: the list re-sorts with it first, and
        // the server clears WENER's flag.
        row(a, QIANDAO).findViewById(R.id.check).performClick();
        until("the new default first", () -> shown(a, 2).equals(Arrays.asList(QIANDAO, WENER)));
        assertEquals(0, record("addresses", 1).get("isdefault").getAsInt());

        row(a, WENER).findViewById(R.id.iv_et).performClick();
        // The edit form opens already filled with the tapped row's address.
        assertEquals(WENER, ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_address)).getText().toString());
        save("张三", "13800000001", "浙江省杭州市西湖区文二路11号");
        until("edited", () -> shown(a, 2).contains("浙江省杭州市西湖区文二路11号"));

        row(a, QIANDAO).findViewById(R.id.iv_del).performClick();
        // inDialog taps the confirmation button 是 in the open dialog.
        Screens.inDialog("是");
        until("deleted", () -> shown(a, 1).equals(Arrays.asList("浙江省杭州市西湖区文二路11号")));
        // Record 1 is WENER after its edit to 11号, the only address left.
        assertEquals(1, record("addresses", 1).get("isdefault").getAsInt()); // the default passed on
    }

    @Test
    public void anIncompleteAddressIsRefusedAndTheFirstOneIsTheDefault() {
        // pooler has no addresses, so the screen should show its empty view.
        Server.login("pooler");
        AddressActivity a = fromMineTab();
        until("no addresses", () -> a.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.bar_more).performClick();
        save("", "13900000004", NINGBO);
        assertEquals("请输入收货人", Await.toast(1000));
        save("赵六", "1390000", NINGBO);
        assertEquals("手机号格式不正确", Await.toast(1000));
        save("赵六", "13900000004", "");
        assertEquals("请输入详细地址", Await.toast(1000));
        // The table still holds only its three starting records, so none of the three refused
        // forms reached the server.
        assertEquals(3, Server.records("addresses").size());

        save("赵六", "13900000004", NINGBO); // the default box left unticked
        shown(a, 1);
        JsonObject added = last("addresses");
        // The new record belongs to pooler, whose user id is 4.
        assertEquals(4, added.get("user_id").getAsInt());
        // The only address a user has becomes the default even though the box was left unticked.
        assertEquals(1, added.get("isdefault").getAsInt());
    }
}
