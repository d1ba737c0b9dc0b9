/*
 * Tests of a fishing spot's detail screen against the reset server, with Server.consented called
 * before each test. open(name) is shared with CommentReActivityTest: it builds
 * DCYuDingListActivity directly, taps the named row, and returns the detail once it shows that
 * name. The tests check the prices, live count, top comment and notices, the image and video
 * previews, liking, and the booking/contact sheet both logged out and logged in, and for a spot
 * without a fixed price.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 8 and 9: a spot's detail (banner, prices, live, comments, notices), contacting it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DCYDDetailActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
        Server.consented();
    }

    /** Taps the spot's row in the 钓场 list and opens its detail once loaded. */
    static DCYDDetailActivity open(String name) {
        // The list is built directly with Robolectric rather than reached from home, which keeps
        // open() independent of the home screen.
        DCYuDingListActivity list = Robolectric.buildActivity(DCYuDingListActivity.class).setup().get();
        Journeys.row(list.findViewById(R.id.recyclerview), name).performClick();
        DCYDDetailActivity detail = Screens.next(list, DCYDDetailActivity.class);
        Await.until("the spot", () -> Journeys.text(detail.findViewById(R.id.tv_name)).equals(name));
        return detail;
    }

    private static View row(DCYDDetailActivity detail, String text) {
        // The detail's notices are rows of its own recycler.
        return Journeys.row(detail.findViewById(R.id.recycler), text);
    }

    @Test
    public void spotShowsPricesLiveCommentAndNoticesAndOpensItsMedia() {
        DCYDDetailActivity detail = open("千岛湖黄金钓场");
        assertEquals("￥88.00", Journeys.text(detail.findViewById(R.id.tv_hy_pirce)));
        // The spot shows two prices: 88.00 for members and 68.00 for VIPs.
        assertEquals("￥68.00", Journeys.text(detail.findViewById(R.id.tv_vip_pirce)));
        assertEquals("开放时间 06:00-18:00", Journeys.text(detail.findViewById(R.id.tv_intr)));
        assertEquals("在线 12", Journeys.text(detail.findViewById(R.id.livecount)));
        assertEquals("鱼情不错，上午连杆鳊鱼", Journeys.text(detail.findViewById(R.id.content)));
        assertEquals("全部1条点评", Journeys.text(detail.findViewById(R.id.pl_more_comment)));
        // zan adds up the likes of both notices, which together make "10".
        assertEquals("10", Journeys.text(detail.findViewById(R.id.zan))); // likes of both notices
        // The banner's image view is looked up again on each poll, because it only exists once the
        // banner has been built.
        Await.until("the banner", () -> detail.findViewById(R.id.banner_iv) != null);
        detail.findViewById(R.id.banner_iv).performClick();
        ImgPreviewActivity images = Screens.next(detail, ImgPreviewActivity.class);
        // The preview opens on the first of the spot's two images.
        assertEquals("1/2", Journeys.text(images.findViewById(R.id.tv_index)));

        row(detail, "本周六钓场放鱼500斤");

        row(detail, "水下直播回放：鳜鱼出没").findViewById(R.id.video_view).performClick();
        VideoPreviewActivity video = Screens.next(detail, VideoPreviewActivity.class);
        // The video URL is derived from the API base the server reports: "/api/" is replaced by
        // "/files/notice/4.mp4", so media comes from the same host. The URL is read from the
        // player's private playUrl field.
        assertEquals(ApiServer.ensureStarted().replace("/api/", "/files/notice/4.mp4"),
                ReflectionHelpers.getField(ReflectionHelpers.getField(video, "mVodPlayer"), "playUrl"));
    }

    @Test
    public void likingTheTopCommentReachesTheServer() {
        Server.login("angler");
        DCYDDetailActivity detail = open("千岛湖黄金钓场");
        detail.findViewById(R.id.like).performClick();
        // The top comment had 3 likes; one tap makes 4 on screen and in comments row 1.
        Await.until("the like", () -> Journeys.text(detail.findViewById(R.id.tv_like)).equals("4"));
        assertTrue(ApiServer.record("comments", 1).contains("\"likes\":4"));
        // The like is also recorded per user in comment_likes, here user 1 on comment 1.
        assertTrue(ApiServer.records("comment_likes").contains("{\"user_id\":1,\"comment_id\":1"));
    }

    @Test
    public void bookingShowsThePricesAndDialsTheSpot() {
        DCYDDetailActivity detail = open("千岛湖黄金钓场");
        // With no login, booking starts LoginActivity instead of opening the sheet.
        detail.findViewById(R.id.btn_yuding).performClick(); // logged out: the login comes first
        Screens.next(detail, LoginActivity.class);

        // The login happens while the same detail stays open, and the next tap shows the sheet, so
        // login is checked when the button is tapped.
        Server.login("angler");
        detail.findViewById(R.id.btn_yuding).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(" 88.00", Journeys.text(sheet.findViewById(R.id.price)));
        // The sheet shows the member price with a leading space, and ends its VIP offer line with
        // the 68.00 special price.
        assertTrue(Journeys.text(sheet.findViewById(R.id.vip_price)).endsWith("元开通VIP, 本单享受 68.00元特价"));
        sheet.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
        sheet.findViewById(R.id.copy).performClick();
        // The sheet's copy button reports success by toast.
        assertEquals("复制成功", Await.toast(2000));
    }

    @Test
    public void aSpotWithoutFixedPriceShowsNoPricesAndNoVipOffer() {
        Server.login("angler");
        DCYDDetailActivity detail = open("富春江路亚基地");
        // This spot has no fixed price, so the member price reads "￥-".
        assertEquals("￥-", Journeys.text(detail.findViewById(R.id.tv_hy_pirce)));
        assertEquals(View.GONE, detail.findViewById(R.id.img_layout).getVisibility()); // no live
        assertEquals("暂无渔友点评, 抢个沙发吧~", Journeys.text(detail.findViewById(R.id.content)));
        detail.findViewById(R.id.btn_lianxi).performClick();
        // Its contact sheet hides the 开通VIP offer.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.open_vip).getVisibility());
    }
}
