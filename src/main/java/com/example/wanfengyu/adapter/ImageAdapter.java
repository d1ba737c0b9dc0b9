/*
 * Feeds banner pages: each slide's image URL is loaded into a rounded image view inflated from a
 * fixed item layout. The banner library creates one holder per page with onCreateHolder and fills
 * it in onBindView, which hands the activity given to the constructor to the image loader as its
 * context.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.ShoopMainData;
import com.example.wanfengyu.widget.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ShoopMainData.DataDTO.SlidesDTO, ImageAdapter.BannerViewHolder> {
    private Activity activity = null;

    public ImageAdapter(List<ShoopMainData.DataDTO.SlidesDTO> datas, Activity activity) {
        super(datas);
        this.activity = activity;
    }

    public ImageAdapter(List<ShoopMainData.DataDTO.SlidesDTO> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own root params, so the next line sets
        // match-parent params to make the item fill the banner page.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_game_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(ImageAdapter.BannerViewHolder holder, ShoopMainData.DataDTO.SlidesDTO data, int position, int size) {
        // Binding only loads the slide image; nothing else on the page changes per slide.
        GlideUtils.loadBigImageView(activity, data.getImage(), holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;

        BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.b_iv);
        }
    }
}
