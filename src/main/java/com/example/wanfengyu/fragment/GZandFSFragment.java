/*
 * Shows a paged user list in a RecyclerView backed by GAFAdapter, fetched with the two fragment
 * arguments and the current page. onCreateView sets up the refresh layout and adapter in initView,
 * then requests page 1. Each load-more callback increments page and requests again, and the
 * response either replaces the data for page 1 or appends it for later pages. A failed request
 * steps page back, so the shared page field always names the last page that loaded.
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
import com.example.wanfengyu.adapter.GAFAdapter;
import com.example.wanfengyu.bean.CollectUserList;
import com.example.wanfengyu.databinding.FragmentGZandFSBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 关注和粉丝
 */
public class GZandFSFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as the third request argument, after mParam2 and the fixed "1".
     */
    private String mParam1;
    private String mParam2;
    /**
     * Incremented by the load-more listener before getData runs, and decremented in onError. The
     * response compares it with 1 to choose between setData and addData.
     */
    private int page = 1;
    private FragmentGZandFSBinding binding;
    private GAFAdapter gafAdapter;

    public GZandFSFragment() {
    }

    public static GZandFSFragment newInstance(String param1, String param2) {
        GZandFSFragment fragment = new GZandFSFragment();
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
        View view = inflater.inflate(R.layout.fragment_g_zand_f_s, container, false);
        binding = FragmentGZandFSBinding.bind(view);
        // initView creates gafAdapter, which the response callback started by getData uses, so the
        // order of these two calls matters.
        initView();
        getData();
        // The view inflated above is the binding's root, so returning it is the same as returning
        // binding.getRoot().
        return view;
    }

    private void initView() {
        // Pull-to-refresh is off, so the only way back to page 1 is recreating the view.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so that a successful response goes to
                // addData.
                page++;
                getData();
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        gafAdapter = new GAFAdapter(getActivity());
        binding.recycler.setAdapter(gafAdapter);
    }

    private void getData() {
        // On error the page is stepped back and load-more is finished as failed, so the same page
        // is requested again.
        HttpUtils.getBlogCollectUser(mParam2, "1", mParam1, page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (page > 1) {
                    page--;
                }
                binding.refreshview.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Load-more is finished before parsing, so the spinner stops even when the
                // response code is not 1.
                binding.refreshview.finishLoadMore();
                CollectUserList collectUserList = GsonUtils.fromJson(response, CollectUserList.class);
                if (collectUserList.getCode() == 1) {
                    List<CollectUserList.DataDTO.ListDTO> list = collectUserList.getData().getList();
                    // A null or empty list is handled like the last page: load-more is turned off,
                    // and on page 1 the whole refresh layout is hidden.
                    if (list != null && list.size() > 0) {
                        // 10 items is treated as a full page. For example, 10 items keeps
                        // load-more enabled for page + 1, while 7 items disables it.
                        if (list.size() < 10) {
                            binding.refreshview.setEnableLoadMore(false);
                        } else {
                            binding.refreshview.setEnableLoadMore(true);
                        }
                        if (page == 1) {
                            gafAdapter.setData(list);
                        } else {
                            gafAdapter.addData(list);
                        }
                    } else {
                        binding.refreshview.setEnableLoadMore(false);
                        if (page == 1) {
                            binding.refreshview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

}
