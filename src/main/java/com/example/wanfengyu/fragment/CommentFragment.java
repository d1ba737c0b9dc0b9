/*
 * Shows a paged list of community posts in a RecyclerView, with UserInfoAdapter wrapped by
 * HAFRecyclerAdapter so a header and a footer can be added. onCreateView builds the adapters in
 * initView and then requests page 1. Later pages come from the refresh layout's load-more callback
 * through adddata, while refresh restarts at page 1. Each response either replaces or appends the
 * adapter's data, depending on the page field shared by all the requests. A second request fills
 * the header with the manager's name when the first argument is non-empty. The lifecycle and
 * visibility callbacks forward pause and destroy to the adapter.
 */
package com.example.wanfengyu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.adapter.UserInfoAdapter;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.bean.ArticleIndexData;
import com.example.wanfengyu.bean.CommunityListData;
import com.example.wanfengyu.databinding.FragmentCommentBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 帖子、 动态
 */
public class CommentFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Read back in onCreate into sort, not into a field of its own, and sent as the second request
     * argument.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private FragmentCommentBinding binding;

    private String sort;
    /**
     * Shared by getData's request and its callbacks: it is incremented before a load-more request
     * and stepped back on error. Both callbacks compare it with 1 to choose between replacing and
     * appending.
     */
    private int page = 1;
    private HAFRecyclerAdapter hafRecyclerAdapter;
    private UserInfoAdapter userInfoAdapter;
    private View top;
    private TextView text;
    /**
     * Only read in adddata, where it both gates the next-page request and is returned to the
     * caller.
     */
    boolean laodmore = true;

    public CommentFragment() {
    }

    public static CommentFragment newInstance(String param1, String param2) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            sort = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated directly and then bound, so the binding's root is this same view.
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        binding = FragmentCommentBinding.bind(view);
        // initView must run before getData because the response callback dereferences
        // userInfoAdapter and hafRecyclerAdapter, which initView creates.
        initView();
        getData();
        return binding.getRoot();
    }


    /**
     * Requests the next page only when laodmore is true and returns the flag, so a caller can tell
     * whether a load was started. The page number is raised before the request so the callback
     * appends instead of replacing.
     */
    public boolean adddata() {
        if (laodmore) {
            page++;
            getData();
        }
        return laodmore;
    }

    /**
     * 重新加载第一页
     */
    public void refresh() {
        // Resetting page to 1 makes the next response replace the adapter's data through setData
        // instead of appending.
        page = 1;
        getData();
    }

    /**
     * Both callbacks run against the current binding; on failure the load-more spinner is finished
     * and the page number is stepped back so the same page is requested again.
     */
    private void getData() {
        HttpUtils.getArticleList(mParam1, "" + sort, "" + page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (page > 1) {
                    page--;
                }
                binding.refreshview.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                CommunityListData data = GsonUtils.fromJson(response, CommunityListData.class);
                if (data.getCode() == 1) {
                    // Fewer than 10 items is taken as the last page. For example, page 3 returning
                    // 4 items disables load-more, shows the footer and appends the 4 items, while
                    // a full page of 10 re-enables load-more.
                    if (data.getData().getList().size() < 10) {
                        binding.refreshview.setEnableLoadMore(false);
                        // An empty first page hides the whole refresh layout, so neither the list
                        // nor the footer is shown.
                        if (page == 1 && data.getData().getList().size() == 0) {
                            binding.refreshview.setVisibility(View.GONE);
                        } else {
                            binding.refreshview.setVisibility(View.VISIBLE);
                            // The null check keeps a single footer even when refresh reloads page
                            // 1 and hits the short-page branch again.
                            if (hafRecyclerAdapter.getFooterView() == null) {
                                View foot = LayoutInflater.from(getActivity()).inflate(R.layout.home_foot_view, binding.recycler, false);
                                hafRecyclerAdapter.addFooterView(foot);
                            }
                        }
                    } else {
                        binding.refreshview.setVisibility(View.VISIBLE);
                        binding.refreshview.setEnableLoadMore(true);
                    }
                    if (page == 1) {
                        userInfoAdapter.setData(data.getData().getList());
                    } else {
                        userInfoAdapter.addData(data.getData().getList());
                    }
                }
            }
        });
    }

    private void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        userInfoAdapter = new UserInfoAdapter(getActivity());
        hafRecyclerAdapter = new HAFRecyclerAdapter<>(userInfoAdapter);
        binding.recycler.setAdapter(hafRecyclerAdapter);
        // The header and its text view exist only when the first argument is non-empty, and
        // getBlog_article_index is called only in that case. This keeps its callback from touching
        // a null top or text.
        if (!TextUtils.isEmpty(mParam1)) {
            top = LayoutInflater.from(getActivity()).inflate(R.layout.community_top_view, binding.recycler, false);
            text = top.findViewById(R.id.text);
            hafRecyclerAdapter.addHeaderView(top);
            getBlog_article_index();
        }

        binding.recycler.setFocusable(false);
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // Load-more starts disabled. It is turned on only after a response returns 10 or more
        // items.
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                adddata();
            }
        });
        //滑动停止时暂停音频
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userInfoAdapter.onPause();
                }
            }
        });
    }

    /**
     * Fetches the header details for mParam1. The header is filled, and given a click handler that
     * opens the user page, only when the response code is 1 and the category's user_id is
     * non-zero. Errors leave the header unchanged.
     */
    private void getBlog_article_index() {
        HttpUtils.getBlogArticleindex(mParam1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                ArticleIndexData articleIndexData = GsonUtils.fromJson(response, ArticleIndexData.class);
                if (articleIndexData.getCode() == 1) {
                    if (articleIndexData.getData().getCategory().getUser_id() != 0) {
                        userInfoAdapter.setIsSelf(articleIndexData.getData().getManager());
                        text.setText("圈主: " + articleIndexData.getData().getManager().getNickname());
                        top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserInfoActivity.openActivity(getActivity(), articleIndexData.getData().getCategory().getUser_id());
                            }
                        });
                    }
                }
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Called unconditionally, so it relies on onCreateView having already created the adapter.
        userInfoAdapter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userInfoAdapter.onDestroy();
    }

    /**
     * 只针对viewpager
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // The null check matters because this hint can arrive before onCreateView has created
            // the adapter.
            if (userInfoAdapter != null) {
                userInfoAdapter.onPause();
            }
        }
    }

    /**
     * 只适用显示隐藏， add、hide模式才会被调用
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            if (userInfoAdapter != null) {
                userInfoAdapter.onPause();
            }
        }

    }
}
