/*
 * Checks that the member codes the app draws decode to the user's data. For a VIP user, the VIP
 * tab shows a barcode of the mobile. For "angler", the Mine tab opens a popup with a QR code of
 * the username. scan reads the image's pixels and decodes them with ZXing, so the content of the
 * image is checked, not just that an image exists.
 */
package com.example.wanfengyu.fragment;

import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Server;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The member code: a barcode of the mobile on the VIP tab, a QR code of the username on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MemberCodeTest {

    @Before
    public void setUp() {
        // Resets server data so each test starts from the same users.
        ApiServer.reset();
    }

    /** What a scanner reads from the image the view shows. */
    private static String scan(ImageView view) throws Exception {
        // Assumes the view holds a BitmapDrawable; any other drawable fails here with a
        // ClassCastException.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, with the row stride equal to the width.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white. MultiFormatReader tries every
        // format it supports, so one helper reads both the barcode and the QR code. decode throws
        // when it finds no code, which fails the test.
        RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void theVipTabShowsABarcodeOfTheMobile() throws Exception {
        HomeActivity home = Server.home("vipuser").get();
        View tab = VipJobs.tab(home, "VIP", VIPFragment.class).getView();
        ImageView code = tab.findViewById(R.id.iv_c);
        // The code image is set only after the user's data arrives, so the test waits for a
        // drawable before scanning.
        until("the code", () -> code.getDrawable() != null);
        assertEquals("13800000002", scan(code));
        // A VIP user gets this title.
        assertEquals("VIP会员码", text(tab, R.id.bar_title));
    }

    @Test
    public void theMineTabsCodeRowShowsAQrCodeOfTheUsername() throws Exception {
        HomeActivity home = Server.home("angler").get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();
        // Waits for the loaded profile before reading the code row, whose label depends on it.
        until("the profile", () -> text(mine, R.id.user_name).equals("钓鱼老张"));
        // A non-VIP user sees 会员码; MineFragmentTest expects VIP码 for a VIP.
        assertEquals("会员码", text(mine, R.id.tv_huiyangma));
        mine.findViewById(R.id.layout_huiyuanma).performClick();
        // The popup is the last dialog the row click showed.
        Dialog popup = ShadowDialog.getLatestDialog();
        // Both the number text and the QR code carry the username, not the mobile.
        assertEquals("angler", text(popup.getWindow().getDecorView(), R.id.num));
        assertEquals("angler", scan(popup.findViewById(R.id.img)));
    }
}
