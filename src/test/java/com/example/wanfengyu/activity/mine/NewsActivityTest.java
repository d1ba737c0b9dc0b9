/*
 * Tests the message screen and the unread dots that lead to it. tab searches the fragment manager
 * for the NewsFargment whose "type" argument matches and lays out its view. It returns once that
 * view shows rows or its empty view. The first test follows angler from the Mine tab's dot through
 * the notice, follow and reply tabs and waits for the stored unread count to reach zero. It then
 * posts a reply as laoli through the API and checks the home tab's dot and the reply row's link.
 * The second test shows the message jump needs a login.
 */
package com.example.wanfengyu.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.user.LoginActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.HomeFragments;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.NewsFargment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The messages: the bell's unread dot on the Mine tab and the list by type (user.message/*). */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    /** The tab of the given message type, laid out once it shows rows or its empty view. */
    private static View tab(NewsActivity news, String type) {
        // A one-element array lets the polling lambda hand the found view back out.
        View[] page = new View[1];
        Await.onMainLooper("the tab of type " + type, () -> {
            for (Fragment f : news.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewsFargment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    page[0] = f.getView();
                    // A RecyclerView creates its item views only during layout, so without this
                    // pass at 1080 by 1920 getChildCount would stay 0.
                    page[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    page[0].layout(0, 0, 1080, 1920);
                }
            }
            // Either case means the tab's request has answered: rows for a type with messages,
            // no_data for an empty one.
            return page[0] != null && (((RecyclerView) page[0].findViewById(R.id.recycler)).getChildCount() > 0
                    || page[0].findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        }, 5000);
        return page[0];
    }

    @Test
    public void theBellShowsTheUnreadDotAndOpensTheMessages() {
        Server.login("angler"); // one unread notice, one read follow notice
        ActivityController<HomeActivity> home = Server.home(null);
        View mine = VipJobs.tab(home.get(), "我的", MineFragment.class).getView();
        View dot = mine.findViewById(R.id.redpoint);
        // The dot depends on the unread-count request, so it is awaited rather than asserted at
        // once.
        Await.onMainLooper("the unread dot", () -> dot.getVisibility() == View.VISIBLE, 5000);

        mine.findViewById(R.id.iv_news).performClick();
        NewsActivity news = Screens.next(home.get(), NewsActivity.class);
        View notices = tab(news, NewsActivity.TYPE_NOTICE);
        assertEquals("千岛湖路亚公开赛开始报名", Screens.text(notices, R.id.content));
        assertEquals("系统通知", Screens.text(notices, R.id.tv_type));
        View follows = tab(news, NewsActivity.TYPE_FOLLOW);
        assertEquals("老李", Screens.text(follows, R.id.name));
        // angler has no replies yet, so the reply tab shows its empty view.
        assertEquals(View.VISIBLE, tab(news, NewsActivity.TYPE_REPLY).findViewById(R.id.no_data).getVisibility());
        // A follower's row leads to that angler's page.
        ((RecyclerView) follows.findViewById(R.id.recycler)).getChildAt(0).performClick();
        // The follower's row starts a screen with id 5 as its "id" extra.
        assertEquals(5, Screens.next(news).getIntExtra("id", 0));

        // Read now: the screen stores the server's new count, and back on the Mine tab the dot is gone.
        Await.onMainLooper("no unread count", () -> SPUtils.getInstance().getInt("messageCount") == 0, 5000);
        // The dot is checked again only after home is paused and resumed.
        news.finish();
        home.pause().resume();
        Await.onMainLooper("the dot gone", () -> dot.getVisibility() == View.GONE, 5000);

        // 老李 replies to angler's post: back on home, the home tab's dot shows as the count arrives.
        Server.get(Constants.url + "blog.comment/add?pid=0&source_id=2&comment=%E5%A5%BD%E9%B1%BC&token=" + ApiServer.tokenFor("laoli"));
        // Resuming home again is the point where the test waits for the new reply's count to show.
        home.pause().resume();
        View homeDot = Screens.fragment(home.get(), HomeFragments.class).getView().findViewById(R.id.redpoint);
        Await.onMainLooper("the home dot", () -> homeDot.getVisibility() == View.VISIBLE, 5000);
        // The reply's row opens its message page.
        mine.findViewById(R.id.iv_news).performClick();
        NewsActivity again = Screens.next(home.get(), NewsActivity.class);
        View replies = tab(again, NewsActivity.TYPE_REPLY);
        ((RecyclerView) replies.findViewById(R.id.recycler)).getChildAt(0).performClick();
        // The id is read from the server's messages table (type 3, user 1), the message the reply
        // created, so the test need not fix it in advance.
        int id = Server.first("messages", "type", 3, "user_id", 1).get("id").getAsInt();
        // The reply row's screen gets a "url" extra ending in the message info path with that id.
        assertTrue(Screens.next(again).getStringExtra("url").endsWith("/pages/message/info?id=" + id));
    }

    @Test
    public void theMessageJumpNeedsALogin() {
        // Server.home(null) builds the home screen here with nobody logged in.
        HomeActivity home = Server.home(null).get();
        // With nobody logged in, the home screen's onClick with "message" must open LoginActivity.
        home.onClick("message", "");
        Screens.next(home, LoginActivity.class);

        Server.login("laoli");
        home.onClick("message", "");
        NewsActivity news = Screens.next(home, NewsActivity.class);
        // laoli has no notices, so the notice tab shows its empty view.
        assertEquals(View.VISIBLE, tab(news, NewsActivity.TYPE_NOTICE).findViewById(R.id.no_data).getVisibility());
    }
}
