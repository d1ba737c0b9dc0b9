/*
 * Tests publishing a post in AddCommentActivity, reached through the community home's 发帖. A picked
 * image or video is uploaded and its link placed in the rich text. 下一步 then opens a sheet for
 * choosing a circle, and 确定 publishes. The tests check the server's articles record for user 1 and
 * the circle's category_id, and also the refusals for missing text, a missing or short title, and
 * a missing circle. setUp resets the server, logs the angler in and grants storage read and write
 * permissions before any file is picked.
 */
package com.example.wanfengyu.activity.community;

import static com.example.wanfengyu.activity.community.Steps.tap;
import static com.example.wanfengyu.testing.Await.toastOf;
import static com.example.wanfengyu.testing.Screens.next;
import static com.example.wanfengyu.testing.Screens.text;
import static com.example.wanfengyu.testing.Server.first;
import static com.example.wanfengyu.testing.Server.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 24: publish a post with an image or a video, in a circle, with a title. */
@RunWith(RobolectricTestRunner.class)
public class AddCommentActivityTest {
    /**
     * Base64 text decoded into catch.png for the image test.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Before
    public void setUp() {
        ApiServer.reset();
        Server.login("angler");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** home → 渔友圈 → 发帖. */
    private static AddCommentActivity editor() {
        CommunityHomeActivity community = Steps.community();
        tap(community, "发帖");
        AddCommentActivity editor = next(community, AddCommentActivity.class);
        // The circles the 下一步 sheet lists come from their own request.
        Await.onMainLooper("the circles", () -> ReflectionHelpers.getField(editor, "categoryDataD") != null, Steps.WAIT);
        return editor;
    }

    /** In the editor's material menu, picks the file as 图片 or 视频 from the system picker. */
    private static void pick(AddCommentActivity editor, String kind, File file) {
        editor.binding.editor.requestFocus();
        tap(editor, "+");
        tap(editor, kind);
        // The picker's intent is answered with the file's URI. The upload counts as done when the
        // editor's HTML holds an /uploads/ link.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Await.onMainLooper("the upload in the text", () -> editor.binding.editor.getHtml().contains("/uploads/"), Steps.WAIT);
    }

    private static File file(String name, byte[] bytes) throws IOException {
        // Writes the bytes into the app's cache directory under this name, overwriting any earlier
        // file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** Title, 下一步, the circle, 确定: the server's answer. */
    private static String publish(AddCommentActivity editor, String title, String circle) {
        editor.binding.etTitle.setText(title);
        // Returns the toast that the whole sequence produces. With a null circle none is tapped,
        // which exercises the missing-circle refusal.
        return toastOf(() -> {
            tap(editor, "下一步");
            if (circle != null) tap(editor, circle);
            tap(editor, "确定");
        });
    }

    private static String host() {
        return Constants.url.replace("/api/", "");
    }

    @Test
    public void aPostWithAnImage() throws IOException {
        AddCommentActivity editor = editor();
        pick(editor, "图片", file("catch.png", Base64.decode(PNG, Base64.DEFAULT)));
        assertEquals("发布成功", publish(editor, "千岛湖早口翘嘴", "台钓圈"));

        // The title is stored as the intro. 台钓圈 is stored as category_id 2 and the angler as
        // user_id 1.
        JsonObject post = first("articles", "intro", "千岛湖早口翘嘴", "category_id", 2, "user_id", 1);
        String image = post.getAsJsonArray("images").get(0).getAsString();
        // The stored image ends in .jpg even though catch.png was picked.
        assertTrue(image, image.startsWith(host() + "/uploads/") && image.endsWith(".jpg"));
        assertEquals(1, post.getAsJsonArray("images").size());
        assertTrue(post.get("content").getAsString().contains(image));
        // An image post keeps an empty video field.
        assertEquals("", post.get("video").getAsString());
        // The editor finishes only after a delay, so the looper is advanced 1.5 s first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aPostWithAVideo() throws IOException {
        AddCommentActivity editor = editor();
        // The video is 4096 zero bytes named clip.mp4. 路亚圈 is expected as category_id 1.
        pick(editor, "视频", file("clip.mp4", new byte[4096]));
        assertEquals("发布成功", publish(editor, "水下看鳜鱼抢食", "路亚圈"));

        JsonObject post = first("articles", "intro", "水下看鳜鱼抢食", "category_id", 1, "user_id", 1);
        String video = post.get("video").getAsString();
        assertTrue(video, video.startsWith(host() + "/uploads/") && video.endsWith(".mp4"));
        assertTrue(post.get("content").getAsString().contains(video));
        // The upload must leave a vod_signatures record for clip.mp4 with used set to 1.
        assertEquals(1, first("vod_signatures", "user_id", 1, "filename", "clip.mp4").get("used").getAsInt());
        // The circle counts today's posts: this one, not the seeded older ones.
        assertEquals("今日 1", text(Steps.row(Steps.community().findViewById(R.id.quanzi_recycler), "路亚圈"), R.id.time));
    }

    @Test
    public void noPostWithoutTextTitleOrCircle() {
        AddCommentActivity editor = editor();
        // The refusals come in order: no text, then no title, then a title that is too short.
        assertEquals("请输入正文", toastOf(() -> tap(editor, "下一步")));
        editor.binding.editor.setHtml("<p>早口连竿</p>"); // as typed into the editor
        assertEquals("请输入标题", toastOf(() -> tap(editor, "下一步")));
        editor.binding.etTitle.setText("翘嘴");
        assertEquals("标题太短了~", toastOf(() -> tap(editor, "下一步")));
        assertEquals("请选择圈子类型", publish(editor, "千岛湖早口翘嘴", null));
        // None of the refused attempts was saved, so articles still holds its five records.
        assertEquals(5, records("articles").size());
    }
}
