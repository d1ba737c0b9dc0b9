/*
 * Shows one message type as a paged list that grows as the user scrolls to the end. The type comes
 * from the arguments that newInstance sets, and initView uses it to pick the adapter. onCreateView
 * then sets up the list and requests page 1. Each later page is asked for by the load-more
 * listener, which raises the shared page counter before calling getData. The reply replaces the
 * rows for page 1 and appends them for later pages. A failed later page lowers the counter again.
 */
package com.example.wanfengyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.mine.NewsActivity;
import com.example.wanfengyu.adapter.GuanZhuAdapter;
import com.example.wanfengyu.adapter.NewsAdapter;
import com.example.wanfengyu.bean.NewsListData;
import com.example.wanfengyu.databinding.FragmentNewsFargmentBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * One message tab of NewsActivity: a paged list of one message type. Follow notices get the
 * follower rows of GuanZhuAdapter, every other type the notice rows of NewsAdapter.
 */
public class NewsFargment extends Fragment {
    /**
     * Key under which newInstance stores the message type and onCreate reads it back.
     */
    private static final String ARG_TYPE = "type";

    /**
     * Sent as the message type to HttpUtils.getMessage. It stays null without arguments, and then
     * TYPE_FOLLOW.equals(null) is false, so the NewsAdapter branch is used.
     */
    private String type;
    /**
     * Number of the page last requested, starting at 1; the load-more listener raises it before
     * each request and onError lowers it again.
     */
    private int page = 1;
    private FragmentNewsFargmentBinding binding;
    /**
     * After initView only one of the two adapters is non-null, and the reply handler tests
     * guanZhuAdapter for null to choose where the rows go.
     */
    private NewsAdapter newsAdapter;
    private GuanZhuAdapter guanZhuAdapter;

    public NewsFargment() {
    }

    /**
     * The type travels in the arguments Bundle, which the framework restores when it recreates the
     * fragment, so onCreate can still read it.
     */
    public static NewsFargment newInstance(String type) {
        NewsFargment fragment = new NewsFargment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView has to run before getData, because the reply handler writes into the adapter
        // that initView creates.
        binding = FragmentNewsFargmentBinding.bind(inflater.inflate(R.layout.fragment_news_fargment, container, false));
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        // Stays hidden until a first page comes back empty.
        binding.nodata.noData.setVisibility(View.GONE);
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getData asks for the next page; onError undoes it
                // when the request fails.
                page++;
                getData();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (NewsActivity.TYPE_FOLLOW.equals(type)) {
            guanZhuAdapter = new GuanZhuAdapter(getActivity());
            binding.recycler.setAdapter(guanZhuAdapter);
        } else {
            newsAdapter = new NewsAdapter(getActivity());
            binding.recycler.setAdapter(newsAdapter);
        }
    }

    private void getData() {
        HttpUtils.getMessage(type, page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed page 1 keeps page at 1. A failed later page steps back one: if page 3
                // fails, page returns to 2 and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                // Called on both outcomes so the footer leaves its loading state.
                binding.refreshview.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                NewsListData data = GsonUtils.fromJson(response, NewsListData.class);
                // Any code other than 1 ends here with the rows unchanged and load-more still in
                // its previous state.
                if (data.getCode() != 1) {
                    return;
                }
                HomeActivity.getMessageCount(); // the page just shown is read now
                List<NewsListData.DataDTO.ListDTO> list = data.getData().getList();
                if (list != null && list.size() > 0) {
                    // Ten rows make a full page; a shorter one is the last.
                    binding.refreshview.setEnableLoadMore(list.size() >= 10);
                    // Page 1 replaces whatever the adapter holds; later pages are appended after
                    // the rows already shown.
                    if (page == 1) {
                        if (guanZhuAdapter != null) {
                            guanZhuAdapter.setData(list);
                        } else {
                            newsAdapter.setData(list);
                        }
                    } else {
                        if (guanZhuAdapter != null) {
                            guanZhuAdapter.addData(list);
                        } else {
                            newsAdapter.addData(list);
                        }
                    }
                } else {
                    // An empty or missing list means there are no more pages. On page 1 the list
                    // is hidden and the no-data view takes its place; on later pages the rows
                    // already shown stay.
                    binding.refreshview.setEnableLoadMore(false);
                    if (page == 1) {
                        binding.refreshview.setVisibility(View.GONE);
                        binding.nodata.noData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
