/*
 * Shows a list of image URLs as thumbnails, one ImageView per item, loaded through GlideUtils.
 * Each cell's height is recomputed on every bind from the screen width. Tapping a cell opens
 * ImgPreviewActivity on the whole list, starting at the tapped position. The adapter keeps the
 * caller's context and list; the context must be an Activity and the list an ArrayList, because
 * both are cast when a cell is tapped.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.ImgPreviewActivity;
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情图片的适配器
 */
public class UserInfoImageAdapter extends RecyclerView.Adapter<UserInfoImageAdapter.ViewHolder>
{
    private final List<String> images;
    private final Context context;
    private LayoutInflater mInflater;

    public UserInfoImageAdapter(Context context, List<String> images)
    {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.userinfo_image_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        //每行三张图片，高度按屏幕宽度计算
        ViewGroup.LayoutParams layoutParams = holder.mImg.getLayoutParams();
        // Screen width less 65dp, split in three; e.g. a 1080px-wide screen at density 3 gives
        // (1080 - 195) / 3 = 295px per cell.
        layoutParams.height=(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(65f)) / 3;
        holder.mImg.setLayoutParams(layoutParams);
        GlideUtils.loadBigImageView(context, images.get(position), holder.mImg);

        holder.mImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When the adapter is hosted in GoodsDetailActivity, setIsRef(1) is called on that
                // activity before the preview opens.
                if(context instanceof GoodsDetailActivity)
                {
                    ((GoodsDetailActivity) context).setIsRef(1);
                }
                // Passes the adapter's own list and the position captured at bind time as the
                // first image to show.
                ImgPreviewActivity.openActivity((Activity) context, (ArrayList<String>) images, position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return images.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView mImg;

        public ViewHolder(View view)
        {
            super(view);
            mImg = view.findViewById(R.id.fiv);
        }
    }
}
