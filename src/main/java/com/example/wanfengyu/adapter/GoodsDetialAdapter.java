/*
 * Lists the goods inside one order. Each row shows the image (with a placeholder), title, price
 * and quantity, plus either SKU attribute text or a struck-through original price. Per-item state
 * decides which action buttons appear: a review button opens the comment screen, and an after-sale
 * button opens either the application form or the existing after-sale record. The order status
 * given at construction is passed on only to the after-sale application screen, and tapping a row
 * opens the product detail.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.AddAfterSaleActivity;
import com.example.wanfengyu.activity.goodsstore.AfterSaleInfoActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsCommentActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.bean.SourcesDTO;
import com.example.wanfengyu.databinding.GoodsDetialItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class GoodsDetialAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    /**
     * Fixed at construction and must be non-null, since getItemCount reads its size directly.
     */
    private final List<SourcesDTO> sources;
    private final String status;

    public GoodsDetialAdapter(Activity activity, List<SourcesDTO> sources, String status) {
        this.activity = activity;
        this.sources = sources;
        this.status = status;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.goods_detial_item, parent, false);
        return new VH(GoodsDetialItemBinding.bind(inflate));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VH vh = (VH) holder;
        SourcesDTO dto = sources.get(position);
        GlideUtils.loadImageView8888(activity, dto.getImage(), R.mipmap.noimg, vh.binding.img);
        vh.binding.name.setText(dto.getTitle());
        // Without attribute data the line shows the market price struck through; with it, the
        // attribute text is shown instead.
        if (TextUtils.isEmpty(dto.getAttrdata())) {
            vh.binding.type.setText("原价￥ " + dto.getMarketprice());
            vh.binding.type.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            vh.binding.type.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            vh.binding.type.setText(dto.getAttrdata());
        }
        // Shown as received, with no currency sign added.
        vh.binding.price.setText(dto.getPrice());
        vh.binding.num.setText("x" + dto.getNums());

        // Comment state 0 means the item can still be reviewed; any other value hides the button.
        if (dto.getCommentstate() == 0) {
            vh.binding.btnDianp.setVisibility(View.VISIBLE);
            vh.binding.btnDianp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodsCommentActivity.open(activity, dto);
                }
            });
        } else {
            vh.binding.btnDianp.setVisibility(View.GONE);
        }

        // After-sale state -1 hides the button, 0 opens the form to apply, and any other value
        // opens the existing after-sale record.
        if (dto.getSalestate() == -1) {
            vh.binding.btnShouh.setVisibility(View.GONE);
        } else if (dto.getSalestate() == 0) {
            vh.binding.btnShouh.setVisibility(View.VISIBLE);
            vh.binding.btnShouh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddAfterSaleActivity.open(activity, dto,status);
                }
            });
        } else {
            vh.binding.btnShouh.setVisibility(View.VISIBLE);
            vh.binding.btnShouh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AfterSaleInfoActivity.open(activity, dto);
                }
            });
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the goods id, not the order line's own record, so the product page opens.
                GoodsDetailActivity.open(activity, dto.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    private class VH extends RecyclerView.ViewHolder {

        private GoodsDetialItemBinding binding;

        public VH(GoodsDetialItemBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }
    }
}
