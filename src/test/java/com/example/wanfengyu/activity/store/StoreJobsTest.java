/*
 * Drives the merchant's back office under Robolectric. Each test resets ApiServer, reaches a
 * screen through the Mine tab as the "merchant" account, fills fields through the activity's
 * binding and taps the title bar's barMore button. It then checks both the toast and the record
 * the server holds afterwards. Shared steps come from Merchant: fromMine and open start the next
 * screen, rows waits for an adapter count, at fetches one row, and pick answers a GET_CONTENT
 * picker with temp files made by file. The spot helper chains office, 钓场管理 and a list row, and
 * waits for the spot's name to load, so later typing goes into fields that already hold the loaded
 * spot.
 */
package com.example.wanfengyu.activity.store;

import static com.example.wanfengyu.testing.Await.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.MyOrderActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The merchant's pages, from the Mine tab's store block (商家中心 opens the back office, OrderActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    private static final String UPLOAD = "http://127\\.0\\.0\\.1:\\d+/uploads/.*\\.jpg";

    @Before
    public void setUp() {
        // The tests read seeded values such as 千岛湖钓场 and 0571-66668888 and then change them, so
        // the server is reset before each one.
        ApiServer.reset();
        // Storage permissions are granted before any screen opens, for the flows that pick images
        // or a video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static OrderActivity office() {
        // Most back-office tests start here: log in as merchant and tap 商家中心 on the Mine tab.
        return Merchant.fromMine("merchant", "商家中心", OrderActivity.class);
    }

    /** 钓场管理 → the spot in that row of the merchant's list, once loaded. */
    private static DCManageActivity spot(OrderActivity office, int row, String name) {
        DCListManageActivity spots = Merchant.open(office, "钓场管理", DCListManageActivity.class);
        // The merchant's list must hold exactly two spots. rows also measures the list at 1080
        // wide and lays it out 4000 tall, so getChildAt returns real row views.
        Merchant.rows(spots.binding.recycler, 2);
        // row is a child index; it matches the adapter position here because both rows fit in the
        // 4000-pixel layout that rows applied.
        spots.binding.recycler.getChildAt(row).performClick();
        DCManageActivity spot = Screens.next(spots, DCManageActivity.class);
        // Waits up to five seconds for the detail to load, judged by the name field equal to the
        // expected spot name.
        Await.onMainLooper("the spot", () -> name.equals(spot.binding.etDcname.getText().toString()), 5000);
        return spot;
    }

    @Test
    public void theStoreProfileIsSavedWithANewGalleryImage() {
        // Goes straight to 商家信息 from the Mine tab, not through the back office.
        AddStoreActivity form = Merchant.fromMine("merchant", "商家信息", AddStoreActivity.class);
        Await.onMainLooper("the store", () -> "千岛湖钓场".equals(form.binding.etName.getText().toString()), 5000);
        Merchant.rows(form.binding.imgRecycler, 3); // two images and the add cell
        // Position 2 is the add cell after the two seeded images; tapping its fiv view starts the
        // picker that the next pick call answers.
        Merchant.at(form.binding.imgRecycler, 2).findViewById(R.id.fiv).performClick();
        Merchant.pick(form, Merchant.file("stall.png"));
        // Four rows now: the two seeded images, the picked one and the add cell.
        Merchant.rows(form.binding.imgRecycler, 4);
        form.binding.etName.setText("千岛湖渔家乐");
        form.binding.etPhone.setText("0571-12345678");
        form.binding.etContent.setText("包船包吃住");

        // toastOf performs the tap and yields the toast text it raises; barMore is the save button
        // in the title bar.
        assertEquals("保存成功", toastOf(form.binding.bar.barMore::performClick));
        JsonObject store = Server.first("stores", "id", "1");
        assertEquals("千岛湖渔家乐", store.get("name").getAsString());
        assertEquals("0571-12345678", store.get("phone").getAsString());
        assertEquals("包船包吃住", store.get("intro").getAsString());
        JsonArray images = store.getAsJsonArray("images");
        // Three stored images, the new one at index 2; its own string is the assertion message, so
        // a failure prints the URL.
        assertEquals(3, images.size());
        assertTrue(images.get(2).getAsString(), images.get(2).getAsString().matches(UPLOAD));
        // The main image still ends in the seeded /files/store/1.png, so adding to the gallery
        // leaves it alone.
        assertTrue(store.get("image").getAsString().endsWith("/files/store/1.png"));
    }

    @Test
    public void aSpotIsPinnedAndItsPricesEdited() {
        // Row 0 is 千岛湖黄金钓场, the house with id 1 checked below.
        DCManageActivity spot = spot(office(), 0, "千岛湖黄金钓场");
        spot.binding.etMPirce.setText("120");
        spot.binding.etHuiyuPirce.setText("98.5");
        spot.binding.etVipPirce.setText("78");
        spot.binding.btnBiaozhu.performClick();
        MakerMapActivity map = Screens.next(spot, MakerMapActivity.class);
        // No GL engine on a JVM: the camera can't be moved, so the pin is the map's own centre.
        LatLng pin = map.binding.map.getMap().getCameraPosition().target;
        // Saving the position toasts and the map then closes itself after a delay. Idling the main
        // looper for 1.5 s lets that delayed finish run before isFinishing is checked.
        assertEquals("位置已保存", toastOf(map.binding.bar.barMore::performClick));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(map.isFinishing());
        JsonObject house = Server.first("houses", "id", "1");
        // The coordinates are compared as the string form of the doubles, so the saved value must
        // keep the full double text.
        assertEquals("" + pin.latitude, house.get("latitude").getAsString());
        assertEquals("" + pin.longitude, house.get("longitude").getAsString());

        spot.onResume(); // back from the map: the spot is asked again, and what was typed stays
        // Polls Await.quiet until it holds, so the reload has settled before the meal box is
        // toggled.
        Await.until("the spot again", Await::quiet);
        spot.binding.checkChi.performClick(); // no more meals
        assertEquals("保存成功", toastOf(spot.binding.bar.barMore::performClick));
        house = Server.first("houses", "id", "1");
        // Prices are stored as typed ("98.5"). has_food drops to 0 while has_room and pay_type
        // stay 1, and the two seeded images remain.
        assertEquals("120", house.get("market_price").getAsString());
        assertEquals("98.5", house.get("price").getAsString());
        assertEquals("78", house.get("vip_price").getAsString());
        assertEquals(0, house.get("has_food").getAsInt());
        assertEquals(1, house.get("has_room").getAsInt());
        assertEquals(1, house.get("pay_type").getAsInt());
        assertEquals(2, house.getAsJsonArray("images").size());
    }

    @Test
    public void aSpotSoldByWeightKeepsItsPayType() {
        // Row 1 is 西溪野钓湾, house 2. Saving it must keep its pay_type of 3 and store etPNum as
        // livenums.
        DCManageActivity spot = spot(office(), 1, "西溪野钓湾");
        spot.binding.etPNum.setText("25");
        assertEquals("保存成功", toastOf(spot.binding.bar.barMore::performClick));
        JsonObject house = Server.first("houses", "id", "2");
        assertEquals(3, house.get("pay_type").getAsInt());
        assertEquals(25, house.get("livenums").getAsInt());
    }

    @Test
    public void aNoticeWithImagesIsPublishedThenDeleted() {
        StoreNewsActivity news = Merchant.open(office(), "公告资讯", StoreNewsActivity.class);
        Merchant.rows(news.binding.recycler, 3); // two notices and the footer
        AddStoreNewsActivity add = Merchant.open(news, "添加", AddStoreNewsActivity.class);
        // An empty form has a single row, the add cell.
        Merchant.rows(add.binding.imgRecycler, 1);
        Merchant.at(add.binding.imgRecycler, 0).findViewById(R.id.fiv).performClick();
        // The fiv tap opens a chooser; 图片 picks images here, as 视频 does in the video test.
        Screens.inDialog("图片");
        // With two files, pick sets the first as the intent's data and puts both in ClipData, so
        // the form must read the clip to get both.
        Merchant.pick(add, Merchant.file("a.png"), Merchant.file("b.png"));
        // Three rows: two images and the add cell.
        Merchant.rows(add.binding.imgRecycler, 3);
        add.binding.etContent.setText("周末放流草鱼300斤");

        assertEquals("发布成功", toastOf(add.binding.bar.barMore::performClick));
        // The notice is found in the comments records by its text. It must carry source_id 1, both
        // images and a cover that is an upload URL.
        JsonObject notice = Server.first("comments", "comment", "周末放流草鱼300斤");
        assertEquals(1, notice.get("source_id").getAsInt());
        assertEquals(2, notice.getAsJsonArray("images").size());
        assertTrue(notice.get("cover").getAsString().matches(UPLOAD));

        news.onResume(); // back on the list, which reloads
        // Four rows: three notices and the footer.
        Merchant.rows(news.binding.recycler, 4);
        // The new notice is at the top of the list.
        assertEquals("周末放流草鱼300斤", Screens.text(news.binding.recycler.getChildAt(0), R.id.tv_name));
        news.binding.recycler.getChildAt(0).findViewById(R.id.iv_del).performClick();
        // Confirms the delete in the dialog with 是.
        Screens.inDialog("是");
        // Back to three rows, and the record is gone from the server.
        Merchant.rows(news.binding.recycler, 3);
        assertNull(Server.first("comments", "comment", "周末放流草鱼300斤"));
    }

    @Test
    public void aNoticeWithAVideoFromTheMineTab() {
        AddStoreNewsActivity add = Merchant.fromMine("merchant", "发布公告", AddStoreNewsActivity.class);
        // No rows wait is needed before this: at itself waits until the adapter is set and keeps
        // its current count.
        Merchant.at(add.binding.imgRecycler, 0).findViewById(R.id.fiv).performClick();
        Screens.inDialog("视频");
        Merchant.pick(add, Merchant.file("pond.mp4"));
        // A vod_signatures record for pond.mp4 shows the video upload has begun; the text is typed
        // only after that.
        Await.onMainLooper("the upload begun", () -> Server.first("vod_signatures", "filename", "pond.mp4") != null, 5000);
        add.binding.etContent.setText("水下直播回放：草鱼");
        // Sent at once, or once the upload ends if it is still running.
        assertEquals("发布成功", toastOf(add.binding.bar.barMore::performClick));
        JsonObject notice = Server.first("comments", "comment", "水下直播回放：草鱼");
        // The video URL is an upload ending in .mp4, and no image is sent with it.
        assertTrue(notice.get("video").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/uploads/.*\\.mp4"));
        assertEquals(0, notice.getAsJsonArray("images").size());
    }

    @Test
    public void theBackOfficeScreensOpen() {
        // Each open only checks that tapping the label on the office starts the expected screen.
        // The wallet's screens are also told apart by their titles.
        OrderActivity office = office();
        Merchant.open(office, "商家信息", AddStoreActivity.class);
        Merchant.open(office, "钓场订单", StoreOrderActivity.class);
        Merchant.open(office, "我的订单", MyOrderActivity.class);
        WalletActivity wallet = Merchant.open(office, "余额", WalletActivity.class);
        assertEquals("提现记录", title(Merchant.open(wallet, "提现记录", CashoutLogActivity.class)));
        // tvAddCard, btnTx and cardLayout are clicked through the binding rather than by text;
        // Screens.next then gives the screen each one started.
        wallet.binding.tvAddCard.performClick();
        assertEquals("银行卡", title(Screens.next(wallet, AddCardActivity.class)));
        wallet.binding.btnTx.performClick();
        CashoutActivity cashout = Screens.next(wallet, CashoutActivity.class);
        assertEquals("余额提现", title(cashout));
        cashout.binding.cardLayout.performClick();
        assertEquals("银行卡", title(Screens.next(cashout, CardActivity.class)));
    }

    @Test
    public void theMerchantsFormsRefuseBadInput() {
        OrderActivity office = office();
        AddStoreActivity form = Merchant.open(office, "商家信息", AddStoreActivity.class);
        Await.onMainLooper("the store", () -> "千岛湖钓场".equals(form.binding.etName.getText().toString()), 5000);
        // A phone that is not a number is refused on the screen. The form is still open after 1.5
        // s of idling, and the stored phone keeps its seeded value.
        form.binding.etPhone.setText("call me");
        assertEquals("请填写正确的联系电话", toastOf(form.binding.bar.barMore::performClick));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(form.isFinishing()); // the form stays open to be corrected
        assertEquals("0571-66668888", Server.first("stores", "id", "1").get("phone").getAsString());

        DCManageActivity spot = spot(office, 0, "千岛湖黄金钓场");
        // A price written in words is refused, and the stored price stays the seeded 88.00.
        spot.binding.etHuiyuPirce.setText("八十");
        assertEquals("请填写正确的价格", toastOf(spot.binding.bar.barMore::performClick));
        assertEquals("88.00", Server.first("houses", "id", "1").get("price").getAsString());

        // Counts the comments first, so the test can show that the refused notice adds none.
        int comments = Server.records("comments").size();
        AddStoreNewsActivity add = Merchant.open(Merchant.open(office, "公告资讯", StoreNewsActivity.class), "添加", AddStoreNewsActivity.class);
        // Content of spaces only must still be refused, so whitespace counts as empty here.
        add.binding.etContent.setText("   ");
        assertEquals("请输入钓场简介", toastOf(add.binding.bar.barMore::performClick));
        assertEquals(comments, Server.records("comments").size());
    }

    private static String title(Activity screen) {
        // Reads the right_text view in a screen's title bar; the wallet tests use it as the
        // screen's title.
        return Screens.text(screen.getWindow().getDecorView(), R.id.right_text);
    }
}
