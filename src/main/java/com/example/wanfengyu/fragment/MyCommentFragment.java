/*
 * Shows a paged list of the user's comments in one of two modes chosen by the type argument.
 * newInstance stores the type, onCreate reads it back, and onCreateView inflates the layout, sets
 * up the list in initView, then loads page one through getData. Loading more raises page and calls
 * getData again; a successful non-empty response replaces the rows on page one or appends them
 * later, and showPage decides whether more pages can load or the empty view appears. The page
 * counter ties the listener, the request and both callbacks together.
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
import com.example.wanfengyu.adapter.MyBlogCommentAdapter;
import com.example.wanfengyu.adapter.MyCommentAdapter;
import com.example.wanfengyu.bean.BlgoMyComment;
import com.example.wanfengyu.bean.UserMyCommentData;
import com.example.wanfengyu.databinding.FragmentMyCommentBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * One tab of MyCommentActivity: the user's own reviews of fishing spots (user.comment/my) or the
 * user's comments on community posts (blog.comment/my), paged, each row deletable.
 */
public class MyCommentFragment extends Fragment {
    /**
     * Argument values for newInstance; only TYPE_BLOG is compared anywhere here, and every other
     * value, including a missing one, selects the user-comment mode.
     */
    public static final String TYPE_USER = "user";
    public static final String TYPE_BLOG = "blog";
    private static final String ARG_TYPE = "type";

    private String type;
    /**
     * 1-based page number sent with each request; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    private FragmentMyCommentBinding binding;
    /**
     * Only one of the two adapters is created, matching type; the other stays null, so getData
     * must take the same branch as initView.
     */
    private MyCommentAdapter commentAdapter;
    private MyBlogCommentAdapter blogCommentAdapter;

    public MyCommentFragment() {
    }

    /**
     * The type goes in the arguments Bundle so it survives the fragment being recreated by the
     * system.
     */
    public static MyCommentFragment newInstance(String type) {
        MyCommentFragment fragment = new MyCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments type stays null, which falls into the user-comment branch everywhere.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must run before getData, since the response callbacks use the adapter it
        // creates.
        binding = FragmentMyCommentBinding.bind(inflater.inflate(R.layout.fragment_my_comment, container, false));
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        binding.nodata.noData.setVisibility(View.GONE);
        // Pull-to-refresh is off, so page only grows from 1 through load-more.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (TYPE_BLOG.equals(type)) {
            blogCommentAdapter = new MyBlogCommentAdapter(getActivity());
            binding.recycler.setAdapter(blogCommentAdapter);
        } else {
            commentAdapter = new MyCommentAdapter(getActivity());
            binding.recycler.setAdapter(commentAdapter);
        }
    }

    private void getData() {
        if (TYPE_BLOG.equals(type)) {
            HttpUtils.blogCommentMy(page + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Rolls back the increment from onLoadMore so the same page is asked for next
                    // time; e.g. a failed page 3 returns page to 2 and the next load-more requests
                    // 3 again. Page 1 is never lowered.
                    if (page > 1) page--;
                    binding.refreshview.finishLoadMore();
                }

                @Override
                public void onResponse(String response, int id) {
                    binding.refreshview.finishLoadMore();
                    BlgoMyComment data = GsonUtils.fromJson(response, BlgoMyComment.class);
                    // A code other than 1 skips showPage entirely, leaving load-more and the empty
                    // view as they were.
                    if (data.getCode() == 1 && showPage(data.getData().getList())) {
                        // Page 1 replaces the rows; later pages are appended.
                        if (page == 1) {
                            blogCommentAdapter.setData(data.getData().getList());
                        } else {
                            blogCommentAdapter.addData(data.getData().getList());
                        }
                    }
                }
            });
        } else {
            HttpUtils.userCommentMy(page + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (page > 1) page--;
                    binding.refreshview.finishLoadMore();
                }

                @Override
                public void onResponse(String response, int id) {
                    binding.refreshview.finishLoadMore();
                    UserMyCommentData data = GsonUtils.fromJson(response, UserMyCommentData.class);
                    if (data.getCode() == 1 && showPage(data.getData().getList())) {
                        if (page == 1) {
                            commentAdapter.setData(data.getData().getList());
                        } else {
                            commentAdapter.addData(data.getData().getList());
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets paging from the size of the page that came back and shows the empty state for an empty
     * first page.
     *
     * @return whether the page has rows to show
     */
    private boolean showPage(List<?> list) {
        // A null list counts as empty.
        if (list != null && list.size() > 0) {
            // Ten rows make a full page; a shorter one is the last.
            binding.refreshview.setEnableLoadMore(list.size() >= 10);
            return true;
        }
        // An empty page ends paging; only when it is the first page is the list hidden in favour
        // of the empty view, so an empty page 2 keeps the rows already shown.
        binding.refreshview.setEnableLoadMore(false);
        if (page == 1) {
            binding.refreshview.setVisibility(View.GONE);
            binding.nodata.noData.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
