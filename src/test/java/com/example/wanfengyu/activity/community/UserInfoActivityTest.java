/*
 * Robolectric tests of an angler's page and of the following and fans lists. The tests follow,
 * unfollow and remove a fan, then delete the logged-in user's own post and comments. Each action
 * goes through the screen, and the result is then checked in the server's follows, articles and
 * comment tables. A reset server and the "angler" login start every test, and that user's name on
 * screen is 钓鱼老张. delete is the shared tap, confirm and wait-for-removal sequence.
 */
package com.example.wanfengyu.activity.community;

import static com.example.wanfengyu.activity.community.Steps.awaitText;
import static com.example.wanfengyu.activity.community.Steps.click;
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

import android.app.Activity;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.mine.MyCommentActivity;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 25: an angler's page, follow and unfollow in the following and fans lists, one's own posts and comments deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class UserInfoActivityTest {

    @Before
    public void setUp() {
        // Each test gets the same seeded follows, posts and comments, so the fixed ids asserted
        // below hold.
        ApiServer.reset();
        Server.login("angler");
    }

    /** home → the Mine tab, with the account loaded. */
    private static HomeActivity mine() {
        HomeActivity home = Steps.home();
        VipJobs.tab(home, "我的", MineFragment.class);
        // Waiting for the user's name means the account has loaded before a test taps into the
        // Mine tab.
        awaitText(home, "钓鱼老张");
        return home;
    }

    /** Taps the row's view with that id, then 是 in the confirm dialog; waits for the row to go. */
    private static void delete(Activity screen, View list, String text, int id) {
        // The row's own button is found inside the row, so a list with several delete buttons
        // still gets the right one.
        row(list, text).findViewById(id).performClick();
        // tap looks in the latest dialog first, so 是 is found in the confirm dialog.
        tap(screen, "是");
        // The wait ends only when the text has left the list, which shows the screen removed the
        // row after the server replied.
        Await.onMainLooper("\"" + text + "\" gone", () -> !shows(list, text), Steps.WAIT);
    }

    @Test
    public void unfollowingAndFollowingShowInTheLists() {
        CommunityHomeActivity community = Steps.community();
        tap(community, "我的关注");
        GuangzhuAndFenSiActivity mine = next(community, GuangzhuAndFenSiActivity.class);
        // The tab header counts one followed angler before anything changes.
        awaitText(mine, "关注 1");
        // Page 1 lists fans; its button removes 路亚阿强 (user 2) as a fan, deleting the follows row
        // from user 2 to user 1.
        row(page(mine, 1), "路亚阿强").findViewById(R.id.btn_gz).performClick(); // 删除: no longer my fan
        Await.onMainLooper("fan removed", () -> !shows(page(mine, 1), "路亚阿强"), Steps.WAIT);
        assertNull(first("follows", "user_id", 2, "follow_id", 1));
        // Page 0 lists followed anglers; btn_sx unfollows 老李.
        row(page(mine, 0), "老李").findViewById(R.id.btn_sx).performClick(); // 已关注 → unfollow
        // The wait polls the server row, because the screen alone does not prove the unfollow was
        // stored.
        Await.onMainLooper("unfollowed", () -> first("follows", "user_id", 1, "follow_id", 5) == null, Steps.WAIT);

        tap(mine, "老李");
        UserInfoActivity laoli = next(mine, UserInfoActivity.class);
        // After the unfollow, 老李's fan count reads 0.
        awaitText(laoli, R.id.fensi, "0");
        // On 老李's page, page 1 of the pager holds his posts.
        row(page(laoli, 1), "新手路亚装备推荐"); // his posts, under 文章
        awaitText(laoli, R.id.btn_gz, "关注");
        click(laoli, R.id.btn_gz);
        // Following again flips the label to 已关注 and restores the follows row from user 1 to user
        // 5.
        awaitText(laoli, R.id.btn_gz, "已关注");
        assertNotNull(first("follows", "user_id", 1, "follow_id", 5));

        click(laoli, R.id.tv_fensi);
        GuangzhuAndFenSiActivity fans = next(laoli, GuangzhuAndFenSiActivity.class);
        // 老李's fans list now counts one fan, the logged-in user, found on page 1.
        awaitText(fans, "粉丝 1");
        row(page(fans, 1), "钓鱼老张");
    }

    @Test
    public void anUnknownAnglersPageSaysSo() {
        HomeActivity home = Steps.home();
        // The request asks for angler 99, whom the seeded data lacks.
        home.onClick("my", "99"); // a jump to an angler's page
        // Opening the page inside toastOf catches the toast the screen raises when the server
        // finds no such user.
        assertEquals("用户不存在", toastOf(() -> next(home, UserInfoActivity.class)));
    }

    @Test
    public void myPostIsDeletedFromMyOwnPage() {
        HomeActivity home = mine();
        click(home, R.id.rl_login);
        UserInfoActivity me = next(home, UserInfoActivity.class);
        awaitText(me, "编辑资料");
        // The follow button depends on the loaded page data, so its check must wait for the name.
        awaitText(me, "钓鱼老张"); // the page's data, which decides the follow button
        assertFalse(me.findViewById(R.id.btn_gz).isShown()); // no following oneself
        // On the user's own page the posts sit on page 0; deleting 台钓调漂心得 removes article 2.
        delete(me, page(me, 0), "台钓调漂心得", R.id.iv_more);
        Await.onMainLooper("post deleted", () -> record("articles", 2) == null, Steps.WAIT);
    }

    @Test
    public void myCommentsOfBothKindsAreDeleted() {
        HomeActivity home = mine();
        tap(home, "点评");
        MyCommentActivity comments = next(home, MyCommentActivity.class);
        // Page 0 holds spot comments and page 1 holds post comments; each kind is deleted through
        // its own list.
        delete(comments, page(comments, 0), "鱼情不错，上午连杆鳊鱼", R.id.iv_del);
        delete(comments, page(comments, 1), "什么饵？", R.id.iv_del);
        Await.onMainLooper("both deleted", () -> record("comments", 1) == null && record("blog_comments", 1) == null, Steps.WAIT);
        // Deleting blog comment 1 also removes blog comment 2, its reply.
        assertNull(record("blog_comments", 2)); // its reply
    }
}
