/*
 * Shows a paged order list for the order type passed as the first argument. Each resume sets page
 * back to 1 and calls getData, which requests HttpUtils.orderList; a first-page response replaces
 * the adapter content while later pages are appended. Load-more raises page before the request and
 * a failure lowers it again, and a page with fewer than 10 orders turns load-more off.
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
import com.example.wanfengyu.adapter.StoreOrderAdapter;
import com.example.wanfengyu.bean.StoreOrderBean;
import com.example.wanfengyu.databinding.FragmentStoreOrderBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StoreOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StoreOrderFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as the first argument of HttpUtils.orderList.
     */
    private String mParam1;
    private String mParam2;
    private StoreOrderAdapter orderAdapter;
    private FragmentStoreOrderBinding bind;
    /**
     * Reset to 1 on every resume, so the list reloads from the first page.
     */
    private int page=1;

    public StoreOrderFragment() {
        // Required empty public constructor
    }

    public static StoreOrderFragment newInstance(String param1, String param2) {
        StoreOrderFragment fragment = new StoreOrderFragment();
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
        View view = inflater.inflate(R.layout.fragment_store_order, container, false);
        bind=FragmentStoreOrderBinding.bind(view);
        initView();
        // Same view as the inflated one, since the binding was bound to it.
        return bind.getRoot();
    }

  @Override
  public void onResume() {
      super.onResume();
          // Every return to the screen reloads from the first page; the old rows stay until that
          // response replaces them.
          page=1;
          getData();
  }

    private void getData() {
      HttpUtils.orderList(mParam1,page+"", new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
              // The page>1 guard keeps page at 1 or above: a failed first page stays at 1, a
              // failed page 3 goes back to 2.
              bind.refreshview.finishLoadMore();
              if (page>1){
                  page--;
              }
          }

          @Override
          public void onResponse(String response, int id) {
              bind.refreshview.finishLoadMore();
              StoreOrderBean orderBean= GsonUtils.fromJson(response,StoreOrderBean.class);
              // A usable page needs code 1, non-null data and list, and at least one order;
              // anything else falls to the else branch.
              if (orderBean.getCode()==1&&orderBean.getData()!=null&&orderBean.getData().getList()!=null&&orderBean.getData().getList().size()>0){
                    // Fewer than 10 orders is taken as the last page.
                    if (orderBean.getData().getList().size()<10){
                        bind.refreshview.setEnableLoadMore(false);
                    }else {
                        bind.refreshview.setEnableLoadMore(true);
                    }
                    if (page==1){
                        bind.nodata.noData.setVisibility(View.GONE);
                        bind.refreshview.setVisibility(View.VISIBLE);
                        orderAdapter.setData(orderBean.getData().getList());
                    }else {
                        orderAdapter.addData(orderBean.getData().getList());
                    }
              }else {
                  // Only the first page can switch to the no-data view, which hides the whole
                  // refresh layout; a later page failing the check leaves the list and page
                  // untouched.
                  if (page==1){
                      bind.nodata.noData.setVisibility(View.VISIBLE);
                      bind.refreshview.setVisibility(View.GONE);
                  }

              }
          }
      });
    }
    private void initView() {
        bind.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter=new StoreOrderAdapter(getActivity());
        bind.recycler.setAdapter(orderAdapter);
        bind.recycler.setHasFixedSize(true);
        // Turns on nested scrolling for the refresh layout; pull-to-refresh is off, so only
        // load-more is used.
        bind.refreshview.setEnableNestedScroll(true);
        bind.refreshview.setEnableRefresh(false);
        bind.nodata.noData.setVisibility(View.GONE);
        bind.refreshview.setEnableAutoLoadMore(true);
        bind.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before getData so the request asks for the next page.
                page++;
                getData();
            }
        });
    }
}
