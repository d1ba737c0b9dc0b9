/*
 * Lists charter boats from getShipList page by page, with pull-to-refresh and load-more both
 * setting page and calling getData. Replies are merged into the activity's own list, which is
 * cleared on page 1 and appended to on later pages, and ShipAdapter reads that same list for its
 * rows. Each row shows the market price struck through, bold member and VIP prices, boat age,
 * seats and an intro if there is one. A tap opens the boat's detail by its id.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.ShipListData;
import com.example.wanfengyu.databinding.ActivityBoatListBinding;
import com.example.wanfengyu.databinding.LeaseItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CouHeader;
import com.example.wanfengyu.widget.GlideUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 乘船预订: the charter boats of user.ship/list, paged. Rows open CCYDDetailActivity.
 */
public class BoatListActivity extends BaseActivity<ActivityBoatListBinding> {
    private int page = 1;
    /**
     * Shared with ShipAdapter, which reads rows and the count from it; getData changes it and then
     * calls notifyDataSetChanged.
     */
    private final List<ShipListData.DataDTO.ListDTO> list = new ArrayList<>();
    private ShipAdapter adapter;

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BoatListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    @Override
    protected void initView() {
        binding.bar.rightText.setText("乘船预订");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShipAdapter();
        binding.recyclerview.setAdapter(adapter);
        binding.smartRefresh.setPrimaryColorsId(R.color.def_bg);
        binding.smartRefresh.setRefreshHeader(new CouHeader(this));
        binding.smartRefresh.setEnableAutoLoadMore(true);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        HttpUtils.getShipList(page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls back the load-more increment so the failed page is asked for again next
                // time.
                if (page > 1) {
                    page--;
                }
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                ShipListData data = GsonUtils.fromJson(response, ShipListData.class);
                if (data.getCode() != 1) {
                    // A reply with any code but 1 is handled like a failed request: page is
                    // stepped back and the list is left as it is.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<ShipListData.DataDTO.ListDTO> rows = data.getData().getList();
                // The list is cleared only after a good reply, so the old rows stay on screen if a
                // refresh fails.
                if (page == 1) {
                    list.clear();
                }
                if (rows != null) {
                    // A null list adds nothing, and load more is then turned off below.
                    list.addAll(rows);
                }
                // Ten rows make a full page; a shorter one is the last.
                binding.smartRefresh.setEnableLoadMore(rows != null && rows.size() >= 10);
                // The whole list is redrawn, since rows may have been both cleared and added.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Boat rows in the lease_item layout of the rental list, with the charter's hourly prices,
     * seats and boat age.
     */
    private class ShipAdapter extends RecyclerView.Adapter<ShipAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LeaseItemBinding.bind(LayoutInflater.from(BoatListActivity.this)
                    .inflate(R.layout.lease_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull VH vh, int position) {
            ShipListData.DataDTO.ListDTO dto = list.get(position);
            if (!TextUtils.isEmpty(dto.getImage())) {
                GlideUtils.loadBigImageView(BoatListActivity.this, dto.getImage(), vh.binding.img);
            }
            vh.binding.tvName.setText(dto.getName());
            vh.binding.tvPirce.setText("￥" + dto.getMarket_price() + "/小时");
            // setFlags replaces all of the paint's flags, so anti-aliasing is set again along with
            // the strike-through.
            vh.binding.tvPirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            String s = "会员 ￥ " + dto.getPrice();
            SpannableString member = new SpannableString(s);
            // "会员 ￥ " is five characters, so index 4 starts the bold at the space after ￥, e.g.
            // "会员 ￥ 88" bolds " 88".
            member.setSpan(new StyleSpan(Typeface.BOLD), 4, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.binding.tvV.setText(member);
            s = "VIP  " + dto.getVip_price();
            SpannableString vip = new SpannableString(s);
            // "VIP  " with two spaces is five characters, so the bold covers just the price.
            vip.setSpan(new StyleSpan(Typeface.BOLD), 5, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.binding.tvVip.setText(vip);
            vh.binding.tvPover.setText("船龄：" + dto.getShip_age() + "年");
            vh.binding.tvUserCount.setText("乘员：" + dto.getLivenums() + "人");
            // A row without an intro hides the whole intro block rather than showing an empty
            // line.
            if (!TextUtils.isEmpty(dto.getIntro())) {
                vh.binding.layout3.setVisibility(View.VISIBLE);
                vh.binding.intr.setText(dto.getIntro());
            } else {
                vh.binding.layout3.setVisibility(View.GONE);
            }
            // The divider is hidden under the last row only.
            vh.binding.bottLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CCYDDetailActivity.open(BoatListActivity.this, dto.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class VH extends RecyclerView.ViewHolder {
            private final LeaseItemBinding binding;

            VH(LeaseItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
