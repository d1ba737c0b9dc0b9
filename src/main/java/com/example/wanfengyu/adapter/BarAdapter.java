/*
 * Shows the home page's menu entries as buttons, each with its name and an image loaded through
 * GlideUtils. The whole list arrives at once through setData, and each tap passes that entry's to
 * and href to the hosting activity's onClick.
 */
package com.example.wanfengyu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.HomeInfo;
import com.example.wanfengyu.databinding.CommnentBtnItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu buttons on the home page (icon and name); a tap is routed through the activity's
 * onClick(to, href).
 */
public class BarAdapter extends RecyclerView.Adapter {
    private final BaseActivity activity;
    /**
     * Starts empty and is replaced whole by setData. If setData is given null, getItemCount
     * reports zero rows instead of failing.
     */
    private List<HomeInfo.DataDTO.MenusDTO> menus = new ArrayList<>();

    public BarAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.commnent_btn_item, parent, false);
        return new VH(CommnentBtnItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        HomeInfo.DataDTO.MenusDTO dto = menus.get(position);
        vh.bind.text.setText(dto.getName());
        GlideUtils.loadBigImageView(activity, dto.getImage(), vh.bind.iv);
        vh.bind.btnMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dto is captured again on every bind, so a recycled button always carries the
                // entry now shown at its position.
                activity.onClick(dto.getTo(), dto.getHref());
            }
        });
    }

    @Override
    public int getItemCount() {
        return menus != null ? menus.size() : 0;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row. Later changes to that
     * list only show after another notify call.
     */
    public void setData(List<HomeInfo.DataDTO.MenusDTO> menus) {
        this.menus = menus;
        notifyDataSetChanged();
    }

    private static class VH extends RecyclerView.ViewHolder {
        private final CommnentBtnItemBinding bind;

        VH(@NonNull CommnentBtnItemBinding binding) {
            super(binding.getRoot());
            this.bind = binding;
        }
    }
}
