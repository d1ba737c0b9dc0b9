/*
 * Shows rentable boats as a list. Each row gets an image, a name, a struck-through daily market
 * price, bolded member and VIP prices, power, passenger count and an optional intro. Tapping a row
 * opens the detail screen for that item's id. setData must run before addData, since addData
 * appends to the list setData stored, and both redraw every row.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.CBZLDetialActivity;
import com.example.wanfengyu.bean.BaotleaseData;
import com.example.wanfengyu.databinding.LeaseItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class LeaseAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater inflater;
    private List<BaotleaseData.DataDTO.ListDTO> list;

    public LeaseAdapter(Context activity) {
        this.context = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lease_item, parent, false);
        LeaseItemBinding bind = LeaseItemBinding.bind(view);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        BaotleaseData.DataDTO.ListDTO dto = list.get(position);
        if (!TextUtils.isEmpty(dto.getImage())) {
            GlideUtils.loadBigImageView(context, dto.getImage(), vh.binding.img);
        }
        vh.binding.tvName.setText(dto.getName());
        // Each setFlags call below replaces all paint flags: 16 is strike-through and 17 is
        // strike-through plus anti-aliasing (1), so the price ends with both.
        vh.binding.tvPirce.setText("￥" + dto.getMarket_price() + "/天");
        //删除线
        vh.binding.tvPirce.getPaint().setFlags(16);
        //抗锯齿
        vh.binding.tvPirce.getPaint().setFlags(17);
        String s = "会员 ￥ " + dto.getPrice();
        SpannableString spannableString = new SpannableString(s);
        // Bold starts at index 4, the space after ￥: for price 200 the text is "会员 ￥ 200" and "
        // 200" is bold.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.binding.tvV.setText(spannableString);
        s = "VIP  " + dto.getVip_price();
        spannableString = new SpannableString(s);
        // "VIP  " is five characters long, so the bold span covers only the VIP price itself.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.binding.tvVip.setText(spannableString);
        vh.binding.tvPover.setText("马力：" + dto.getPower());
        vh.binding.tvUserCount.setText("乘员：" + dto.getLivenums() + "人");
        // Both branches are needed because recycled holders keep the visibility set for an earlier
        // row.
        if (!TextUtils.isEmpty(dto.getIntro())) {
            vh.binding.layout3.setVisibility(View.VISIBLE);
            vh.binding.intr.setText(dto.getIntro());
        } else {
            vh.binding.layout3.setVisibility(View.GONE);
        }
        // Only the last row hides its bottom divider.
        if (position == list.size() - 1) {
            vh.binding.bottLine.setVisibility(View.GONE);
        } else {
            vh.binding.bottLine.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind so the click uses this row's dto, not the one a
        // recycled holder showed before.
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CBZLDetialActivity.open(context, dto.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null and no rows are shown.
        return list == null ? 0 : list.size();
    }

    public void setData(List<BaotleaseData.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<BaotleaseData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {
        private LeaseItemBinding binding;

        public VH(LeaseItemBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }
}
