/*
 * Fetches the express traces of one order, using the id passed in the intent, and lists them with
 * WuLiAdapter. getData starts from onCreate and reads the id and the adapter that initView sets. A
 * reply with code 1 and a traces list fills the adapter and attaches it to the list. Any other
 * reply shows the server's message as a toast, and a failed request leaves the screen blank.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.WuLiAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.WuLiuData;
import com.example.wanfengyu.databinding.ActivityWuliBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Express tracking of one order, newest trace first.
 */
public class WuliActivity extends BaseActivity<ActivityWuliBinding> implements View.OnClickListener {

    public static void open(Activity activity, String id) {
        Intent intent = new Intent(activity, WuliActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Order id sent to orderGetexpress; a missing extra leaves it null.
     */
    private String id;
    private WuLiAdapter wuLiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow initView, because the request uses id and the reply fills wuLiAdapter.
        getData();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setText("物流信息");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        wuLiAdapter = new WuLiAdapter(this);
    }

    private void getData() {
        HttpUtils.orderGetexpress(id, new StringCallback() {
            // Errors are dropped: no toast and no retry, so the list stays blank.
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                WuLiuData data = GsonUtils.fromJson(response, WuLiuData.class);
                // A null traces list counts as failure, but an empty one passes and attaches an
                // empty list.
                if (data.getCode() == 1 && data.getData() != null && data.getData().getTraces() != null) {
                    // WuLiAdapter counts its list without a null check, so it is attached only
                    // once it holds the traces.
                    wuLiAdapter.setData(data.getData().getTraces());
                    binding.recycler.setAdapter(wuLiAdapter);
                } else {
                    // Shows the server's msg when the code is not 1 or the data or traces are
                    // missing.
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
