/*
 * Plays live streams in a list where every item shares one TXCloudVideoView and one TXLivePlayer
 * passed in by the caller. Binding an item only records its stream and cover URLs and loads the
 * cover. Nothing plays until the caller invokes startCurVideoView, which hands the shared view and
 * player to the current holder. The current holder is the one most recently attached to the
 * window, or one set through setCurViewHolder. Detaching a holder pulls the shared view out of its
 * frame so a later start can place it in another item.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.LivesData;
import com.example.wanfengyu.widget.GlideUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class ShortVideoListAdapter extends RecyclerView.Adapter<ShortVideoListAdapter.ViewHolder> {
    private List<LivesData.DataDTO.ListDTO> mItemList;
    private Context context;
    /**
     * Holder that startCurVideoView and stopCurVideoView act on. Every attach overwrites it, so
     * with several items on screen it is the last one attached.
     */
    private ViewHolder mCurViewHolder;
    private TXCloudVideoView mVideoView;
    private TXLivePlayer mLivePlayer ;

    public TXLivePlayer getmLivePlayer() {
        return mLivePlayer;
    }

    public void setmLivePlayer(TXLivePlayer mLivePlayer) {
        this.mLivePlayer = mLivePlayer;
    }

    public ShortVideoListAdapter(List<LivesData.DataDTO.ListDTO>  itemList, TXCloudVideoView videoView, TXLivePlayer livePlayer) {
        this.mItemList = itemList;
        this.mVideoView = videoView;
        this.mLivePlayer = livePlayer;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.view_short_video, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LivesData.DataDTO.ListDTO shortVideoBean = mItemList.get(position);
        holder.videoPath = shortVideoBean.getPlay_url();
        holder.coverPath = shortVideoBean.getSnapshot_url();
        GlideUtils.loadBigImageView(context, holder.coverPath, holder.coverImage);
        holder.index = position;
        // 使用 Tag 来确定当前播放的视频
        holder.holderRootView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        mCurViewHolder = holder;
        // The cover is reset to visible on every attach, and only the play-begin timer in onStart
        // hides it, so a recycled holder never starts with its cover already gone.
        holder.coverImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // This removal matters because onStart only adds the shared view when it has no parent;
        // without it the view would stay in the old item's frame.
        holder.onStop();
    }

    public void setCurViewHolder(ViewHolder curViewHolder) {
        mCurViewHolder = curViewHolder;
    }

    public void startCurVideoView() {
        if (mCurViewHolder != null) {

            mCurViewHolder.onStart(mVideoView,mLivePlayer);
        }
    }

    public void stopCurVideoView() {
        if (mCurViewHolder != null) {
            // Stops the one player that every holder shares, and restores the cover of the current
            // holder only.
            mLivePlayer.stopPlay(true);
            mCurViewHolder.coverImage.setVisibility(View.VISIBLE);
        }
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        View holderRootView;
        FrameLayout videoViewFrameLayout;
        ImageView coverImage;
        /**
         * Set only by onStart; when reached through startCurVideoView these point at the adapter's
         * shared view and player, not at per-item objects.
         */
        TXLivePlayer mLivePlayer;
        TXCloudVideoView videoView;
        String videoPath;
        String coverPath;
        int index;

        public ViewHolder(View itemView) {
            super(itemView);
            holderRootView = itemView;
            videoViewFrameLayout = itemView.findViewById(R.id.video_texture_view);
            coverImage = itemView.findViewById(R.id.cover_image);
        }

        public void onStop() {
            videoViewFrameLayout.removeView(videoView);
        }

        public void onStart(TXCloudVideoView videoView, TXLivePlayer livePlayer) {
            this.videoView = videoView;
            this.mLivePlayer = livePlayer;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;

            // 加入到TXCloudVideoView容器中
            if (videoView.getParent() == null) {


                // If the shared view is still inside another item's frame it is not moved, so the
                // previous holder must have been detached first.
                videoViewFrameLayout.addView(videoView, lp);

            }
            //mLivePlayer 为 TXLivePlayer 实例对象
            livePlayer.setPlayerView(videoView);
            livePlayer.enableHardwareDecode(true);
            //设置渲染模式
            livePlayer.setRenderMode(0);
            livePlayer.setSurfaceSize(2560, 1920);
            livePlayer.setRenderRotation(0);
            TXLivePlayConfig config = new TXLivePlayConfig();
            // 自动模式
            config.setAutoAdjustCacheTime(true);
            // Together these bounds keep the automatically adjusted cache time between 1 and 5.
            config.setMinAutoAdjustCacheTime(1);
            config.setMaxAutoAdjustCacheTime(5);

            // The config is applied before playback starts. The URL played next is read from the
            // adapter's current holder, not from this holder's own videoPath; the two match when
            // onStart is reached through startCurVideoView.
            livePlayer.setConfig(config);
            //启动 RTMP 播放
            livePlayer.startPlay(mCurViewHolder.videoPath, 0);

            // Each start replaces the player's listener, so the play-begin event hides the cover
            // of the holder that started last.
            livePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle param) {
                    // When playback begins the cover is hidden after a 200 ms timer, so it is never
                    // hidden before playback has produced that event.
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN){
                        new CountDownTimer(200,100){

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // onTick does nothing, so the 100 ms interval has no effect and
                                // only the finish at 200 ms matters.
                                coverImage.setVisibility(View.GONE);
                            }
                        }.start();
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });
        }
    }


}
