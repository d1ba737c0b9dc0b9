/*
 * Shows a list of categories as selectable rows, and at most one of them stays highlighted after a
 * tap. Each row shows the category name and its total after a fixed prefix. The row background
 * comes from the check flag stored on the category object itself. A tap clears the flag on every
 * category in the list, sets it on the tapped one and redraws all rows, so the selection lives in
 * the data objects and survives view recycling.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.BlogArticleCategoryData;
import com.example.wanfengyu.databinding.CommentTypeItemBinding;

import java.util.List;

public class CommentTypeAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * The list the caller passes in is stored as given, and check flags are written into its
     * elements.
     */
    private final List<BlogArticleCategoryData.DataDTO.CategoryDTO> category;

    public CommentTypeAdapter(Activity activity, List<BlogArticleCategoryData.DataDTO.CategoryDTO> category) {
        this.activity = activity;
        this.category = category;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.comment_type_item, parent, false);
        return new VH(CommentTypeItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BlogArticleCategoryData.DataDTO.CategoryDTO categoryDTO = category.get(position);
        VH vh = (VH) holder;
        vh.bind.name.setText(categoryDTO.getName());
        vh.bind.time.setText("今天" + categoryDTO.getTotal());
        // Both branches set a background, so a recycled row never keeps the highlight of an
        // earlier category.
        if (categoryDTO.isCheck()) {
            vh.bind.getRoot().setBackgroundResource(R.drawable.y_c_bg9);
        } else {
            vh.bind.getRoot().setBackgroundResource(R.drawable.gr_btn_bgddd8);

        }
        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three categories and the first checked, tapping the third leaves
                // only the third checked, and the full redraw repaints both changed rows.
                for (BlogArticleCategoryData.DataDTO.CategoryDTO dto : category) {
                    dto.setCheck(false);
                }
                categoryDTO.setCheck(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return category.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        private CommentTypeItemBinding bind;

        public VH(@NonNull CommentTypeItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
