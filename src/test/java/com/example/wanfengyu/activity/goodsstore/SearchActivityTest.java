/*
 * Drives the search screen opened from the shop tab's title bar in a Robolectric run, with server
 * records reset before each test. openFromShop builds a home screen and waits for the shop
 * fragment's view. It then taps the bar and returns only once four hot words fill their flow
 * layout. counts reads how many rows each result fragment's list shows, in fragment-manager order.
 * The tests type or tap a word and poll counts until the goods, posts and spots numbers match,
 * then check the refused empty search and the history seen on a second opening.
 */
package com.example.wanfengyu.activity.goodsstore;

import static com.example.wanfengyu.activity.goodsstore.ShopScreens.home;
import static com.example.wanfengyu.activity.goodsstore.ShopScreens.rows;
import static com.example.wanfengyu.testing.Screens.find;
import static com.example.wanfengyu.testing.Screens.fragment;
import static com.example.wanfengyu.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.fragment.GoodsFragment;
import com.example.wanfengyu.fragment.SearchResultFragment;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search from the shop tab's search bar: hot words, the three result tabs, the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        // Each test starts from the same server records, so the expected per-tab result counts
        // hold whatever an earlier test searched.
        ApiServer.reset();
    }

    private static SearchActivity openFromShop() {
        HomeActivity home = home();
        // The click below needs the fragment's view; until the fragment has created it, getView()
        // returns null and the tap would throw.
        Await.onMainLooper("the shop tab", () -> fragment(home, GoodsFragment.class).getView() != null, 5000);
        fragment(home, GoodsFragment.class).getView().findViewById(R.id.bar_title).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.hot_flowlayout);
        // Four hot-word children show that the hot-word request has answered, so no test taps a
        // word or presses search too early.
        Await.onMainLooper("hot words", () -> hot.getChildCount() == 4, 5000);
        return search;
    }

    /** Rows shown by each result tab (goods, posts, spots). */
    private static List<Integer> counts(SearchActivity search) {
        List<Integer> counts = new ArrayList<>();
        // Only result fragments that already have a view are counted, and their order in the
        // fragment manager sets which position stands for goods, posts or spots.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SearchResultFragment) || f.getView() == null) continue;
            RecyclerView list = f.getView().findViewById(R.id.recycler);
            // A hidden list, or one with no adapter yet, counts as 0 instead of its old children,
            // so a tab with no hits reads 0, as in [2, 0, 0].
            counts.add(list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? rows(list).size() : 0);
        }
        return counts;
    }

    @Test
    public void aWordFindsGoodsPostsAndSpotsInTheirTabs() {
        SearchActivity search = openFromShop();
        ((EditText) search.findViewById(R.id.bar_title)).setText("路亚");
        search.findViewById(R.id.r_btn).performClick();
        // Comparing the whole list waits until all three tabs have answered: [2, 3, 1] is two
        // goods, three posts and one spot for the typed word.
        Await.onMainLooper("results", () -> counts(search).equals(Arrays.asList(2, 3, 1)), 5000);
        // Once results show, the hint layout must be gone.
        assertEquals(View.GONE, search.findViewById(R.id.layout_hint).getVisibility());
    }

    @Test
    public void aHotWordIsSearchedAndRememberedAnEmptyOneIsRefused() {
        SearchActivity search = openFromShop();
        // The bar is still empty here, so the search button may only raise the prompt toast
        // checked below.
        search.findViewById(R.id.r_btn).performClick();
        assertEquals("请输入搜索内容", Await.toast(2000));

        // find picks the hot word by its text; tapping it searches that word directly, without the
        // search button.
        find(search.findViewById(R.id.hot_flowlayout), "路亚竿").performClick();
        Await.onMainLooper("results", () -> counts(search).equals(Arrays.asList(2, 0, 0)), 5000);

        // A second opening builds a fresh home and search screen, so the history it shows must
        // come from what the first search stored.
        SearchActivity again = openFromShop();
        assertNotNull(find(again.findViewById(R.id.history_flowlayout), "路亚竿"));
        // Tapping the history icon must leave the history flow layout hidden.
        again.findViewById(R.id.history_tagiv).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.history_flowlayout).getVisibility());
    }
}
