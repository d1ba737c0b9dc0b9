/*
 * Shows a paged list of community entries loaded with HttpUtils.getArticleList and filtered by the
 * two arguments. Each view creation resets page to 1 and loads the first page; load-more raises
 * page and appends, a failure lowers it again, and fewer than 10 entries ends paging. The
 * adapter's onPause is called when the list's scroll state changes and when the fragment pauses,
 * is hidden or is marked not visible, and its onDestroy runs with the fragment's.
 */
package com.example.wanfengyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.UserInfoAdapter;
import com.example.wanfengyu.bean.CommunityListData;
import com.example.wanfengyu.databinding.FragmentUserInfoBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserInfoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed together with mParam2 as the last two arguments of HttpUtils.getArticleList.
     */
    private String mParam1;
    private String mParam2;
    private FragmentUserInfoBinding bind;
    private UserInfoAdapter userInfoAdapter;

    /**
     * Increased by load-more and reset to 1 whenever the view is created.
     */
    private int page = 1;

    public UserInfoFragment() {
        // Required empty public constructor
    }

    public static UserInfoFragment newInstance(String param1, String param2) {
        UserInfoFragment fragment = new UserInfoFragment();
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
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        bind = FragmentUserInfoBinding.bind(view);
        // initView has to run before getData, since the callbacks fill the adapter it creates.
        initView();
        // A recreated view starts again from the first page, whatever page the old view reached.
        page = 1;
        getData();
        return bind.getRoot();
    }

    private void getData() {
        // The first two arguments are empty strings and the page is sent as text.
        HttpUtils.getArticleList("", "", page + "", mParam1, mParam2, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                bind.refreshview.finishLoadMore();
                // The guard keeps page at least 1, so a failed first load leaves it at 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                bind.refreshview.finishLoadMore();
                CommunityListData results = GsonUtils.fromJson(response, CommunityListData.class);
                // A code of 1 with no list is ignored.
                if (results.getCode() == 1 && results.getData() != null
                        && results.getData().getList() != null) {
                    // Fewer than 10 entries ends paging.
                    if (results.getData().getList().size() < 10) {
                        bind.refreshview.setEnableLoadMore(false);
                    } else {
                        bind.refreshview.setEnableLoadMore(true);
                    }
                    // The first page either replaces the content or, when empty, shows the no-data
                    // view.
                    if (page == 1) {
                        if (results.getData().getList().size() > 0) {
                            userInfoAdapter.setData(results.getData().getList());
                            bind.recycler.setVisibility(View.VISIBLE);
                            bind.nodata.noData.setVisibility(View.GONE);
                        } else {
                            bind.nodata.noData.setVisibility(View.VISIBLE);
                            bind.recycler.setVisibility(View.GONE);
                            // The no-data view gets a fixed height of 200dp converted to pixels,
                            // e.g. 400 px on a screen with density 2.
                            ViewGroup.LayoutParams layoutParams = bind.nodata.noData.getLayoutParams();
                            layoutParams.height = SizeUtils.dp2px(200);
                            bind.nodata.noData.setLayoutParams(layoutParams);
                        }
                    } else {
                        // Later pages append; an empty later page adds nothing and has already
                        // turned load-more off.
                        userInfoAdapter.addData(results.getData().getList());
                    }
                }
            }
        });
    }


    private void initView() {

        bind.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        userInfoAdapter = new UserInfoAdapter(getActivity(), true);
        bind.recycler.setAdapter(userInfoAdapter);
        // onPause runs on every scroll state change, both when scrolling starts and when it stops.
        bind.recycler.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        userInfoAdapter.onPause();
                    }

                }

        );

        bind.refreshview.setEnableNestedScroll(true);
        bind.refreshview.setEnableRefresh(false);
        bind.refreshview.setEnableAutoLoadMore(true);
        bind.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so getData asks for the next page.
                page++;
                getData();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the adapter along with the fragment.
        userInfoAdapter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the fragment's destroy on to the adapter.
        userInfoAdapter.onDestroy();
    }

    /**
     * fragment切换为不可见时暂停列表适配器
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) { // 不可见
            // The hint can arrive before onCreateView has built the adapter, hence the null check.
            if (userInfoAdapter != null) {
                userInfoAdapter.onPause();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding pauses the adapter; showing the fragment again does nothing here.
        if (hidden) {
            if (userInfoAdapter != null) {
                userInfoAdapter.onPause();
            }
        }
    }
}
