/*
 * Shows a comment's image URLs as tiles. Tapping a tile opens ImgPreviewActivity with the whole
 * list and the tapped index, so the preview can start at that image.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.ImgPreviewActivity;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentImgAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final ArrayList<String> list;

    public CommentImgAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        // The passed list must be an ArrayList or a subclass, or this cast throws; the same list
        // object is kept, not copied. It must also be non-null, because getItemCount reads its
        // size.
        this.list = (ArrayList<String>) images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.comment_img, parent, false);

        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The inflated root must be an ImageView, because it is cast here.
        GlideUtils.loadBigImageView(activity,list.get(position), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the index captured at bind time and is used as the starting image in
                // the preview.
                ImgPreviewActivity.openActivity(activity, list,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
