/*
 * Tests the daily sign-in screen, opened from the Mine tab's points row or from home's sign jump.
 * It shows the angler's points and today's state. One sign-in adds a point, marks today in the
 * calendar, disables the button and writes a 签到 score log on the server. A second sign-in on the
 * same day is refused by the server, and the screen then opens with 已签到 on a disabled button.
 */
package com.example.wanfengyu.activity;

import static com.example.wanfengyu.testing.Await.until;
import static com.example.wanfengyu.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The daily sign-in: from the Mine tab's points row, once a day, points added and the day marked. */
@RunWith(RobolectricTestRunner.class)
public class SignCalendarActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    private static Map<String, ?> marks(SignCalendarActivity screen) {
        // Reads the CalendarView's private schemes map by reflection. Its keys are the marked
        // days, and they are looked up in yyyyMMdd form.
        return ReflectionHelpers.getField((CalendarView) screen.findViewById(R.id.calendarView), "schemes");
    }

    @Test
    public void signingInOnceAddsTheDaysPointsAndMarksTheDay() {
        HomeActivity home = Server.home("angler").get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();
        mine.findViewById(R.id.ll_jifen).performClick();
        SignCalendarActivity screen = Screens.next(home, SignCalendarActivity.class);
        // The angler starts with 120 points. The value is awaited because the screen loads it on
        // its own.
        until("the points", () -> text(screen.findViewById(android.R.id.content), R.id.tv_jifen).equals("120"));
        assertEquals("今天还没有签到", text(screen.findViewById(android.R.id.content), R.id.hint));
        // BASIC_ISO_DATE formats today as yyyyMMdd, the same form as the scheme keys checked here.
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        assertFalse(marks(screen).containsKey(today));

        screen.findViewById(R.id.btnsign).performClick();
        // The reward toast is expected first. After it the points go from 120 to 121.
        VipJobs.toast("签到成功，获得1鱼鳞");
        until("the new points", () -> text(screen.findViewById(android.R.id.content), R.id.tv_jifen).equals("121"));
        assertTrue(marks(screen).containsKey(today));
        assertEquals("已连续签到1天", text(screen.findViewById(android.R.id.content), R.id.hint));
        // Once today is signed, the button stays disabled.
        assertFalse(screen.findViewById(R.id.btnsign).isEnabled());
        // The first log on page 1 of the angler's score logs is the sign-in. Its after value is
        // the new balance.
        JsonObject log = Server.get(Constants.user_score_logs + "?page=1&token=" + ApiServer.tokenFor("angler"))
                .getAsJsonObject("data").getAsJsonArray("logs").get(0).getAsJsonObject();
        assertEquals("签到", log.get("type_name").getAsString());
        assertEquals(121, log.get("after").getAsInt());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        HomeActivity home = Server.home("angler").get();
        String token = ApiServer.tokenFor("angler");
        // The first sign-in answers code 1. The repeat on the same day answers code 0 with a
        // refusal message.
        assertEquals(1, Server.get(Constants.user_sign_dosign + "?token=" + token).get("code").getAsInt());
        JsonObject again = Server.get(Constants.user_sign_dosign + "?token=" + token);
        assertEquals(0, again.get("code").getAsInt());
        assertEquals("今天已签到，明天再来吧", again.get("msg").getAsString());

        // The "sign" jump (home menu 每日签到) opens the screen with today already done.
        home.onClick("sign", "");
        SignCalendarActivity screen = Screens.next(home, SignCalendarActivity.class);
        // The screen loads today's state on its own, so the disabled button is awaited. The points
        // then read 121 from the server-side sign-in.
        until("today's state", () -> !screen.findViewById(R.id.btnsign).isEnabled());
        assertEquals("已签到", text(screen.findViewById(android.R.id.content), R.id.btnsign));
        assertEquals("121", text(screen.findViewById(android.R.id.content), R.id.tv_jifen));
    }
}
