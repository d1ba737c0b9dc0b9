/*
 * Robolectric tests that drive the app from the home screen into a post's detail and into a
 * comment's reply thread. Each test checks what the screen shows and also the rows the in-process
 * server stores. Every test starts from a freshly reset server with "angler" logged in, who
 * appears as user_id 1 in the stored rows. The Steps helpers wait on the main looper for a text or
 * view before tapping it, so the order of awaits matters. postWithAThread is the shared route to a
 * post whose first comment already has a reply.
 */
package com.example.wanfengyu.activity.community;

import static com.example.wanfengyu.activity.community.Steps.again;
import static com.example.wanfengyu.activity.community.Steps.awaitText;
import static com.example.wanfengyu.activity.community.Steps.click;
import static com.example.wanfengyu.activity.community.Steps.page;
import static com.example.wanfengyu.activity.community.Steps.reply;
import static com.example.wanfengyu.activity.community.Steps.row;
import static com.example.wanfengyu.activity.community.Steps.tap;
import static com.example.wanfengyu.testing.Await.toastOf;
import static com.example.wanfengyu.testing.Screens.next;
import static com.example.wanfengyu.testing.Server.first;
import static com.example.wanfengyu.testing.Server.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 23: a post with its comments, a comment on it, the reply thread of a comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommunityDetialActivityTest {

    @Before
    public void setUp() {
        // Resetting before logging in gives every test the same seeded ids and counts, which the
        // assertions below depend on.
        ApiServer.reset();
        Server.login("angler");
    }

    /** home → 渔友圈 → 路亚圈 → the post 千岛湖路亚爆护, whose first comment has a reply. */
    private static CommunityDetialActivity postWithAThread() {
        CommunityHomeActivity community = Steps.community();
        tap(community, "路亚圈");
        CommunityListActivity circle = next(community, CommunityListActivity.class);
        // Page 0 of the circle's pager holds the latest posts; row waits for the title and climbs
        // to the RecyclerView item, so the click lands on the whole row.
        row(page(circle, 0), "千岛湖路亚爆护").performClick();
        // The click on the row starts the detail screen, and next picks it up from the circle.
        return next(circle, CommunityDetialActivity.class);
    }

    @Test
    public void aPostCardOpensThePostWhichTakesAComment() {
        HomeActivity home = Steps.home();
        tap(home, "新手路亚装备推荐");
        CommunityDetialActivity post = next(home, CommunityDetialActivity.class);
        // The empty placeholder and the count of 0 together prove the comment list loaded, and was
        // empty, before the comment is sent.
        awaitText(post, "暂无评论，快来抢沙发吧");
        awaitText(post, "老李");
        awaitText(post, "全部评论 (0)");

        // toastOf runs the block and returns the toast it raised: btn_et opens the reply bar
        // dialog, and reply fills it and taps 回复.
        assertEquals("评论成功", toastOf(() -> {
            click(post, R.id.btn_et);
            reply(post, "装备很实用");
        }));
        awaitText(post, "装备很实用");
        awaitText(post, "全部评论 (1)");
        // pid 0 marks a comment on post 5 itself; a reply to a comment carries that comment's id
        // instead, as in the thread test.
        assertNotNull(first("blog_comments", "source_id", 5, "pid", 0, "user_id", 1, "comment", "装备很实用"));
    }

    @Test
    public void theAuthorIsUnfollowedAndThePostLikedFromIt() {
        HomeActivity home = Steps.home();
        tap(home, "新手路亚装备推荐");
        CommunityDetialActivity post = next(home, CommunityDetialActivity.class);
        // The seed already has user 1 following user 5, so the button reads 已关注 and this tap
        // unfollows.
        tap(post, "已关注"); // angler follows 老李
        awaitText(post, "关 注");
        // After the unfollow, the label changes to 关 注 and the follows row from user 1 to user 5
        // is deleted.
        assertNull(first("follows", "user_id", 1, "follow_id", 5));
        click(post, R.id.like);
        // One like takes the shown count to 7; the stored article and a new article_likes row must
        // agree with the screen.
        awaitText(post, R.id.tv_like, "7");
        assertEquals(7, record("articles", 5).get("likes").getAsInt());
        assertNotNull(first("article_likes", "user_id", 1, "article_id", 5));
    }

    @Test
    public void aReplyShowsInTheThread() {
        CommunityDetialActivity post = postWithAThread();
        tap(post, "什么饵？");
        CommunityReActivity thread = next(post, CommunityReActivity.class);
        awaitText(thread, "米诺");
        awaitText(thread, "什么饵？");

        assertEquals("评论成功", toastOf(() -> {
            click(thread, R.id.btn_et);
            reply(thread, "几号米诺？");
        }));
        // The reply is stored against the post (source_id 1) with pid 1, the comment it answers.
        assertNotNull(first("blog_comments", "source_id", 1, "pid", 1, "user_id", 1, "comment", "几号米诺？"));
        // again rebuilds the thread from the same intent, so the new reply has to come back from
        // the server rather than only from the list in memory.
        awaitText(again(thread), "几号米诺？");
    }

    @Test
    public void theThreadsLikeLikesThePostComment() {
        CommunityDetialActivity post = postWithAThread();
        tap(post, "什么饵？");
        CommunityReActivity thread = next(post, CommunityReActivity.class);
        awaitText(thread, "米诺");
        awaitText(thread, R.id.tv_like, "2"); // the comment's own likes: its header is loaded and takes taps
        int spotLikes = record("comments", 1).get("likes").getAsInt(); // a spot comment with the same id
        click(thread, R.id.like);
        awaitText(thread, R.id.tv_like, "3");
        // The like lands on blog_comments row 1, and the spot comment that shares id 1 keeps its
        // count, so the two tables are kept apart.
        assertEquals(3, record("blog_comments", 1).get("likes").getAsInt());
        assertNotNull(first("blog_comment_likes", "user_id", 1, "comment_id", 1));
        assertEquals(spotLikes, record("comments", 1).get("likes").getAsInt());
    }
}
