/*
 * Shows a set of menu buttons, each with a name and an image taken from the menus list. A tap
 * passes the menu's to and href values to BaseActivity.onClick, so the activity decides where it
 * leads. The list is fixed at construction and the row count is its size.
 */
package com.example.wanfengyu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.BlogMainData;
import com.example.wanfengyu.databinding.CommnentBtnItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class CommentBtnHomeAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    /**
     * Held by reference with no update method here; a caller that changes the list must call
     * notify itself.
     */
    private final List<BlogMainData.DataDTO.MenusDTO> menus;

    public CommentBtnHomeAdapter(BaseActivity activity, List<BlogMainData.DataDTO.MenusDTO> menus) {
        this.activity = activity;
        this.menus = menus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.commnent_btn_item, parent, false);
        CommnentBtnItemBinding bind = CommnentBtnItemBinding.bind(view);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        BlogMainData.DataDTO.MenusDTO dto = menus.get(position);
        vh.bind.text.setText(dto.getName());
        // The image is loaded through Glide on every bind, so a reused holder shows the current
        // item's picture.
        GlideUtils.loadBigImageView(activity,dto.getImage(), vh.bind.iv);

        vh.bind.btnMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The to and href values are forwarded unchanged; the activity interprets them.
                activity.onClick(dto.getTo(), dto.getHref());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The menus list must not be null.
        return menus.size();
    }


    private class VH extends RecyclerView.ViewHolder {

        private final CommnentBtnItemBinding bind;

        public VH(@NonNull CommnentBtnItemBinding binding) {
            super(binding.getRoot());
            this.bind = binding;
        }
    }
}
