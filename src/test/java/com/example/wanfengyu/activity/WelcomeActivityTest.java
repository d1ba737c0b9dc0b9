/*
 * Tests the launcher WelcomeActivity. It fetches the agreement from the server and shows it in a
 * consent dialog. Accepting stores a Privacy value and starts HomeActivity, while declining
 * finishes the screen with nothing stored or started. A server version with a larger first part
 * than the app's forces an update dialog that cannot be cancelled. A failed agreement request
 * shows 后台服务升级中！ and finishes the screen.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.yyp.editor.RichEditor;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher job: privacy consent from the server's agreement, the version check, then home. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private Application app;

    @Before
    public void setUp() {
        ApiServer.reset();
        // The application gives access to the package manager, where the app's version name can be
        // changed.
        app = RuntimeEnvironment.getApplication();
    }

    private static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /**
     * Waits on the main looper for the latest dialog to be showing and to contain viewId. The
     * consent and update dialogs are told apart by their buttons.
     */
    private static Dialog awaitDialog(int viewId) {
        Dialog[] found = new Dialog[1];
        Await.onMainLooper("dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    @Test
    public void consentShowsTheServersAgreementThenGoesHome() {
        // The agreement is read straight from the server, so the dialog's RichEditor HTML can be
        // compared with it.
        String agreement = Server.get(Constants.user_app_agreement)
                .getAsJsonObject("data").get("text").getAsString();
        WelcomeActivity activity = launch();
        Dialog dialog = awaitDialog(R.id.btn_know);
        assertEquals(agreement, ((RichEditor) dialog.findViewById(R.id.web)).getHtml());

        dialog.findViewById(R.id.btn_know).performClick();
        assertEquals(HomeActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        // Accepting leaves a non-empty Privacy value in SPUtils.
        assertFalse(SPUtils.getInstance().getString("Privacy").isEmpty());
        assertTrue(activity.isFinishing());

        // The same agreement is not asked again: equal versions go straight home.
        assertEquals(HomeActivity.class.getName(), Screens.next(launch()).getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void decliningFinishesWithoutConsent() {
        WelcomeActivity activity = launch();
        awaitDialog(R.id.btn_cancel).findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
        // Declining leaves Privacy empty and starts no screen.
        assertEquals("", SPUtils.getInstance().getString("Privacy"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLargerFirstVersionPartOnTheServerForcesTheUpdate() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.10.1"; // more digits than the server's 1.0.0
        WelcomeActivity activity = launch();
        // Consent must be given first, because the version check only follows it.
        awaitDialog(R.id.btn_know).findViewById(R.id.btn_know).performClick();
        Dialog update = awaitDialog(R.id.btn_copy);
        // With cancel gone the update cannot be skipped, and home is never started.
        assertEquals(View.GONE, update.findViewById(R.id.btn_cancel).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView download = update.findViewById(R.id.btn_copy);
        assertEquals("下载更新", download.getText().toString());
        download.performClick();
        // 下载更新 starts a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void noServerAnswerShowsTheErrorAndFinishes() {
        String given = Constants.user_app_agreement;
        Constants.user_app_agreement = "http://127.0.0.1:9/api/user.app/agreement"; // nothing listens
        try {
            WelcomeActivity activity = launch();
            assertEquals("后台服务升级中！", Await.toast(5000));
            // The screen finishes only after a delay, so the main looper is advanced 1.5 s first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertTrue(activity.isFinishing());
        } finally {
            // The constant is static and shared by later tests, so it is restored even when the
            // test fails.
            Constants.user_app_agreement = given;
        }
    }
}
