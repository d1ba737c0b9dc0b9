/*
 * Shows a paged list of shop coupons, optionally limited to one goods item. The static openers put
 * a goods id and an is_coupen flag into the intent. initView reads the goods id and wires the
 * toolbar, the adapter and pull-up loading, and getCouponList fetches the current page. The page
 * field is shared by the load-more listener, which advances it, and the request callbacks, which
 * step it back on failure and decide whether to append or replace rows.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.CouponListAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.CuoponListData;
import com.example.wanfengyu.databinding.ActivityCouponBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CouponListActivity extends BaseActivity<ActivityCouponBinding> {
    int page = 1;
    private CouponListAdapter couponAdapter;
    private int goods_id;
    public static void openActivity(Activity activity,int goods_id,boolean is_coupen){
        Intent intent = new Intent(activity,CouponListActivity.class);
        intent.putExtra("is_coupen",is_coupen);
        intent.putExtra("goods_id",goods_id);
        activity.startActivity(intent);
    }

    /**
     * Without a goods id, initView falls back to 0 through the getIntExtra default.
     */
    public static void openActivity(Activity activity,boolean is_coupen){
        Intent intent = new Intent(activity,CouponListActivity.class);
        intent.putExtra("is_coupen",is_coupen);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request reads goods_id and fills couponAdapter, and both of these are assigned in
        // initView.
        getCouponList();
    }

    private void getCouponList() {
        HttpUtils.getShopCouponList(page, goods_id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshview.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                CuoponListData data = GsonUtils.fromJson(response, CuoponListData.class);
                // A non-empty page is shown. An empty or null list only changes the screen on page
                // 1, where the no-coupon text replaces the list.
                if(data.getData().getList()!=null&&data.getData().getList().size()>0){
                    // Fewer than 10 rows is taken as the last page: with 23 coupons, pages 1 and 2
                    // bring 10 each, page 3 brings 3, and load-more turns off.
                    if(data.getData().getList().size()<10){
                        binding.refreshview.setEnableLoadMore(false);
                    }else{
                        binding.refreshview.setEnableLoadMore(true);
                    }
                    // Later pages are appended to the rows already shown, while page 1 replaces
                    // them.
                    if(page>1){
                        couponAdapter.addData(data.getData().getList());
                    }else{
                        couponAdapter.setData(data.getData().getList());
                    }
                    binding.refreshview.setVisibility(View.VISIBLE);
                }else {
                    // On a later page an empty result leaves the rows, the page number and the
                    // load-more setting as they were.
                    if(page==1){
                        binding.nodata.tv.setText("暂无优惠券");
                        binding.refreshview.setVisibility(View.GONE);
                    }
                }
            }
        });

    }



    @Override
    protected void initView() {
        goods_id = (int) getIntent().getIntExtra("goods_id",0);
        binding.bar.rightText.setText("优惠券");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.refreshview.setPrimaryColorsId(R.color.def_bg);
        CouHeader refreshHeader = new CouHeader(this);
        binding.refreshview.setRefreshHeader(refreshHeader);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and stepped back if the request fails.
                page++;
                getCouponList();
            }
        });
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponListAdapter(this);
        binding.recycler.setAdapter(couponAdapter);
    }
}
