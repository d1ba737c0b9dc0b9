/*
 * Shows a list of store news posts, each row holding either a horizontal strip of images or one
 * inline video, plus its time, text and a delete button. Each video row gets a new TXVodPlayer on
 * every bind, and releasePlayer stops it when the row is rebound or recycled. The adapter also
 * remembers the player, play button and cover of the row last started through its play button.
 * That lets a new start pause the old one, and lets the host call pauseCurVideoView or
 * stopCurVideoView and restore that row's overlay. Deleting asks for confirmation, calls the
 * server and drops the item only when the reply code is 1.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.VideoPreviewActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.NotiListData;
import com.example.wanfengyu.databinding.StoreNewsItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.VideoTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class StoreNewsAdapter extends RecyclerView.Adapter {
    private List<NotiListData.DataDTO.ListDTO> list;
    private final Activity activity;
    /**
     * Shared across all rows: the player last started from a play button, with that row's play
     * icon and cover, so they can be paused and shown again later.
     */
    private TXVodPlayer ctxpalyer;
    private ImageView cplayer;
    private ImageView ccover;


    public StoreNewsAdapter(Activity activity) {
        this.activity = activity;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreNewsItemBinding bind = StoreNewsItemBinding.bind(LayoutInflater.from(activity).inflate(R.layout.store_news_item, parent, false));
        return new VH(bind);
    }

    /**
     * The id comes from the element's hashCode, so it follows whatever hashCode the list item
     * defines rather than its position.
     */
    @Override
    public long getItemId(int i) {
        return list.get(i).hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        VH v = (VH) holder;
        // The holder may be reused from another row, so any player it still owns is stopped first;
        // otherwise the old video could keep playing under new content.
        releasePlayer(v);
        NotiListData.DataDTO.ListDTO dto = list.get(i);
        // An empty or null video field selects the image-strip layout; any other value selects the
        // player layout, and the other view is hidden because holders are reused.
        if (TextUtils.isEmpty(dto.getVideo())) {
            StoreGridImageAdapter adapter = new StoreGridImageAdapter(activity, dto.getImages());
            v.bind.imgRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            v.bind.imgRecycler.setAdapter(adapter);
            v.bind.imgRecycler.setVisibility(View.VISIBLE);
            v.bind.playerLayout.setVisibility(View.GONE);
        } else {
            v.bind.playerLayout.setVisibility(View.VISIBLE);
            v.bind.imgRecycler.setVisibility(View.GONE);
            // A new player is created on every bind, so a recycled row gets a fresh player each
            // time; the previous one is stopped when the row is rebound or recycled.
            TXVodPlayer mVodPlayer = new TXVodPlayer(activity);
            v.player = mVodPlayer;
            new VideoTask(v.bind.videoView, v.bind.cover, dto.getVideo(), dto.getCover(), mVodPlayer).execute();

            v.bind.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read before pausing so the preview screen continues from the
                    // same point; a video paused at 12.5 seconds opens there at 12.5.
                    float startTime = mVodPlayer.getCurrentPlaybackTime();
                    if (mVodPlayer.isPlaying()) {
                        mVodPlayer.pause();
                        v.bind.cover.setVisibility(View.VISIBLE);
                        v.bind.play.setVisibility(View.VISIBLE);
                    }
                    VideoPreviewActivity.openActivity(activity,dto.getVideo(),startTime);
                }
            });
            // The play icon is shown on every bind so a freshly created player always starts
            // behind its overlay.
            v.bind.play.setVisibility(View.VISIBLE);
            v.bind.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the player last started through a play button is paused; a player
                    // started some other way is not tracked here.
                    if (ctxpalyer != null) {
                        if (ctxpalyer.isPlaying()) {
                            ctxpalyer.pause();
                        }
                    }
                    // This row now becomes the tracked one, replacing whichever row was tracked
                    // before.
                    ctxpalyer = mVodPlayer;
                    cplayer = v.bind.play;
                    ccover = v.bind.cover;
                    v.bind.play.setVisibility(View.GONE);
                    v.bind.cover.setVisibility(View.GONE);
                    mVodPlayer.resume();
                }
            });
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                    // Playback start hides the overlay even when it began outside the play button,
                    // and playback end shows it again so the video can be restarted from the icon.
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                        v.bind.play.setVisibility(View.GONE);
                        v.bind.cover.setVisibility(View.GONE);
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        v.bind.play.setVisibility(View.VISIBLE);
                        v.bind.cover.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onNetStatus(TXVodPlayer player, Bundle status) {

                }
            });
        }
        v.bind.time.setText(dto.getCreatetime());
        v.bind.tvName.setText(dto.getComment());
        // The delete listener captures this bind's item, so confirming deletes the item shown when
        // the row was last bound.
        v.bind.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(activity)
                        .asConfirm("温馨提示", "是否删除", "否", "是", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        del(dto);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                },
                                false)
                        .show();

            }
        });
    }

    /**
     * The id is sent as a string. A network error does nothing here: the row stays and no message
     * is shown.
     */
    private void del(NotiListData.DataDTO.ListDTO s) {
        HttpUtils.delStoreNotice(""+s.getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                if(data.getCode()==1){
                    // Removes the first element equal to the captured item, then rebinds every
                    // row, which also releases and recreates the players of visible video rows.
                    list.remove(s);
                    notifyDataSetChanged();
                }
                // The server message is toasted whether or not the delete succeeded.
                ToastUtils.showShort(data.getMsg());

            }
        });
    }

    /**
     * Stopping the player when a row scrolls out of use keeps off-screen videos from playing on.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        releasePlayer((VH) holder);
    }

    /**
     * Setting the field to null makes a second call on the same holder do nothing.
     */
    private void releasePlayer(VH v) {
        if (v.player != null) {
            v.player.stopPlay(true);
            v.player = null;
        }
    }

    /**
     * Returns 0 until setData is given a non-null list, so no row binds before then.
     */
    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list itself, so the later removal in del changes that same list.
     */
    public void setData(List<NotiListData.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Stops the tracked player only if it is playing, but shows its row's play icon and cover in
     * either case; the tracked references are kept, not cleared.
     */
    public void stopCurVideoView(){
        if(ctxpalyer!=null){
            if(ctxpalyer.isPlaying()){
                ctxpalyer.stopPlay(false);
            }
        }
        if(cplayer!=null)cplayer.setVisibility(View.VISIBLE);
        if(ccover!=null)ccover.setVisibility(View.VISIBLE);
    }
    /**
     * Same as stopCurVideoView but pauses instead of stopping, so the row can continue later from
     * where it paused.
     */
    public void pauseCurVideoView() {
        if(ctxpalyer!=null){
            if(ctxpalyer.isPlaying()){
                ctxpalyer.pause();
            }
        }
        if(cplayer!=null)cplayer.setVisibility(View.VISIBLE);
        if(ccover!=null)ccover.setVisibility(View.VISIBLE);

    }

    /**
     * Holds the row's binding and the player created for it at bind time, so releasePlayer can
     * reach that player.
     */
    private class VH extends RecyclerView.ViewHolder {
        private StoreNewsItemBinding bind;
        private TXVodPlayer player;

        public VH(@NonNull StoreNewsItemBinding inflate) {
            super(inflate.getRoot());
            bind = inflate;
        }
    }
}
