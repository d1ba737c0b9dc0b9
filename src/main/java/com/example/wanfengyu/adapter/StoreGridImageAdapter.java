/*
 * Shows a list of image URLs, loading each into one cell. Tapping a cell opens ImgPreviewActivity
 * at the tapped index with the full list, so the preview can page through every image.
 */
package com.example.wanfengyu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

public class StoreGridImageAdapter extends RecyclerView.Adapter<StoreGridImageAdapter.ViewHolder> {
    private final List<String> images;
    private LayoutInflater mInflater;
    private final Context context;

    public StoreGridImageAdapter(Context context, List<String> images) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.store_image_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GlideUtils.loadBigImageView(context,images.get(position),holder.mImg);
        // position is captured when the row is bound, so the listener sends the index as of this
        // bind. The preview call needs context to be an Activity and images to be an ArrayList, or
        // the casts throw ClassCastException.
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgPreviewActivity.openActivity((Activity)context,(ArrayList<String>)images,position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
        }
    }
}
