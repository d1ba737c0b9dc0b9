/*
 * Renders home-page categories as rows showing a name and a total, and each row opens the
 * community list for its category when tapped. Nothing is selected or stored. The adapter only
 * reads the list it was given, and that list's size sets the row count.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.community.CommunityListActivity;
import com.example.wanfengyu.bean.BlogMainData;
import com.example.wanfengyu.databinding.CommentTypeItem1Binding;

import java.util.List;

public class CommentTypeHomeAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final List<BlogMainData.DataDTO.CategoryDTO> category;

    public CommentTypeHomeAdapter(Activity activity, List<BlogMainData.DataDTO.CategoryDTO> category) {
        this.activity = activity;
        this.category = category;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.comment_type_item1, parent, false);
        return new VH(CommentTypeItem1Binding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // dto is effectively final, so the click listener captures this row's category, and a
        // recycled holder gets a new listener on its next bind.
        BlogMainData.DataDTO.CategoryDTO dto = category.get(position);
        vh.bind.name.setText(dto.getName());
        vh.bind.time.setText("今日 " + dto.getTotal());
        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the community list with this category's id and name, starting from the
                // adapter's activity.
                CommunityListActivity.open(activity,dto.getId(),dto.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return category.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        private CommentTypeItem1Binding bind;

        public VH(@NonNull CommentTypeItem1Binding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
