/*
 * Shows a product's spec groups as rows, each with the group's name and a flow of selectable value
 * tags. Each bind builds a new tag adapter over that group's values, read from the SkuSpecDTO list
 * passed to the constructor. Tapping a tag makes it the only checked value in its group by writing
 * to the shared ValuesDTO objects, then redraws the tags. It then fires the OnItemChange callback
 * so the caller can react to the new combination of choices.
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
import com.example.wanfengyu.bean.GoodsDetailBean;
import com.example.wanfengyu.databinding.CategoryFristBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GoodsGGAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every row's tag adapter and invoked after each selection change; it is called
     * without a null check, so the constructor must receive a non-null instance.
     */
    private final GoodsbCTypeAdapter.OnItemChange onItemChange;
    private  final Activity activity;
    private final List<GoodsDetailBean.SkuSpecDTO> data;
    public GoodsGGAdapter(Activity activity, List<GoodsDetailBean.SkuSpecDTO> data, GoodsbCTypeAdapter.OnItemChange onItemChange){

        this.activity = activity;
        this.data = data;
        this.onItemChange = onItemChange;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 设置传递过来的Context（上面Activity）
        View inflate = LayoutInflater.from(activity).inflate(R.layout.category_frist, parent, false);
        VH vh = new VH(CategoryFristBinding.bind(inflate));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh= (VH) holder;
        vh.binding.tvName.setText(data.get(position).getName());
        // Because a new tag adapter is made on every bind, the tags always reflect the current
        // isCheck flags of this group's values.
        GoodsTagAdapter goodsTagAdapter = new GoodsTagAdapter(data.get(position).getValues());
        vh. binding.recyclerV.setAdapter(goodsTagAdapter);

    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Inner, not static, so it can use the outer activity for inflation and the shared callback.
     */
    class GoodsTagAdapter extends TagAdapter<GoodsDetailBean.SkuSpecDTO.ValuesDTO>{

        private final List<GoodsDetailBean.SkuSpecDTO.ValuesDTO> datas;

        public GoodsTagAdapter(List<GoodsDetailBean.SkuSpecDTO.ValuesDTO> datas) {
            super(datas);
            this.datas= datas;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            // Single choice within one group: clear every flag, then set the tapped one. For
            // example, values [S, M, L] with M checked become only L checked after tapping L;
            // other groups are not touched.
            for (GoodsDetailBean.SkuSpecDTO.ValuesDTO valuesDTO : datas) {
                valuesDTO.setCheck(false);
            }
            datas.get(position).setCheck(true);
            // Rebuilds the tag views so getView applies the checked and unchecked styles to the
            // new flags.
            notifyDataSetChanged();
            onItemChange.OnItemChange();
        }

        @Override
        public View getView(FlowLayout parent, int position, GoodsDetailBean.SkuSpecDTO.ValuesDTO valuesDTO) {
            // Inflated without a parent because the FlowLayout adds the returned view itself;
            // c_type_item's root must be a TextView for the cast below.
            View v = LayoutInflater.from(activity).inflate(R.layout.c_type_item, null);
            TextView view = (TextView) v;
            view.setText(valuesDTO.getName());
            // Checked tags get the red text and gr_type_bg background; all others get black text
            // and gb_type_bg.
            if(valuesDTO.isCheck()){
                view.setBackgroundResource(R.drawable.gr_type_bg);
                view.setTextColor(activity.getResources().getColor(R.color.red));
            }else {
                view.setTextColor(activity.getResources().getColor(R.color.black));
                view.setBackgroundResource(R.drawable.gb_type_bg);
            }
            return v;
        }
    }
    private class VH extends RecyclerView.ViewHolder {
       private CategoryFristBinding binding;
        public VH(CategoryFristBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
