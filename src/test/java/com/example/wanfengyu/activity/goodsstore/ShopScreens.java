package com.example.wanfengyu.activity.goodsstore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.fragment.GoodsFragment;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/** Steps the shop tests share: the home screen, a goods detail, a list's rows and titles. */
public final class ShopScreens {
    private ShopScreens() {}

    /** The home screen once its own tabs are built (an earlier home of the test stored the bar colour already). */
    public static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each poll lets a frame pass, or delayed work on the paused looper would never run. Both
        // the shop and mine tabs must have views (count 2).
        Await.onMainLooper("home tabs", () -> {
            frame();
            return home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getView() != null && (f instanceof GoodsFragment || f instanceof MineFragment)).count() == 2;
        }, 5000);
        return home;
    }

    /** The goods detail opened from its row on the shop tab (first category); its title shown. */
    public static GoodsDetailActivity detailFromShop(HomeActivity home, String title) {
        return detailFromShop(home, null, title);
    }

    /** As above, from the given category's tab (null: the first). */
    public static GoodsDetailActivity detailFromShop(HomeActivity home, String category, String title) {
        View shop = VipJobs.tab(home, "商城", GoodsFragment.class).getView();
        RecyclerView goods = shop.findViewById(R.id.goods_recy);
        if (category != null) {
            RecyclerView tabs = shop.findViewById(R.id.tab);
            // Waits for the category row because rowWith throws at once if it is absent.
            Await.onMainLooper("the tab " + category, () -> {
                for (View row : rows(tabs)) if (Screens.find(row, category) != null) return true;
                return false;
            }, 5000);
            rowWith(tabs, category).performClick();
        }
        // The names are matched with endsWith because rows prefix the title with flag words (see
        // titles()).
        Await.onMainLooper("the row of " + title, () -> {
            for (View row : rows(goods)) {
                TextView name = row.findViewById(R.id.name);
                if (name != null && name.getText().toString().endsWith(title)) return true;
            }
            return false;
        }, 5000);
        for (View row : rows(goods)) {
            TextView name = row.findViewById(R.id.name);
            if (name != null && name.getText().toString().endsWith(title)) row.performClick();
        }
        GoodsDetailActivity detail = Screens.next(home, GoodsDetailActivity.class);
        TextView name = detail.findViewById(R.id.name);
        // On the detail, the name must equal the title exactly, with no flag prefix.
        Await.onMainLooper("the detail of " + title, () -> name.getText().toString().equals(title), 5000);
        return detail;
    }

    /** Taps the entry of the mine tab (a view tagged or titled with that word) once it shows. */
    public static void mineEntry(HomeActivity home, String word) {
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();
        // A one-element array lets the lambda hand out the view it found.
        View[] entry = new View[1];
        Await.onMainLooper("the entry " + word, () -> {
            frame();
            entry[0] = mine.findViewWithTag(word);
            return entry[0] != null;
        }, 5000);
        entry[0].performClick();
    }

    /** Lets one frame pass (layout and posted redraws run on the paused looper's clock). */
    public static void frame() {
        // 20 ms on the paused looper's clock is a little more than one 60 Hz frame (about 16.7
        // ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The item views of a list, laid out. */
    public static List<View> rows(RecyclerView list) {
        // A 1080 x 20000 px exact size makes the list lay out rows far past one screen. Only
        // laid-out children are returned, so rows beyond 20000 px are missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The goods titles the list shows (a title follows the row's flag names). */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            TextView name = row.findViewById(R.id.name);
            // Strips one leading flag word and its space. For example, "热卖 路亚竿" becomes "路亚竿"; a
            // second flag would stay.
            if (name != null) titles.add(name.getText().toString().replaceFirst("^(热卖|新品|特价) ", ""));
        }
        return titles;
    }

    public static void awaitTitles(RecyclerView list, String... expected) {
        // Waits for exactly these titles, in this order and count.
        Await.onMainLooper("goods " + Arrays.toString(expected), () -> titles(list).equals(Arrays.asList(expected)), 5000);
    }

    /** The text of the view with that id in each row that has one. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The row of the list that holds that text. */
    public static View rowWith(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (Screens.find(row, text) != null) return row;
        }
        // Fails with the missing text rather than returning null.
        throw new AssertionError("no row with " + text);
    }
}
