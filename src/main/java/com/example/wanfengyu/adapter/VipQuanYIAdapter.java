/*
 * Shows the VIP benefit entries, one row per item of the ads list, each with an image loaded
 * through GlideUtils, a name, and a short text from getSname. The list passed in is kept by
 * reference and there is no setter. Changes to that list only appear after the caller notifies
 * this adapter.
 */
package com.example.wanfengyu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.VipInfoData;
import com.example.wanfengyu.databinding.VipqyItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class VipQuanYIAdapter extends RecyclerView.Adapter {
    /**
     * The BaseActivity serves both as the source of the inflater and as the Glide context.
     */
    private final BaseActivity activity;
    private final List<VipInfoData.DataDTO.AdsDTO> ads;

    public VipQuanYIAdapter(BaseActivity activity, List<VipInfoData.DataDTO.AdsDTO> ads) {
        this.activity = activity;
        this.ads = ads;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VipqyItemBinding bind = VipqyItemBinding.bind(LayoutInflater.from(activity).inflate(R.layout.vipqy_item, parent, false));
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        VipInfoData.DataDTO.AdsDTO adsDTO = ads.get(position);
        GlideUtils.loadBigImageView(activity, adsDTO.getImage(), vh.bind.img);
        vh.bind.name.setText(adsDTO.getName());
        // Every view is set on each bind, so a recycled row never keeps an earlier item's content.
        vh.bind.intr.setText(adsDTO.getSname());

    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        private VipqyItemBinding bind;

        public VH(@NonNull VipqyItemBinding itemView) {
            super(itemView.getRoot());
            bind = itemView;
        }
    }
}
