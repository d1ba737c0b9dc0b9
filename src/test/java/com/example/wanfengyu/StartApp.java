package com.example.wanfengyu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test (the name matches none of Surefire's default includes): the app's start, run alone
 * with  mvn -B test -Dtest=StartApp
 * With the API server stand-in running, launches the manifest's LAUNCHER activity, prints the
 * texts on screen and writes target/screens/start.png; on a first start it accepts the privacy
 * dialog as a user would and shows the screen that follows (target/screens/home.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // This prints what ensureStarted returns, so the run log shows which server the app talks
        // to.
        System.out.println("server: " + ApiServer.ensureStarted());
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is looked up from the manifest, so renaming the start activity needs no
        // change here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Either a dialog (the privacy dialog on a first start) or a started activity marks the
        // first screen as shown. The wait fails after 10 s.
        Await.onMainLooper("the first screen", () -> ShadowDialog.getLatestDialog() != null
                || shadowOf(activity).peekNextStartedActivity() != null, 10000);
        show("launched: " + launcher.getName(), activity, "start");

        Dialog privacy = ShadowDialog.getLatestDialog();
        // Only a dialog containing btn_know is accepted; any other dialog is left alone.
        if (privacy != null && privacy.findViewById(R.id.btn_know) != null) {
            privacy.findViewById(R.id.btn_know).performClick();
        }
        Intent[] next = new Intent[1];
        Await.onMainLooper("the next screen", () -> {
            // Advancing the looper clock 10 ms per check lets delayed posts such as start-screen
            // timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // getNextStartedActivity consumes the intent, unlike the peek above.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        }, 10000);
        // Robolectric only records started activities, so the next screen is built from the
        // recorded intent.
        Activity home = Robolectric.buildActivity(
                Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                .setup().get();
        // Two seconds of looper time let delayed work on the home screen run before capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show("then: " + home.getClass().getName(), home, "home");
    }

    private static void show(String title, Activity activity, String name) throws Exception {
        // 50 × 20 ms gives background threads about 1 s of real time, and idling after each sleep
        // runs their posted results.
        for (int i = 0; i < 50; i++) { // let HTTP answers arrive and be drawn
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println(title);
        for (String text : Screens.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        File png = Screens.save(activity, name);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
