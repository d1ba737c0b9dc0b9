package com.example.wanfengyu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Screens;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (the name matches none of Surefire's default includes): run it alone with
 * mvn -B test -Dtest=StartApp
 * Starts the local server, launches the manifest's LAUNCHER activity, prints the texts on screen
 * and writes target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + ApiServer.ensureStarted());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, launch).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            System.out.println("launched: " + launcher.getName());
            for (String text : Screens.visibleTexts(activity)) {
                System.out.println("  " + text);
            }
            File png = Screens.save(activity, "start");
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }
}
