/*
 * Shows VIP membership cards, with selection stored in each data item's ckeck flag rather than in
 * the adapter, so it survives view recycling. The constructor marks the first card. A tap clears
 * every flag, sets the tapped card's flag and rebinds all rows. Each bind reads the flag to choose
 * the highlighted background and the check icon. The caller's list and its items are changed in
 * place, so the caller can read the chosen card from the same list.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.VipInfoData;
import com.example.wanfengyu.databinding.VipCardBinding;

import java.util.List;

/**
 * 会员卡的适配器
 */
public class VipCardAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final List<VipInfoData.DataDTO.VipsDTO> vips;

    public VipCardAdapter(Activity activity, List<VipInfoData.DataDTO.VipsDTO> vips) {
        this.activity = activity;
        // An empty list is accepted, and then no card starts selected.
        if (vips.size() > 0) {
            vips.get(0).setCkeck(true);
        }
        this.vips = vips;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VipCardBinding bind = VipCardBinding.bind(LayoutInflater.from(activity).inflate(R.layout.vip_card, parent, false));
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        VipInfoData.DataDTO.VipsDTO vipsDTO = vips.get(position);

        //判断是否享受折扣，不享受则不显示原价
        if (vipsDTO.getDiscount().equals(vipsDTO.getPrice())) {
            vh.bind.tvP.setVisibility(View.GONE);

        } else {
            vh.bind.tvP.setVisibility(View.VISIBLE);
        }
        vh.bind.tvName.setText(vipsDTO.getName());
        vh.bind.tvPirce.setText(vipsDTO.getDiscount() + "");
        vh.bind.intr.setText(vipsDTO.getIntro() + "");
        vh.bind.tvP.setText("原价：￥" + vipsDTO.getPrice());
        //给原价加中划线
        vh.bind.tvP.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // setFlags replaces the whole flag set, so this second call decides the result:
        // strike-through plus anti-aliasing.
        vh.bind.tvP.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并抗锯齿
        //选中的卡片改变背景色，未选中的恢复原来的背景色
        if (vipsDTO.isCkeck()) {
            vh.bind.ivBg.setImageResource(R.color.vipcrad_sele);
            vh.bind.checkicon.setVisibility(View.VISIBLE);
        } else {
            vh.bind.checkicon.setVisibility(View.GONE);
            vh.bind.ivBg.setImageResource(R.color.white);
        }
        //点击的时候，取消其他的选中状态，只选中当前的
        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (VipInfoData.DataDTO.VipsDTO vip : vips) {
                    vip.setCkeck(false);
                }
                vipsDTO.setCkeck(true);
                // Rebinds every row, so the previously selected card loses its highlight; e.g.
                // with three cards and the third tapped, only the third shows the check icon and
                // the vipcrad_sele background.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return vips.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        private VipCardBinding bind;

        public VH(@NonNull VipCardBinding itemView) {
            super(itemView.getRoot());
            bind = itemView;
        }
    }
}
