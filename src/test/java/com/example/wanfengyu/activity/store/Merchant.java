package com.example.wanfengyu.activity.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Steps of the points and merchant tests: the Mine tab's rows, a list's rows, picked files. */
public final class Merchant {
    private Merchant() {}

    /** Logs the account in, opens the Mine tab and taps the row showing the text once it shows; the screen it starts. */
    public static <T extends Activity> T fromMine(String account, String row, Class<T> type) {
        Server.login(account);
        HomeActivity home = Server.home(null).get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();
        Screens.tap(mine, row);
        return Screens.next(home, type);
    }

    /** Taps the view showing the text (or the nearest clickable parent) and starts the screen it opens. */
    public static <T extends Activity> T open(Activity from, String text, Class<T> type) {
        Screens.tap(from.getWindow().getDecorView(), text);
        return Screens.next(from, type);
    }

    /** Waits until the list shows n rows. */
    public static void rows(RecyclerView list, int n) {
        Await.onMainLooper(n + " rows", () -> {
            // Measuring and laying out by hand on each poll makes the list bind its row views (up
            // to 4000 px high), so getChildAt and findViewByPosition have rows to return.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 4000);
            // Passes only once an adapter is set and holds exactly n items; more items than n
            // keeps waiting until the 5 s limit.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
        }, 5000);
    }

    /** The row at the position, scrolled into view. */
    public static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Waits for the count the list already has, so this returns once a layout pass has run
        // after the scroll.
        rows(list, list.getAdapter().getItemCount());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Answers the picker that the activity opened last with these files (as the system picker would). */
    public static void pick(Activity activity, File... files) {
        // Takes the request off the started-for-result queue, so each call answers one picker, the
        // oldest not yet answered.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) throw new AssertionError("no picker: " + picker);
        Intent data = new Intent();
        // The first file always goes in the data URI; at least one file must be given, or files[0]
        // throws.
        data.setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            // The clip repeats the first file, so with two or more files it lists every one, e.g.
            // a.png and b.png give two items.
            ClipData clip = ClipData.newRawUri("picked", Uri.fromFile(files[0]));
            for (int k = 1; k < files.length; k++) clip.addItem(new ClipData.Item(Uri.fromFile(files[k])));
            data.setClipData(clip);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    /** A small file of the given name to pick: a PNG image for "*.png", else a video. */
    public static File file(String name) {
        try {
            // Each call gets its own temp directory, so two files of the same name don't overwrite
            // each other.
            File f = new File(Files.createTempDirectory("picked").toFile(), name);
            // Only the file name's ending decides the content: a 64×48 PNG for ".png", the
            // twelve-byte ftyp header below for any other name.
            if (name.endsWith(".png")) ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
            else Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            return f;
        } catch (IOException e) {
            // Rethrown unchecked, so callers need no throws clause and an I/O failure fails the
            // test.
            throw new AssertionError(e);
        }
    }
}
