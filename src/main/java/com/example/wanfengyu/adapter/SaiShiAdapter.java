/*
 * Shows event entries with a first image, intro text and activity time, and opens
 * CommunityDetialActivity for the entry's id on tap. setData supplies the list and addData appends
 * to it. getItemCount reports 0 until setData runs.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.community.CommunityDetialActivity;
import com.example.wanfengyu.bean.SaiShiListData;
import com.example.wanfengyu.databinding.SaiShiItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class SaiShiAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Null until setData runs; addData calls addAll on it, so setData must come first.
     */
    private List<SaiShiListData.DataDTO.ListDTO> list;

    public SaiShiAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.sai_shi_item, parent, false);
        SaiShiItemBinding bind = SaiShiItemBinding.bind(inflate);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        SaiShiListData.DataDTO.ListDTO dto = list.get(position);
        // The image is loaded only when one exists; otherwise the recycled view's picture is
        // cleared.
        if (dto.getImages() != null && dto.getImages().size() > 0)
            GlideUtils.loadBigImageView(activity, dto.getImages().get(0), vh.bind.activeImg);
        else
            vh.bind.activeImg.setImageDrawable(null);
        vh.bind.tvName.setText(dto.getIntro());
        vh.bind.tvTime.setText(dto.getActivity_time());
        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this entry's id and the flag true to the detail screen.
                CommunityDetialActivity.open(activity, dto.getId(), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<SaiShiListData.DataDTO.ListDTO> list) {
        // Stores the caller's list object, so addData later appends to that same list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<SaiShiListData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private SaiShiItemBinding bind;

        public VH(@NonNull SaiShiItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
