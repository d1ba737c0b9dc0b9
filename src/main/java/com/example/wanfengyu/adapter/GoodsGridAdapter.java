/*
 * Fills a grid of categories, each cell showing a name and an image. The list arrives through
 * setData, and clicking a cell opens the goods list for that category's id. Until setData is
 * called the count is zero, so nothing is bound.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.GoodsListActivity;
import com.example.wanfengyu.bean.GoodsTypeListData;
import com.example.wanfengyu.databinding.GoodsGridItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class GoodsGridAdapter extends RecyclerView.Adapter {

    private  final Activity activity;
    private List<GoodsTypeListData.DataDTO.CategoryDTO> sublist;
    public GoodsGridAdapter(Activity activity){

        this.activity = activity;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 设置传递过来的Context（上面Activity）
        View inflate = LayoutInflater.from(activity).inflate(R.layout.goods_grid_item, parent, false);
        VH vh = new VH(GoodsGridItemBinding.bind(inflate));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click reads sublist at the position captured when the row was bound, so the list
        // should be replaced through setData, which rebinds every row, rather than changed in
        // place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsListActivity.open(activity,sublist.get(position).getId());
            }
        });
        VH vh= (VH) holder;
        vh.bind.name.setText(sublist.get(position).getName());
        GlideUtils.loadBigImageView(activity,sublist.get(position).getImage(),vh.bind.img);

    }

    @Override
    public int getItemCount() {
        return sublist!=null?sublist.size():0;
    }

    /**
     * Keeps the given list reference and rebinds all rows; passing null shows an empty grid.
     */
    public void setData(List<GoodsTypeListData.DataDTO.CategoryDTO> sublist) {
        this.sublist=sublist;
        notifyDataSetChanged();
    }


    private class VH extends RecyclerView.ViewHolder {
        private GoodsGridItemBinding bind;
        public VH(GoodsGridItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
