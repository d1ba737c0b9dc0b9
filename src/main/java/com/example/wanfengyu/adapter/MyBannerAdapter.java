/*
 * Feeds a banner with a mix of video and image pages described by BannerListBean. getItemViewType
 * picks VEDIO or IMAGE from each bean's flag, onCreateHolder inflates the matching layout, and
 * onBindView sends work by holder class. Images load through GlideUtils, and a tap opens a
 * full-screen preview of every bean's URL. Videos set up a DetailVideoPlayer with a cover and a
 * lazy source. The player bound most recently is kept in myvideo so setVideoStop can release it.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.ImgPreviewActivity;
import com.example.wanfengyu.widget.DetailVideoPlayer;
import com.example.wanfengyu.widget.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器
 */

public class MyBannerAdapter extends BannerAdapter<MyBannerAdapter.BannerListBean, RecyclerView.ViewHolder> {

    public static final int VEDIO = 1;
    /**
     * IMAGE is 2, which keeps it apart from VEDIO's 1.
     */
    public static final int IMAGE = VEDIO + 1;

    protected List<BannerListBean> mDataList = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Holds only the player of the video holder bound last, and each bind overwrites it.
     */
    private DetailVideoPlayer myvideo = null;

    public static class BannerListBean {

        /**
         * Defaults to false, so a bean whose setVedio is never called is shown as an image.
         */
        private boolean Vedio = false;
        private String url;
        private String bgUrl;


        public boolean isVedio() {
            return Vedio;
        }

        public void setVedio(boolean vedio) {
            Vedio = vedio;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }
    }

    public MyBannerAdapter(Context context, List<BannerListBean> datas) {
        super(datas);
        this.mContext = context;
        // The same list given to the superclass, read here for view types and for building the
        // preview list.
        this.mDataList = datas;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).isVedio()) {
            return VEDIO;
        } else {
            return IMAGE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Builds its inflater from mContext, not from the mInflater field.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VEDIO) {
            view = inflater.inflate(R.layout.item_gsyvideopay, parent, false);
            holder = new VideoHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_banner_image, parent, false);
            holder = new ImageHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerListBean bean, int position, int size) {
        // Any holder that is not a VideoHolder is handled as an ImageHolder.
        if (holder instanceof VideoHolder) {
            setVideo(holder, bean, position, size);
        } else {
            setImage(holder, bean, position, size);
        }
    }

    private void setImage(RecyclerView.ViewHolder holder, BannerListBean bean, int position, int size) {
        ImageView image = ((ImageHolder) holder).image;
        GlideUtils.loadImageView(mContext, bean.getUrl(), image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the URLs of all beans, video ones included, in list order. For [video,
                // image] the preview gets both URLs along with the position passed to onBindView.
                ArrayList<String> strings = new ArrayList<>();
                for (BannerListBean bean : mDataList) {
                    strings.add(bean.getUrl());
                }
                // The cast requires the context given to the constructor to be an Activity.
                ImgPreviewActivity.openActivity((Activity) mContext, strings, position);
            }
        });
    }

    private void setVideo(RecyclerView.ViewHolder holder, BannerListBean bean, int position, int size) {
        myvideo = ((VideoHolder) holder).video;

        //增加封面
        if (TextUtils.isEmpty(bean.getBgUrl())) {
            myvideo.getView().setImageResource(R.mipmap.no_adapter);
        } else {
            myvideo.setBg(bean.getBgUrl());
        }
        //隐藏title
        myvideo.getTitleTextView().setVisibility(View.GONE);
        myvideo.setReleaseWhenLossAudio(true);
        //设置全屏按键功能
        myvideo.setAutoFullWithSize(true);
        myvideo.setShowFullAnimation(true);
        //防止错位设置
        myvideo.setIsTouchWiget(false);
        // 设置全屏的效果
        myvideo.setShowFullAnimation(true);

        // Arguments are the URL, a cache flag of true, the app cache directory as the cache
        // location, no header map and an empty title.
        myvideo.setUpLazy(bean.getUrl(), true, mContext.getCacheDir(), null, "");

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder {

        private DetailVideoPlayer video;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            video = itemView.findViewById(R.id.banner_vp);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.banner_iv);
        }
    }

    /**
     * Does nothing when no video page has been bound yet.
     */
    public void setVideoStop() {
        if (myvideo != null) {
            myvideo.release();
        }
    }

    public DetailVideoPlayer getMyvideo() {
        return myvideo;
    }
}
