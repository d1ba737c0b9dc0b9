/*
 * Lists one spec group's values as tappable items. Tapping an item makes it the only checked
 * value, redraws the list and notifies the listener through OnItemChange. The OnItemChange
 * interface declared here is also the callback type used by GoodsGGAdapter.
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

public class GoodsbCTypeAdapter extends RecyclerView.Adapter {

    private  final Activity activity;
    private final GoodsDetailBean.SkuSpecDTO skuSpecDTO;
    /**
     * Invoked without a null check when a value is tapped, so setOnItemChange must be called
     * first.
     */
    OnItemChange onItemChange;

    public void setOnItemChange( OnItemChange onItemChange){
        this.onItemChange=onItemChange;
    }
    public GoodsbCTypeAdapter(Activity activity, GoodsDetailBean.SkuSpecDTO skuSpecDTO){

        this.activity = activity;
        this.skuSpecDTO = skuSpecDTO;

    }
    public interface OnItemChange{
        void OnItemChange();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 设置传递过来的Context（上面Activity）
        View inflate = LayoutInflater.from(activity).inflate(R.layout.c_type_item, parent, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh= (VH) holder;
        // Whenever skuSpecDTO is non-null, its values list must be non-null too, both here and in
        // getItemCount.
        GoodsDetailBean.SkuSpecDTO.ValuesDTO valuesDTO = skuSpecDTO.getValues().get(position);
        vh.view.setText(valuesDTO.getName());
        // Only the background shows the checked state here; the text color stays as set in the
        // layout.
        if(valuesDTO.isCheck()){
            vh.view.setBackgroundResource(R.drawable.gr_type_bg);
        }else {
            vh.view.setBackgroundResource(R.drawable.gb_type_bg);
        }
        vh.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every value in the group, then checks the tapped one; for example, with
                // [Red, Blue] and Red checked, tapping Blue leaves only Blue checked.
                for (GoodsDetailBean.SkuSpecDTO.ValuesDTO dto : skuSpecDTO.getValues()) {
                    dto.setCheck(false);
                }
                valuesDTO.setCheck(true);
                // Rebinds all items so the backgrounds follow the new flags.
                notifyDataSetChanged();
                onItemChange.OnItemChange();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null spec gives zero items.
        return skuSpecDTO!=null?skuSpecDTO.getValues().size():0;
    }

    private class VH extends RecyclerView.ViewHolder {
       private TextView view;
        public VH(@NonNull View itemView) {
            super(itemView);
            this.view = (TextView) itemView;
        }
    }
}
