/*
 * Robolectric tests of the community home and of one circle's screen, whose pager holds latest
 * posts on page 0 and featured posts on page 1. The tests reach these screens through the Steps
 * helpers and then act on single list rows: liking, reporting, unfollowing, and the owner's
 * reward, which features a post. After each action the tests check the shown text and the matching
 * server rows. Every test starts from a reset server with "angler" logged in, except the reward
 * test, which logs in the circle's owner. The last test follows the events entry into a detail
 * screen.
 */
package com.example.wanfengyu.activity.community;

import static com.example.wanfengyu.activity.community.Steps.awaitText;
import static com.example.wanfengyu.activity.community.Steps.page;
import static com.example.wanfengyu.activity.community.Steps.row;
import static com.example.wanfengyu.activity.community.Steps.shows;
import static com.example.wanfengyu.activity.community.Steps.tap;
import static com.example.wanfengyu.testing.Await.toastOf;
import static com.example.wanfengyu.testing.Screens.next;
import static com.example.wanfengyu.testing.Server.first;
import static com.example.wanfengyu.testing.Server.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 22: the community home, a circle's latest and featured posts, like, report, the owner's reward; events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommunityListActivityTest {

    @Before
    public void setUp() {
        // A fresh server before each login keeps seeded likes, scores and follows the same for
        // every test.
        ApiServer.reset();
        Server.login("angler");
    }

    /**
     * Opens the named circle from the community home and returns the circle screen the tap
     * started.
     */
    private static CommunityListActivity circle(String name) {
        CommunityHomeActivity community = Steps.community();
        tap(community, name);
        return next(community, CommunityListActivity.class);
    }

    @Test
    public void aCircleShowsItsLatestAndItsFeaturedPosts() {
        CommunityListActivity circle = circle("路亚圈");
        View latest = page(circle, 0);
        View featured = page(circle, 1);
        // row waits for each title, so these two lines also wait until both pages are filled
        // before the shows checks run.
        row(latest, "千岛湖路亚爆护");
        row(featured, "新手路亚装备推荐");
        assertTrue(shows(latest, "水下视角看鲈鱼攻饵"));
        assertTrue(shows(latest, "新手路亚装备推荐"));
        assertFalse(shows(latest, "台钓调漂心得")); // another circle's
        assertTrue(shows(featured, "水下视角看鲈鱼攻饵"));
        assertFalse(shows(featured, "千岛湖路亚爆护")); // not featured
        // The owner line is awaited on the activity, so it comes from the circle's header rather
        // than from a page.
        awaitText(circle, "圈主: 路亚阿强");
        // Only the circle's owner is offered the reward.
        assertEquals(View.GONE, row(latest, "千岛湖路亚爆护").findViewById(R.id.tv_dashang).getVisibility());
    }

    @Test
    public void theHomeShowsEveryCirclesPostsAndAnAnglerIsUnfollowedFromItsCard() {
        // On the home, the two pages are not tied to one circle, so posts of different circles sit
        // side by side.
        CommunityHomeActivity community = Steps.community();
        View latest = page(community, 0);
        View featured = page(community, 1);
        row(latest, "台钓调漂心得");
        row(latest, "新手路亚装备推荐"); // another circle's
        row(featured, "新手路亚装备推荐");
        assertFalse(shows(featured, "台钓调漂心得")); // not featured

        // The anglers list and the circles list are separate RecyclerViews; row climbs only to the
        // nearest RecyclerView, so each lookup stays inside its own list.
        View anglers = community.findViewById(R.id.yuyou_recycler);
        View circles = community.findViewById(R.id.quanzi_recycler);
        row(circles, "路亚圈");
        View laoli = row(anglers, "老李");
        assertTrue(shows(circles, "台钓圈") && shows(anglers, "钓鱼老张")); // more than one of each on a screen
        laoli.findViewById(R.id.btn_gz).performClick(); // 已关注
        // The row is looked up again on every poll instead of reusing laoli, so a rebound item is
        // still found; the label flips to 关 注 once the unfollow is done.
        Await.onMainLooper("关 注 on 老李's card", () -> shows(row(anglers, "老李"), "关 注"), Steps.WAIT);
        // The unfollow deletes the follows row from user 1 to user 5.
        assertNull(first("follows", "user_id", 1, "follow_id", 5));
    }

    @Test
    public void aPostIsLikedAndReportedOnce() {
        CommunityListActivity circle = circle("路亚圈");
        View post = row(page(circle, 0), "千岛湖路亚爆护");
        post.findViewById(R.id.like).performClick();
        TextView likes = post.findViewById(R.id.tv_like);
        // The count is polled on the main looper because the server reply updates the text
        // asynchronously.
        Await.onMainLooper("16 likes", () -> likes.getText().toString().equals("16"), Steps.WAIT);
        assertEquals(16, record("articles", 1).get("likes").getAsInt());
        assertNotNull(first("article_likes", "user_id", 1, "article_id", 1));

        // iv_more opens the report dialog, and tap searches the latest dialog first, so 垃圾广告 is
        // found there.
        assertEquals("举报成功，我们会尽快处理", toastOf(() -> {
            post.findViewById(R.id.iv_more).performClick();
            tap(circle, "垃圾广告");
        }));
        assertNotNull(first("reports", "kind", "article", "source_id", 1, "reason", "垃圾广告"));
        // A second report on the same post with a different reason is refused, so the once-only
        // rule does not depend on the reason.
        assertEquals("您已举报过该内容", toastOf(() -> {
            post.findViewById(R.id.iv_more).performClick();
            tap(circle, "其他");
        }));
    }

    @Test
    public void theOwnerFeaturesAPostPayingItsAuthorFromHisScales() {
        // vipuser is the circle's owner, the only account to which the reward button is shown.
        Server.login("vipuser");
        CommunityListActivity circle = circle("路亚圈");
        View post = row(page(circle, 0), "千岛湖路亚爆护");
        // Before the reward the featured badge is hidden; after it the badge shows and the reward
        // button goes.
        assertFalse(post.findViewById(R.id.iv_shenpin).isShown());
        // The reward dialog takes the amount 3 and then 打赏; the reply toast is 加精成功.
        assertEquals("加精成功", toastOf(() -> {
            post.findViewById(R.id.tv_dashang).performClick();
            tap(circle, "3");
            tap(circle, "打赏");
        }));
        assertTrue(post.findViewById(R.id.iv_shenpin).isShown());
        assertFalse(post.findViewById(R.id.tv_dashang).isShown());
        // The reward also sets is_highlight on article 1.
        assertEquals(1, record("articles", 1).get("is_highlight").getAsInt());
        // The asserted balances of the owner (user 2) and of user 5 follow from the 3 scales
        // picked in the dialog.
        assertEquals(297, record("users", 2).get("score").getAsInt());
        assertEquals(13, record("users", 5).get("score").getAsInt());
    }

    @Test
    public void eventsOpenAsEventDetails() {
        CommunityHomeActivity community = Steps.community();
        tap(community, "赛事活动");
        SaiShiActivity events = next(community, SaiShiActivity.class);
        // The date range is awaited first, so the event list has loaded before the absence of an
        // ordinary post is checked.
        awaitText(events, "2024-05-01 至 2024-05-03");
        assertFalse(shows(events, "千岛湖路亚爆护")); // not an event
        tap(events, "千岛湖路亚公开赛报名");
        // An event opens in the same detail activity as a post, showing its place and 活动详情.
        CommunityDetialActivity event = next(events, CommunityDetialActivity.class);
        awaitText(event, "千岛湖钓场");
        awaitText(event, "活动详情");
    }
}
