/*
 * Shows a list of selectable text labels, backed by a brand list or by one attribute's value list
 * depending on the constructor used. Each row is styled from its item's check flag: bold black
 * when checked, plain text_6 color otherwise. A tap either unchecks the tapped row if it was
 * checked, or makes it the only checked item, then redraws and fires the OnClick callback. The row
 * count comes only from setAdapterSize, not from the data, so the caller decides how many leading
 * items are shown.
 */
package com.example.wanfengyu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.CategoryGoodsData;

import java.util.List;

public class CTypeAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Row count returned by getItemCount. It starts at 0, so no rows appear until setAdapterSize
     * is called. Rows are read by index from the backing list, so the value must not exceed that
     * list's length.
     */
    private int size;
    private CategoryGoodsData.DataDTO.AttributesDTO attributesDTO;
    private List<CategoryGoodsData.DataDTO.BrandDTO> brand;
    private OnClick onClick;

    /**
     * Brand mode: attributesDTO stays null, so onBindViewHolder takes the brand branch.
     */
    public CTypeAdapter(Activity activity, List<CategoryGoodsData.DataDTO.BrandDTO> brand, OnClick onClick) {
        this.activity = activity;
        this.brand = brand;
        this.onClick = onClick;
    }

    /**
     * Attribute mode: brand stays null and rows are read from item.getValues().
     */
    public CTypeAdapter(Activity activity, CategoryGoodsData.DataDTO.AttributesDTO item, OnClick onClick) {
        this.activity = activity;
        this.attributesDTO = item;
        this.onClick = onClick;
    }

    /**
     * Fired after every tap that changes a check flag; it carries no data, so the listener must
     * read the flags itself.
     */
    public interface OnClick {
        void onclick();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.c_type_itemhome, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        VH vh = (VH) holder;


        // The brand list wins when it is set; the attribute branch runs only when brand is null.
        if (brand != null) {
            vh.view.setText(brand.get(pos).getName());
            // Both the bold flag and the color are set in each branch because holders are reused;
            // setting only one would leave the previous row's style behind.
            if (brand.get(pos).isCheck()) {
                vh.view.getPaint().setFakeBoldText(true);
                vh.view.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                vh.view.getPaint().setFakeBoldText(false);
                vh.view.setTextColor(activity.getResources().getColor(R.color.text_6));
            }
            vh.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This loop matches only when the tapped row is itself checked, so tapping a
                    // selected row turns it off and leaves nothing selected.
                    for (int i = 0; i < brand.size(); i++) {
                        //如果找到这个点
                        if (brand.get(i).isCheck() && pos == i) {
                            //修改为未选中
                            brand.get(i).setCheck(false);
                            notifyDataSetChanged();
                            onClick.onclick();
                            return;
                        }
                    }

                    // Otherwise every flag is cleared before the tapped one is set, so at most one
                    // item is checked. For example, with item 1 checked, tapping item 2 clears 1
                    // and sets 2.
                    for (CategoryGoodsData.DataDTO.BrandDTO valuesDTO : brand) {
                        valuesDTO.setCheck(false);
                    }
                    brand.get(pos).setCheck(true);
                    // A full redraw is needed because the previously checked row's styling changes
                    // too, not just the tapped row.
                    notifyDataSetChanged();
                    onClick.onclick();
                }
            });

        } else if (attributesDTO != null) {
            vh.view.setText(attributesDTO.getValues().get(pos).getName());
            if (attributesDTO.getValues().get(pos).isCheck()) {
                vh.view.setTextColor(activity.getResources().getColor(R.color.black));
                vh.view.getPaint().setFakeBoldText(true);
            } else {
                vh.view.getPaint().setFakeBoldText(false);
                vh.view.setTextColor(activity.getResources().getColor(R.color.text_6));
            }
            vh.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the brand branch, applied to the attribute values. Here, when
                    // a row is unchecked, the callback runs before the redraw.
                    for (int i = 0; i < attributesDTO.getValues().size(); i++) {
                        //如果找到这个点
                        if (attributesDTO.getValues().get(i).isCheck() && pos == i) {
                            //修改为未选中
                            attributesDTO.getValues().get(i).setCheck(false);
                            onClick.onclick();
                            notifyDataSetChanged();
                            return;
                        }
                    }

                    for (CategoryGoodsData.DataDTO.AttributesDTO.ValuesDTO valuesDTO : attributesDTO.getValues()) {
                        valuesDTO.setCheck(false);
                    }
                    attributesDTO.getValues().get(pos).setCheck(true);
                    notifyDataSetChanged();
                    onClick.onclick();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    /**
     * Replaces the row count and redraws every row; this is the only place the count changes.
     */
    public void setAdapterSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {


        private TextView view;

        public VH(@NonNull View itemView) {
            super(itemView);
            // The inflated root must itself be a TextView, or this cast throws.
            view = (TextView) itemView;

        }
    }
}
