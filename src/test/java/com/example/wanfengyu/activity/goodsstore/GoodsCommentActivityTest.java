/*
 * Reviews a received order item from end to end. The test opens an order's detail from the Mine
 * tab's list of all orders, taps the first item's review button, fills in GoodsCommentActivity and
 * submits. It then reads the stored goods_comments row and the order's status. Order 202403100004
 * is order 4 and its item is goods 1, 光威碳素路亚竿; order 202403180002 is not yet received and shows no
 * review button. detail builds on fromMineTab, tab and order of MyOrderActivityTest, and addPhoto
 * adds one picture through the photo grid and Merchant.pick.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.Shop.last;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rows;
import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.submit;
import static com.example.wanfengyu.testing.Screens.text;
import static com.example.wanfengyu.testing.Server.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.store.Merchant;
import com.example.wanfengyu.testing.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job: a received item reviewed with a photo, from its order's detail (Mine tab → 全部 orders). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class GoodsCommentActivityTest {

    @Before
    public void setUp() {
        Shop.start();
        // Both storage permissions are granted before any screen opens, for the photo picking in
        // addPhoto.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The detail of the order with that number, opened from the Mine tab's list of all orders. */
    static OrderDetailAvtivity detail(String sn) {
        MyOrderActivity orders = MyOrderActivityTest.fromMineTab(R.id.my_order_all);
        MyOrderActivityTest.order(MyOrderActivityTest.tab(orders, ""), sn).performClick();
        OrderDetailAvtivity detail = Screens.next(orders, OrderDetailAvtivity.class);
        RecyclerView items = detail.findViewById(R.id.goods_recycler);
        // button reads row 0 of this list, so the wait covers both the adapter being set and at
        // least one item row being present.
        until("the items", () -> items.getAdapter() != null && !rows(items).isEmpty());
        return detail;
    }

    /** The button of the detail's first item, or null while it is hidden. */
    static View button(OrderDetailAvtivity detail, int id) {
        View b = rows(detail.findViewById(R.id.goods_recycler)).get(0).findViewById(id);
        // Both GONE and INVISIBLE count as hidden here. A null result is how the tests assert that
        // an item cannot be reviewed.
        return b.getVisibility() == View.VISIBLE ? b : null;
    }

    /** Taps the photo grid's add cell and answers the system picker with a small picture. */
    static void addPhoto(Activity screen) throws IOException {
        RecyclerView photos = screen.findViewById(R.id.img_recycler);
        int cells = photos.getAdapter().getItemCount();
        // The add cell is the last cell of the grid, at index itemCount − 1; with no photos yet
        // that is index 0.
        rows(photos).get(cells - 1).findViewById(R.id.fiv).performClick();
        // A blank 64 × 64 RGB PNG written to a temp file is the file handed to the picker.
        File png = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
        Merchant.pick(screen, png);
        // Picking the photo must grow the grid by exactly one cell.
        until("the photo", () -> photos.getAdapter().getItemCount() == cells + 1);
    }

    @Test
    public void aReceivedItemIsReviewedWithAPhoto() throws IOException {
        OrderDetailAvtivity detail = detail("202403100004");
        button(detail, R.id.btn_dianp).performClick();
        GoodsCommentActivity review = Screens.next(detail, GoodsCommentActivity.class);
        assertEquals("光威碳素路亚竿", text(review.getWindow().getDecorView(), R.id.name));
        addPhoto(review);
        ((EditText) review.findViewById(R.id.editText)).setText("做工扎实，抛投很远");
        assertEquals("点评成功", submit(review, R.id.bar_more));

        JsonObject comment = last("goods_comments");
        assertEquals(1, comment.get("goods_id").getAsInt());
        assertEquals(4, comment.get("order_id").getAsInt());
        // The stars were never touched, so 5 is the value the screen submits when none is chosen.
        assertEquals(5, comment.get("star").getAsInt());
        assertEquals("做工扎实，抛投很远", comment.get("content").getAsString());
        JsonArray images = comment.getAsJsonArray("images");
        assertEquals(1, images.size());
        assertTrue(images.toString(), images.get(0).getAsString().matches("http://127\\.0\\.0\\.1:\\d+/uploads/.+\\.jpg"));
        // Submitting the review moves order 4 to finished.
        assertEquals("finished", record("orders", 4).get("status").getAsString());
        // The screen closes itself after a delay. Only after the main looper is advanced by 1.5 s
        // does isFinishing turn true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(review.isFinishing());
    }

    @Test
    public void theStarsFollowTheTouchAnEmptyTextIsTheDefaultPraiseAndAnItemIsReviewedOnce() {
        // Not received yet: no review.
        assertNull(button(detail("202403180002"), R.id.btn_dianp));

        OrderDetailAvtivity detail = detail("202403100004");
        button(detail, R.id.btn_dianp).performClick();
        GoodsCommentActivity review = Screens.next(detail, GoodsCommentActivity.class);
        // A single ACTION_DOWN 30 dp from the star bar's left edge sets the rating, which the
        // submit stores as 2 stars.
        review.findViewById(R.id.star).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, SizeUtils.dp2px(30), 10, 0));
        assertEquals("点评成功", submit(review, R.id.bar_more));
        JsonObject comment = last("goods_comments");
        assertEquals(2, comment.get("star").getAsInt());
        // Empty review text is stored as the default praise, and having no photo gives an empty
        // images array.
        assertEquals("默认好评...", comment.get("content").getAsString());
        assertEquals(0, comment.getAsJsonArray("images").size());

        // After the review the same order's item no longer offers the review button, so an item
        // can be reviewed only once.
        assertNull(button(detail("202403100004"), R.id.btn_dianp));
    }
}
