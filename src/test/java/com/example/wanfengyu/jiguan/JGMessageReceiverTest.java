/*
 * Tests opening a push notification. open builds a NotificationMessage with the given extras JSON
 * and hands it to JGMessageReceiver.onNotifyMessageOpened. It then returns the next intent the
 * application started. That intent must target HomeActivity with exactly new-task and clear-top
 * flags and carry the alert text. A home screen built from it goes on to NewsActivity for the
 * message jump. A second push, delivered to the open home screen with newIntent, leads to
 * SettingActivity.
 */
package com.example.wanfengyu.jiguan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.SettingActivity;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.NotificationMessage;

/** A tapped push notification opens HomeActivity, which follows the jump in the push's extras. */
@RunWith(RobolectricTestRunner.class)
public class JGMessageReceiverTest {
    /**
     * The receiver gets this application as its context, so shadowOf(app) sees the intent it
     * starts.
     */
    private Application app;

    @Before
    public void setUp() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent open(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "万峰渔友";
        message.notificationContent = "你有一条新消息";
        message.notificationExtras = extras;
        new JGMessageReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOpenedPushLeadsHomeAndOnToItsJump() {
        // The message jump is checked only for a logged-in user.
        Server.login("angler");
        Intent intent = open("{\"to\":\"message\",\"href\":\"\"}");
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // assertEquals on the whole flag set fails if any other flag is added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertEquals("你有一条新消息", intent.getStringExtra("cn.jpush.android.ALERT"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Waits until the home screen, following the extras, starts the news screen.
        Screens.next(home.get(), NewsActivity.class);

        // With the home screen open (singleTask), the next push arrives as a new intent.
        home.newIntent(open("{\"to\":\"setting\"}"));
        // This jump comes from the new intent, not from the one the home screen was built with.
        Screens.next(home.get(), SettingActivity.class);
    }
}
