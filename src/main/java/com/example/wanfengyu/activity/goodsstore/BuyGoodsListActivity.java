package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.GoodsDetialAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.CartListBean;
import com.example.wanfengyu.bean.CheckoutData;
import com.example.wanfengyu.bean.SourcesDTO;
import com.example.wanfengyu.databinding.ActivityBuyGoodsListBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The goods of a checkout: the cart rows named by its cart ids, shown as read-only order rows.
 */
public class BuyGoodsListActivity extends BaseActivity<ActivityBuyGoodsListBinding> implements View.OnClickListener {

    public static void open(Activity activity, CheckoutData.DataDTO data) {
        Intent intent = new Intent(activity, BuyGoodsListActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    private CheckoutData.DataDTO data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay after super.onCreate: getData reads data, which initView sets.
        getData();
    }

    @Override
    protected void initView() {
        // A data extra is required. The header and getData read it without a null check.
        data = (CheckoutData.DataDTO) getIntent().getSerializableExtra("data");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.layout.setBackgroundColor(Color.parseColor(SPUtils.getInstance().getString("titlebg")));
        binding.layout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 5, 0, 0);
        binding.lBtn.setOnClickListener(this);
        binding.barTitle.setText("商品清单");
        // The count comes from the checkout's order info, not from the rows loaded below.
        binding.rBtn.setText("共" + data.getOrderInfo().getNums() + "件");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Asks the cart for exactly the rows of this checkout ("_"-joined ids, as the cart screen
     * sends them to the checkout). No scene is given: the ids alone name the rows, whether they
     * came from the cart or from "buy now".
     */
    private void getData() {
        // Ids are joined with "_" and the trailing one is removed. For example, ["12", "15"]
        // becomes "12_15_" and then "12_15".
        StringBuffer ids = new StringBuffer();
        for (String cartId : data.getCartIds()) {
            ids.append(cartId + "_");
        }
        // With no cart ids there is nothing to ask for, and the list stays empty.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        ids.deleteCharAt(ids.length() - 1);
        HttpUtils.getGoodsCartData("", ids.toString(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                CartListBean cartListBean = GsonUtils.fromJson(response, CartListBean.class);
                // With any other code, or no list, nothing is shown.
                if (cartListBean.getCode() == 1 && cartListBean.getData().getList() != null) {
                    List<SourcesDTO> sources = new ArrayList<>();
                    for (CartListBean.DataDTO.ListDTO dto : cartListBean.getData().getList()) {
                        SourcesDTO source = new SourcesDTO();
                        source.setGoods_id(dto.getGoods_id());
                        // Each row is expected to carry its goods.
                        source.setTitle(dto.getGoods().getTitle());
                        source.setImage(dto.getGoods().getImage());
                        source.setMarketprice(dto.getGoods().getMarketprice());
                        source.setNums(dto.getNums());
                        // The price is the one the checkout charges: the VIP price for a VIP, the
                        // SKU's price when a SKU was chosen.
                        if (dto.getSku() != null) {
                            source.setAttrdata(dto.getSku().getSku_attr());
                            source.setPrice(cartListBean.getData().getIs_vip() == 1 ? dto.getSku().getVip_price() : dto.getSku().getPrice());
                        } else {
                            source.setPrice(cartListBean.getData().getIs_vip() == 1 ? dto.getGoods().getVip_price() : dto.getGoods().getPrice());
                        }
                        // Not ordered yet: no review and no after-sale button on these rows.
                        source.setCommentstate(1);
                        source.setSalestate(-1);
                        sources.add(source);
                    }
                    binding.recycler.setAdapter(new GoodsDetialAdapter(BuyGoodsListActivity.this, sources, ""));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.l_btn) {
            finish();
        }
    }
}
