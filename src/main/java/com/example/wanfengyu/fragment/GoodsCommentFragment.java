/*
 * Shows the paged reviews for the item named by the first fragment argument, in a
 * SwipeRecyclerView backed by GoodsCommetAdapter. onCreateView runs initView to attach the adapter
 * and load-more listener, then requests page 1. Each load-more callback increments page and
 * requests again. The response replaces or appends the data, hides the list on an empty first
 * page, and tells the SwipeRecyclerView whether more pages may follow.
 */
package com.example.wanfengyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.GoodsCommetAdapter;
import com.example.wanfengyu.bean.GoodsCommentInfo;
import com.example.wanfengyu.databinding.FragmentGoodsCommentBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 商品评价
 */
public class GoodsCommentFragment extends Fragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    /**
     * Read from the arguments but not used by any request in this fragment.
     */
    private String mParam2;
    private FragmentGoodsCommentBinding bind;
    /**
     * Shared by the request and its callbacks: the load-more listener raises it before each
     * request, and onError lowers it again for any page above 1.
     */
    private int page = 1;
    private GoodsCommetAdapter goodsCommetAdapter;

    public GoodsCommentFragment() {
    }

    public static GoodsCommentFragment newInstance(String param1, String param2) {
        GoodsCommentFragment fragment = new GoodsCommentFragment();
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
        View view = inflater.inflate(R.layout.fragment_goods_comment, container, false);
        bind = FragmentGoodsCommentBinding.bind(view);
        // initView must come first because getData's callback writes into goodsCommetAdapter,
        // which initView creates.
        initView();
        getData();
        return bind.getRoot();
    }

    private void getData() {
        // The second argument is always an empty string; on error the page is stepped back so
        // the same page is requested again.
        HttpUtils.commentList(mParam1, "", page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (page > 1) {
                    page--;
                }
                // The first flag reports no empty data and the second reports more pages, so
                // load-more stays active after an error and the same page can be requested again.
                bind.recycler.loadMoreFinish(false, true);
            }

            @Override
            public void onResponse(String response, int id) {
                GoodsCommentInfo goodsCommentInfo = GsonUtils.fromJson(response, GoodsCommentInfo.class);
                if (goodsCommentInfo.getCode() == 1) {
                    if (goodsCommentInfo.getData().getList().size() > 0) {
                        if (page == 1) {
                            goodsCommetAdapter.setData(goodsCommentInfo.getData().getList());
                        } else {
                            goodsCommetAdapter.addData(goodsCommentInfo.getData().getList());
                        }
                    } else {
                        // An empty list on a later page leaves the existing items alone. Only an
                        // empty first page hides the list.
                        if (page == 1) {
                            bind.recycler.setVisibility(View.GONE);
                        }
                    }
                    boolean empty = goodsCommentInfo.getData().getList().size() == 0;
                    // Any non-empty page counts as having more, unlike a size threshold. For
                    // example, page 1 empty passes (true, false), page 3 with 5 items passes
                    // (false, true) and page 4 empty passes (false, false), which ends further
                    // loading.
                    bind.recycler.loadMoreFinish(page == 1 && empty, !empty);
                }
            }
        });
    }

    private void initView() {
        bind.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsCommetAdapter = new GoodsCommetAdapter(getActivity());
        bind.recycler.setAdapter(goodsCommetAdapter);
        // Loading is turned off in getData once a page comes back empty.
        bind.recycler.setAutoLoadMore(true);//开启自动加载功能，非必须的哦
        bind.recycler.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {//上拉加载更多回调此方法
                page++;
                getData();
            }
        });
    }
}
