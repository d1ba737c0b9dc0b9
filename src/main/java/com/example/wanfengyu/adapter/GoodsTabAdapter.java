/*
 * Shows each category name as a plain text tab, and clicking a tab opens the goods list for that
 * category's id. Data comes in through setData; a null list gives zero items.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.GoodsListActivity;
import com.example.wanfengyu.bean.ShoopMainData;

import java.util.List;

public class GoodsTabAdapter extends RecyclerView.Adapter {

    private  final Activity activity;
    private List<ShoopMainData.DataDTO.CategoryDTO> category;
    public GoodsTabAdapter(Activity activity){

        this.activity = activity;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 设置传递过来的Context（上面Activity）
        View inflate = LayoutInflater.from(activity).inflate(R.layout.goods_tab, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is captured at bind time, and setData's full rebind keeps it in step with
        // the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsListActivity.open(activity,category.get(position).getId());
            }
        });
        // The root of goods_tab is cast directly to TextView, so that layout's root view must be a
        // TextView.
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(category.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return category==null?0:category.size();
    }

    /**
     * Stores the reference and rebinds every tab.
     */
    public void setData(List<ShoopMainData.DataDTO.CategoryDTO> category) {
        this.category=category;
        notifyDataSetChanged();
    }


    /**
     * Keeps the root in tv, but binding reads holder.itemView instead, which is the same view.
     */
    class VH extends RecyclerView.ViewHolder {
        private View tv;
        public VH(@NonNull View itemView) {
            super(itemView);
            this.tv = itemView;
        }
    }
}
