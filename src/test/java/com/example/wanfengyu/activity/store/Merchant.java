package com.example.wanfengyu.activity.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.fragment.MineTab;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowDialog;

/** Steps of the points and merchant tests: the Mine tab's rows, taps by text, picked files. */
public final class Merchant {
    private Merchant() {}

    /** Logs the account in, opens the Mine tab and taps the row showing the text once it shows; the screen it starts. */
    public static <T extends Activity> T fromMine(String account, String row, Class<T> type) {
        Server.login(account);
        HomeActivity home = MineTab.home().get();
        View mine = MineTab.open(home).getView();
        View[] found = new View[1];
        Await.onMainLooper("the row " + row, () -> (found[0] = find(mine, row)) != null, 5000);
        clickUp(found[0]);
        return MineTab.start(MineTab.next(home), type);
    }

    /** The server's stored rows of a table. */
    public static JsonArray records(String table) {
        return JsonParser.parseString(ApiServer.records(table)).getAsJsonArray();
    }

    /** The stored row with this value under the key, or null. */
    public static JsonObject row(String table, String key, String value) {
        for (JsonElement e : records(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    /** Taps the view showing the text (or the nearest clickable parent) and starts the screen it opens. */
    public static <T extends Activity> T open(Activity from, String text, Class<T> type) {
        tap(from.getWindow().getDecorView(), text);
        return MineTab.start(MineTab.next(from), type);
    }

    public static void tap(View root, String text) {
        View[] found = new View[1];
        Await.onMainLooper("a view showing " + text, () -> (found[0] = find(root, text)) != null, 5000);
        clickUp(found[0]);
    }

    /** Taps the button showing the text in the dialog on top. */
    public static void inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = find(dialog.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in the dialog");
        clickUp(v);
    }

    /** Waits until the list shows n rows. */
    public static void rows(RecyclerView list, int n) {
        Await.onMainLooper(n + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
        }, 5000);
    }

    /** The row at the position, scrolled into view. */
    public static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        rows(list, list.getAdapter().getItemCount());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Answers the picker that the activity opened last with these files (as the system picker would). */
    public static void pick(Activity activity, File... files) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) throw new AssertionError("no picker: " + picker);
        Intent data = new Intent();
        data.setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("picked", Uri.fromFile(files[0]));
            for (int k = 1; k < files.length; k++) clip.addItem(new ClipData.Item(Uri.fromFile(files[k])));
            data.setClipData(clip);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    /** A small file of the given name to pick: a PNG image for "*.png", else a video. */
    public static File file(String name) {
        try {
            File f = new File(Files.createTempDirectory("picked").toFile(), name);
            if (name.endsWith(".png")) ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
            else Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            return f;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void clickUp(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
