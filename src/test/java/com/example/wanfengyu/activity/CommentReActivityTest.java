/*
 * Tests of a spot's comment thread, each run as "angler" after the server is reset and
 * Server.consented is called. A thread is reached either from a notice row on the spot's detail or
 * from the top comment through MoreCommentActivity, and typeReply drives the reply bar, a
 * DialogFragment tagged "input". Results are checked on screen and in ApiServer.records/record,
 * whose stored rows come back as JSON text and are matched by substring.
 */
package com.example.wanfengyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.example.wanfengyu.R;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 10: a spot's comment thread: read it, reply, like and report a reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommentReActivityTest {

    @Before
    public void setUp() {
        ApiServer.reset();
        Server.consented();
        Server.login("angler");
    }

    /** The thread of the spot's top comment, through 全部n条点评 and the comment's 点评 count. */
    private static CommentReActivity topCommentThread() {
        // Reuses the package-private DCYDDetailActivityTest.open, which waits until the spot's
        // detail has loaded.
        DCYDDetailActivity detail = DCYDDetailActivityTest.open("千岛湖黄金钓场");
        detail.findViewById(R.id.pl_more_comment).performClick();
        MoreCommentActivity more = Screens.next(detail, MoreCommentActivity.class);
        // Waits until the header counts the one comment, so the comment's row exists before it is
        // looked up.
        Await.until("the comments", () -> Journeys.text(more.findViewById(R.id.right_text)).equals("渔友说(1)"));
        // The thread opens from the comment's tv_comment, its 点评 count, not from the row itself.
        Journeys.row(more.findViewById(R.id.recycler), "鱼情不错，上午连杆鳊鱼").findViewById(R.id.tv_comment).performClick();
        return Screens.next(more, CommentReActivity.class);
    }

    /** The reply bar, with this text typed; answers its dialog. */
    private static Dialog typeReply(CommentReActivity thread, String text) {
        thread.findViewById(R.id.btn_et).performClick();
        // The bar is the DialogFragment the screen adds under the tag "input". requireDialog
        // throws if that fragment has no dialog.
        Dialog bar = ((DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("input")).requireDialog();
        ((EditText) bar.findViewById(R.id.et_reply)).setText(text);
        bar.findViewById(R.id.reply).performClick();
        // The bar is returned so a caller can check whether it stayed open after the reply was
        // sent.
        return bar;
    }

    @Test
    public void aReplyToANoticeAppearsInItsThread() {
        DCYDDetailActivity detail = DCYDDetailActivityTest.open("千岛湖黄金钓场");
        View notice = Journeys.row(detail.findViewById(R.id.recycler), "本周六钓场放鱼500斤");
        notice.findViewById(R.id.tv_comment).performClick();
        CommentReActivity thread = Screens.next(detail, CommentReActivity.class);
        // A notice with no replies shows a placeholder row in the thread.
        Journeys.row(thread.findViewById(R.id.recycler), "暂无评论，快来抢沙发吧");

        typeReply(thread, "周六几点放鱼？");
        assertEquals("评论成功", Await.toast(5000));
        String stored = ApiServer.records("comments");
        // The substring pins the stored field order and values of the new reply: its parent (pid
        // 3) and author (user_id 1). The whole records text is the failure message.
        assertTrue(stored, stored.contains("\"type\":1,\"source_id\":1,\"pid\":3,\"user_id\":1,\"comment\":\"周六几点放鱼？\""));

        // Tapping the same notice row again opens a fresh thread screen, which must list the new
        // reply and show a reply count of "1".
        notice.findViewById(R.id.tv_comment).performClick(); // the thread again
        CommentReActivity again = Screens.next(detail, CommentReActivity.class);
        Journeys.row(again.findViewById(R.id.recycler), "周六几点放鱼？");
        Await.until("the reply count", () -> "1".equals(Journeys.text(again.findViewById(R.id.tv_comment))));
    }

    @Test
    public void aThreadEndsOnItsLastPageAndAnEmptyReplyIsRefused() {
        CommentReActivity thread = topCommentThread();
        Journeys.row(thread.findViewById(R.id.recycler), "用的什么饵？");
        // The thread's one reply fits on the first page, so the "没有更多了" footer is shown.
        Journeys.row(thread.findViewById(R.id.recycler), "没有更多了"); // one reply: the last page

        // Clears earlier toasts so Await.toast reads the refusal and not an older message.
        ShadowToast.reset();
        Dialog bar = typeReply(thread, "   ");
        assertEquals("请输入内容", Await.toast(2000));
        assertTrue(bar.isShowing());
        // A whitespace-only reply is refused: the toast asks for text, the bar stays open, and no
        // comment with pid 1 by user 1 is stored.
        assertFalse(ApiServer.records("comments").contains("\"pid\":1,\"user_id\":1"));
    }

    @Test
    public void likingAndReportingAReplyReachTheServer() {
        CommentReActivity thread = topCommentThread();
        View reply = Journeys.row(thread.findViewById(R.id.recycler), "用的什么饵？");
        reply.findViewById(R.id.like).performClick();
        Await.until("the like", () -> Journeys.text(reply.findViewById(R.id.tv_like)).equals("1"));
        // The reply is row 2 of comments, and its stored like count rises along with the screen's.
        assertTrue(ApiServer.record("comments", 2).contains("\"likes\":1"));

        reply.findViewById(R.id.itemmore).performClick();
        // itemmore opens a sheet whose obj choice files a report with the reason "垃圾广告".
        ShadowDialog.getLatestDialog().findViewById(R.id.obj).performClick();
        assertEquals("举报成功，我们会尽快处理", Await.toast(5000));
        assertTrue(ApiServer.records("reports").contains("\"user_id\":1,\"kind\":\"comment\",\"source_id\":2,\"reason\":\"垃圾广告\""));

        ShadowToast.reset();
        reply.findViewById(R.id.itemmore).performClick(); // the same report again is refused
        // A second report on the same reply, with the other reason, is refused with a toast, and
        // report 1 is still stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.other).performClick();
        assertEquals("您已举报过该内容", Await.toast(5000));
        assertNotNull(ApiServer.record("reports", 1));
    }
}
