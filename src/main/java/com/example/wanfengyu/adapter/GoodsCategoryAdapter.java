/*
 * Builds a vertical list of filter rows for a goods category, each row holding its own horizontal
 * CTypeAdapter. There is one row per attribute, then one brand row when brand data exists, and the
 * same click handler is passed down to every inner adapter. The category data is fixed at
 * construction.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.CategoryGoodsData;
import com.example.wanfengyu.databinding.CategoryFristhomeBinding;

public class GoodsCategoryAdapter extends RecyclerView.Adapter {


    private final Activity activity;
    private final CategoryGoodsData.DataDTO data;
    private CTypeAdapter.OnClick onClick;

    public GoodsCategoryAdapter(Activity activity, CategoryGoodsData.DataDTO data) {
        this.activity = activity;
        this.data = data;

    }

    /**
     * Must be set before rows are bound, because each inner adapter receives the handler at the
     * time its row is bound.
     */
    public void setOnClick(CTypeAdapter.OnClick onClick) {
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.category_fristhome, parent, false);
        return new VH(CategoryFristhomeBinding.bind(inflate));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position equal to the attribute count is the slot after the last attribute. With 3
        // attributes and a brand list, positions 0–2 are attributes and 3 is the brand row; with
        // no attributes, position 0 is the brand row.
        VH vh = (VH) holder;
        // 品牌行排在所有属性行之后
        if (position == (data.getAttributes() == null ? 0 : data.getAttributes().size()) && data.getBrand() != null) {
            vh.binding.recyclerV.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            CTypeAdapter cTypeAdapter = new CTypeAdapter(activity, data.getBrand(), onClick);
            vh.binding.recyclerV.setAdapter(cTypeAdapter);
            // Hands the inner adapter its item count, here the number of brands.
            cTypeAdapter.setAdapterSize(data.getBrand().size());
        } else {
            vh.binding.recyclerV.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            CTypeAdapter cTypeAdapter = new CTypeAdapter(activity, data.getAttributes().get(position), onClick);
            vh.binding.recyclerV.setAdapter(cTypeAdapter);
            // Here the count is the number of values in this attribute.
            cTypeAdapter.setAdapterSize(data.getAttributes().get(position).getValues().size());

        }
    }

    @Override
    public int getItemCount() {
        // Rows are the attributes plus one when brands exist: 3 attributes with brands give 4, and
        // no attributes and no brands give 0.
        if (data.getAttributes() == null || data.getAttributes().size() == 0) {
            return data.getBrand() == null ? 0 : 1;
        }

        return data.getBrand() == null ? data.getAttributes().size() : data.getAttributes().size() + 1;
    }

    private class VH extends RecyclerView.ViewHolder {

        private CategoryFristhomeBinding binding;

        public VH(CategoryFristhomeBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
        }
    }
}
