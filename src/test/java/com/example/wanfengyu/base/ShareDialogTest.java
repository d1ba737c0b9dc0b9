/*
 * Tests the share sheet that the VIP tab's bar image opens, against the in-process server. Each
 * test resets the server, opens the home screen as "angler", taps the icon and takes the latest
 * dialog Robolectric recorded. Copying puts the server's share href on the clipboard and closes
 * the sheet. A WeChat target without the app keeps the sheet open with a toast. A completed QQ
 * share raises the stored score once, and a second claim the same day is refused.
 */
package com.example.wanfengyu.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.fragment.VIPFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sharing from the VIP tab's share icon: the content is the share data the home data brought. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    /**
     * The home screen that set-up builds; openSheet reads it.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // Runs before Server.home, so the home screen's first requests already reach the reset
        // server.
        ApiServer.reset();
        home = Server.home("angler").get();
    }

    /**
     * VipJobs.tab returns only once the VIP tab is selected and its fragment has a view.
     * getLatestDialog gives the last dialog shown, so nothing else may show a dialog after the
     * click.
     */
    private Dialog openSheet() {
        View tab = VipJobs.tab(home, "VIP", VIPFragment.class).getView();
        tab.findViewById(R.id.barImage).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first ShareDialog view in the tree, or null if there is none. The
     * QQ test needs that view to call its callback directly.
     */
    private static ShareDialog sheetOf(View view) {
        if (view instanceof ShareDialog) return (ShareDialog) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ShareDialog found = sheetOf(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the score from users record 1 on the server, not from any screen.
     */
    private static int score() {
        return Server.record("users", 1).get("score").getAsInt();
    }

    @Test
    public void copyingTheLinkCopiesTheServersSharePage() {
        // The expected link is the data.share.href of the same main index answer the home screen
        // loaded.
        String href = Server.get(Constants.main_index).getAsJsonObject("data")
                .getAsJsonObject("share").get("href").getAsString();
        Dialog sheet = openSheet();
        sheet.findViewById(R.id.copy).performClick();
        // Waiting for the toast lets the click's work run on the main looper before the clipboard
        // is read.
        VipJobs.toast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(href, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also dismisses the sheet.
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void weChatSharesNeedTheWeChatApp() {
        Dialog sheet = openSheet();
        sheet.findViewById(R.id.qq_space).performClick(); // moments
        VipJobs.toast("您还没有安装微信");
        // Unlike copying, a missing WeChat app leaves the sheet showing.
        assertTrue(sheet.isShowing());
    }

    @Test
    public void aCompletedQqShareEarnsTheSharePointsOnceADay() {
        Dialog sheet = openSheet();
        ShareDialog share = sheetOf(sheet.getWindow().getDecorView());
        share.onComplete(null); // what QQ answers once the user has shared
        // The points request answers asynchronously, so the stored score is polled until it
        // reaches 122; Await.until gives up after 8 s.
        Await.until("the share points", () -> score() == 122);
        // A second share claim with angler's token is answered with the already-claimed message
        // and leaves the score at 122, which is the once-a-day rule.
        assertEquals("今日分享奖励已领取", Server.get(Constants.user_score_share + "?token="
                + ApiServer.tokenFor("angler")).get("msg").getAsString());
        assertEquals(122, score());
    }
}
