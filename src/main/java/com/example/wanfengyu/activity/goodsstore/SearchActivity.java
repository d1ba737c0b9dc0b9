/*
 * Runs a keyword search across three result tabs and, until the first search, shows hot words from
 * the server and a local history of recent keywords. A keyword comes from the keyboard action, the
 * right bar button or a tapped word tag. Every path goes through search, which saves the word,
 * switches from the hint panel to the results and hands the word to each result fragment whose
 * view exists. History is a JSON list of strings under one SPUtils key, newest first and capped at
 * ten, and the pager keeps all three fragments alive so one search fills every tab.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.SearchIndexData;
import com.example.wanfengyu.databinding.ActivitySearchBinding;
import com.example.wanfengyu.databinding.SeekTabTvBinding;
import com.example.wanfengyu.databinding.SeekTableTvBinding;
import com.example.wanfengyu.fragment.SearchResultFragment;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.next.easynavigation.adapter.ViewPagerAdapter;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Search of goods, posts and fishing spots. Before a search it shows the hot words from the
 * server and the user's own recent words (kept on the device); a search shows three result tabs,
 * opened on the tab the caller asked for (type 1 goods, 2 posts).
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements View.OnClickListener {

    public static void open(Activity activity, int type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * SPUtils key holding the history as a JSON string list; removing the key clears all history.
     */
    private static final String HISTORY = "search_history";
    /**
     * saveHistory drops the oldest words beyond this count.
     */
    private static final int HISTORY_MAX = 10;

    private final String[] titles = {"商品", "文章", "渔场"};
    /**
     * The same fragment objects the pager shows, in tab order, kept so searchPages can reach each
     * tab directly.
     */
    private final List<SearchResultFragment> fragments = new ArrayList<>();
    /**
     * Tab to open first: 2 selects the second tab and any other value the first; a missing extra
     * reads as 1.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hot words load once per creation; if the request fails, the hot section stays as the
        // layout first drew it.
        getHot();
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        binding.lBtn.setOnClickListener(this);
        binding.rBtn.setOnClickListener(this);
        binding.historyTagiv.setOnClickListener(this);
        binding.historyTitle.setText("历史搜索");
        binding.hotTitle.setText("热门搜索");
        binding.barTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action runs the search, not only the search key, and returning true
                // marks the action as handled.
                search(binding.barTitle.getText().toString().trim());
                return true;
            }
        });

        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // After recreation the pager shows the fragments the manager restored, so those are
            // reused.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + i);
            // A restored fragment is reused only if it is a SearchResultFragment; otherwise a new
            // one named by its tab title is made, so the loop adds exactly one fragment per tab.
            SearchResultFragment fragment = restored instanceof SearchResultFragment ? (SearchResultFragment) restored
                    : SearchResultFragment.newInstance(titles[i], "");
            fragments.add(fragment);
            list.add(fragment);
        }
        // All three result lists stay alive, so each search reaches every tab.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
        binding.stick.setViewPager(binding.viewPager, titles);
        // Example: type 2 opens 文章 (index 1); type 1 or any other value opens 商品 (index 0).
        binding.stick.setCurrentTab(type == 2 ? 1 : 0);

        // Until a search runs, the hint panel with hot and history words shows and the results
        // stay hidden.
        binding.layoutHint.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);
        showHistory();
    }

    /**
     * Hot words: user.search/index. They are hidden when the server has none.
     */
    private void getHot() {
        HttpUtils.userSearchIndex(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                SearchIndexData data = GsonUtils.fromJson(response, SearchIndexData.class);
                // Hot words show only for code 1 with a non-null, non-empty list; otherwise the
                // title and tags are both hidden.
                if (data.getCode() == 1 && data.getData() != null && data.getData().getHot() != null && data.getData().getHot().size() > 0) {
                    binding.hotTitle.setVisibility(View.VISIBLE);
                    binding.hotFlowlayout.setVisibility(View.VISIBLE);
                    binding.hotFlowlayout.setAdapter(new WordAdapter(data.getData().getHot(), true));
                } else {
                    binding.hotTitle.setVisibility(View.GONE);
                    binding.hotFlowlayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private List<String> getHistory() {
        String json = SPUtils.getInstance().getString(HISTORY);
        // Nothing stored yields an empty list, so callers can size it and add to it without a null
        // check.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
    }

    private void showHistory() {
        List<String> history = getHistory();
        // The title, the clear icon and the tags share one visibility: all shown when there is at
        // least one word, all gone when the list is empty.
        int visibility = history.size() > 0 ? View.VISIBLE : View.GONE;
        binding.historyTitle.setVisibility(visibility);
        binding.historyTagiv.setVisibility(visibility);
        binding.historyFlowlayout.setVisibility(visibility);
        binding.historyFlowlayout.setAdapter(new WordAdapter(history, false));
    }

    /**
     * Newest word first, without repeats, at most HISTORY_MAX words.
     */
    private void saveHistory(String keyword) {
        List<String> history = getHistory();
        // Example: history [b, a, c] with keyword a becomes [a, b, c]. The earlier copy is removed
        // first, so a word is never stored twice.
        history.remove(keyword);
        history.add(0, keyword);
        // Trims from the end, where the oldest words sit; an eleventh entry is dropped.
        while (history.size() > HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        SPUtils.getInstance().put(HISTORY, GsonUtils.toJson(history));
    }

    private void search(String keyword) {
        // An empty or whitespace-only keyword (callers trim it) only shows a toast; history and
        // panels stay unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        saveHistory(keyword);
        // Redrawn right after saving, so the tags on screen match what is stored.
        showHistory();
        binding.layoutHint.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        // The result pages are created when the pager is first laid out, which happens only once
        // the result layout shows; until then the search waits for that layout pass.
        if (fragments.get(0).getView() != null) {
            searchPages(keyword);
        } else {
            binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the search runs on one layout pass and
                    // not on every later one.
                    binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    searchPages(keyword);
                }
            });
        }
    }

    /**
     * The keyword goes only to fragments whose view exists; one without a view is skipped for this
     * search.
     */
    private void searchPages(String keyword) {
        for (SearchResultFragment fragment : fragments) {
            if (fragment.getView() != null) {
                fragment.getData(keyword);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.l_btn) {
            finish();
        } else if (id == R.id.r_btn) {
            search(binding.barTitle.getText().toString().trim());
        } else if (id == R.id.history_tagiv) {
            // Removing the key and redrawing hides the whole history section, because the list is
            // now empty.
            SPUtils.getInstance().remove(HISTORY);
            showHistory();
        }
    }

    /**
     * Words as tags; a tap puts the word into the search box and searches it.
     */
    private class WordAdapter extends TagAdapter<String> {
        /**
         * The same list handed to TagAdapter, kept so onSelected can look up the tapped word by
         * position.
         */
        private final List<String> words;
        /**
         * Chooses the tag layout: hot words use SeekTabTvBinding, history words
         * SeekTableTvBinding.
         */
        private final boolean hot;

        WordAdapter(List<String> words, boolean hot) {
            super(words);
            this.words = words;
            this.hot = hot;
        }

        @Override
        public View getView(FlowLayout parent, int position, String word) {
            LayoutInflater inflater = LayoutInflater.from(SearchActivity.this);
            TextView textView = hot ? SeekTabTvBinding.inflate(inflater, parent, false).tagTv
                    : SeekTableTvBinding.inflate(inflater, parent, false).tagTv;
            textView.setText(word);
            return textView;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            String word = words.get(position);
            // The box shows the word with the cursor at its end, and search takes the word as
            // given, without trimming.
            binding.barTitle.setText(word);
            binding.barTitle.setSelection(word.length());
            search(word);
        }
    }
}
