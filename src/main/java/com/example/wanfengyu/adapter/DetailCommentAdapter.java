/*
 * Shows a detail page's comments in a RecyclerView, choosing a text-and-image row or a video row
 * for each item by whether the item has a video URL. Both row kinds bind the same text, like and
 * reply controls. A like tap calls the server and, on reply, moves both the row's count and the
 * activity's zan counter by one. Each video row gets its own TXVodPlayer, and the adapter tracks
 * the player that last started (ctxpalyer, with its play button and cover) plus a set of stopped
 * players. That lets one play tap stop the previous video, and lets the activity stop or pause the
 * current one through stopCurVideoView and pauseCurVideoView.
 */
package com.example.wanfengyu.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.CommentReActivity;
import com.example.wanfengyu.activity.DCYDDetailActivity;
import com.example.wanfengyu.activity.VideoPreviewActivity;
import com.example.wanfengyu.bean.DCInfoBean;
import com.example.wanfengyu.databinding.CommentDtItemBinding;
import com.example.wanfengyu.databinding.UserVideoDetailBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.Utils;
import com.example.wanfengyu.widget.VideoTask;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * Holds the activity itself rather than a plain Context, because like replies write into its
 * public zan view and reply taps open screens from it.
 */
public class DetailCommentAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final DCYDDetailActivity activity;
    /**
     * Title handed to CommentReActivity on each reply tap; it stays null until setTitle is called.
     */
    private String name;
    private String TAG = "DetailCommentAdapter";
    /**
     * Starts empty so getItemCount is 0 before setData; setData then swaps in the caller's list
     * itself.
     */
    private List<DCInfoBean.DataDTO.NoticeDTO> notice = new ArrayList<>();

    public DetailCommentAdapter(DCYDDetailActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 20 comes from getItemViewType for items with an empty video URL; every other type,
        // in practice 34, gets the video layout.
        if (viewType == 20) {
            CommentDtItemBinding bind = CommentDtItemBinding.bind(inflater.inflate(R.layout.comment_dt_item, parent, false));
            return new VH(bind);
        } else {
            UserVideoDetailBinding bind = UserVideoDetailBinding.bind(inflater.inflate(R.layout.user_video_detail, parent, false));
            return new VideoH(bind);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so an item without a video shows as a
        // text-and-image row.
        if (TextUtils.isEmpty(notice.get(position).getVideo())) {
            return 20;
        } else {
            return 34;
        }
    }

    class VH extends RecyclerView.ViewHolder {
        private CommentDtItemBinding bind;

        public VH(CommentDtItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DCInfoBean.DataDTO.NoticeDTO noticeDTO = notice.get(position);
        if (holder instanceof VH) {
            VH v = (VH) holder;
            v.bind.text.setText(noticeDTO.getComment());
            // A fresh grid manager and image adapter are set on each bind, so a recycled row never
            // keeps the previous item's images; images are laid out three per row.
            v.bind.itemImgRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
            v.bind.itemImgRecycler.setAdapter(new CommentImgAdapter(activity, noticeDTO.getImages()));
            v.bind.tvTime.setText(noticeDTO.getCreatetime());
            v.bind.tvLike.setText("" + noticeDTO.getLikes());
            v.bind.tvComment.setText(noticeDTO.getComments() + " 点评");
            // The reply screen opens only after Utils.isLoginOpenLogin passes; the item's type,
            // source id and own id identify the thread, and the adapter's title goes along with
            // them.
            v.bind.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isLoginOpenLogin(activity)) {
                        CommentReActivity.open(activity, noticeDTO.getType(), noticeDTO.getSource_id(), noticeDTO.getId(), name);
                    }
                }
            });
            // The icon is set in both branches because a recycled row may still show the previous
            // item's like state.
            if (noticeDTO.getHas_like() == 1) {
                v.bind.like.setImageResource(R.mipmap.like_on);
            } else {
                v.bind.like.setImageResource(R.mipmap.like);
            }
            v.bind.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isLoginOpenLogin(activity)) {
                        HttpUtils.setLike(noticeDTO.getId(), new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The reply body is not read, so any successful reply flips
                                // has_like. Example: has_like 0, likes 5 and zan showing 12 become
                                // has_like 1, likes 6 and zan 13; a second tap takes all three
                                // back.
                                noticeDTO.setHas_like(noticeDTO.getHas_like() == 0 ? 1 : 0);
                                // The activity's zan TextView holds a running total as plain
                                // digits, which is parsed here and written back one higher or
                                // lower.
                                int i = Integer.parseInt(activity.zan.getText().toString());

                                if (noticeDTO.getHas_like() == 1) {
                                    v.bind.like.setImageResource(R.mipmap.like_on);
                                    activity.zan.setText("" + (i + 1));
                                    noticeDTO.setLikes(noticeDTO.getLikes() + 1);

                                } else {
                                    noticeDTO.setLikes(noticeDTO.getLikes() - 1);
                                    activity.zan.setText("" + (i - 1));
                                    v.bind.like.setImageResource(R.mipmap.like);
                                }
                                v.bind.tvLike.setText("" + noticeDTO.getLikes());

                            }
                        });
                    }
                }
            });
            // Only the last row gets the wr_bottom_bg background; the else branch resets rows
            // recycled from that position back to white.
            if (position == notice.size() - 1) {
                v.bind.layout.setBackgroundResource(R.drawable.wr_bottom_bg);
            } else {
                v.bind.layout.setBackgroundResource(R.color.white);
            }

        } else {
            // Any holder that is not a VH is a VideoH, matching the two cases in
            // onCreateViewHolder.
            VideoH vh = (VideoH) holder;
            vh.bind.text.setText(noticeDTO.getComment());
            vh.bind.tvTime.setText(noticeDTO.getCreatetime());


            vh.bind.tvLike.setText("" + noticeDTO.getLikes());
            vh.bind.tvComment.setText(noticeDTO.getComments() + " 点评");
            vh.bind.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isLoginOpenLogin(activity)) {
                        CommentReActivity.open(activity, noticeDTO.getType(), noticeDTO.getSource_id(), noticeDTO.getId(), name);
                    }
                }
            });

            if (noticeDTO.getHas_like() == 1) {
                vh.bind.like.setImageResource(R.mipmap.like_on);
            } else {
                vh.bind.like.setImageResource(R.mipmap.like);
            }
            vh.bind.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isLoginOpenLogin(activity)) {
                        HttpUtils.setLike(noticeDTO.getId(), new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                noticeDTO.setHas_like(noticeDTO.getHas_like() == 0 ? 1 : 0);
                                int i = Integer.parseInt(activity.zan.getText().toString());
                                if (noticeDTO.getHas_like() == 1) {
                                    vh.bind.like.setImageResource(R.mipmap.like_on);
                                    activity.zan.setText("" + (i + 1));

                                    noticeDTO.setLikes(noticeDTO.getLikes() + 1);
                                } else {
                                    noticeDTO.setLikes(noticeDTO.getLikes() - 1);
                                    activity.zan.setText("" + (i - 1));
                                    vh.bind.like.setImageResource(R.mipmap.like);
                                }
                                vh.bind.tvLike.setText("" + noticeDTO.getLikes());

                            }
                        });
                    }
                }
            });


            if (position == notice.size() - 1) {
                vh.bind.layout.setBackgroundResource(R.drawable.wr_bottom_bg);
            } else {
                vh.bind.layout.setBackgroundResource(R.color.white);
            }

            // A new player and loading task are created on every bind of a video row; the player
            // an earlier bind left on a recycled row is stopped and released first.
            if (vh.player != null) {
                // Clearing the listener before stopping keeps the old player's events from
                // changing this holder's play button and cover, which now belong to another item.
                vh.player.setVodListener(null);
                vh.player.stopPlay(true);
                // Keeps stoppedPlayers from holding on to a player that this row has just
                // replaced.
                stoppedPlayers.remove(vh.player);
            }
            TXVodPlayer mVodPlayer = new TXVodPlayer(activity);
            vh.player = mVodPlayer;
            // VideoTask receives the view, the cover, both URLs and the new player; after that,
            // this adapter drives playback only through the play button and the listener below.
            VideoTask videoTask = new VideoTask(vh.bind.videoView, vh.bind.cover, noticeDTO.getVideo(), noticeDTO.getCover(), mVodPlayer);
            videoTask.execute();

            vh.bind.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read before pausing, so the preview screen opens at the
                    // point the row reached, whether or not it was playing.
                    float currentPlaybackTime = mVodPlayer.getCurrentPlaybackTime();
                    if (mVodPlayer.isPlaying()) {
                        mVodPlayer.pause();
                        vh.bind.cover.setVisibility(View.VISIBLE);
                        vh.bind.play.setVisibility(View.VISIBLE);
                    }


                    VideoPreviewActivity.openActivity(activity, noticeDTO.getVideo(), currentPlaybackTime);
                }
            });

            // The play button is shown on every bind, so a recycled row starts in its idle look
            // until a tap or PLAY_BEGIN hides it.
            vh.bind.play.setVisibility(View.VISIBLE);
            vh.bind.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a previous video that is playing is stopped and marked; a paused one is
                    // left as it is, so that player resumes rather than restarts next time.
                    if (ctxpalyer != null) {
                        if (ctxpalyer.isPlaying()) {
                            ctxpalyer.stopPlay(false);
                            stoppedPlayers.add(ctxpalyer);
                        }
                    }
                    // Records this row as current, so stopCurVideoView and pauseCurVideoView act
                    // on its player and overlays.
                    ctxpalyer = mVodPlayer;
                    cplayer = vh.bind.play;
                    ccover = vh.bind.cover;
                    vh.bind.play.setVisibility(View.GONE);
                    vh.bind.cover.setVisibility(View.GONE);


                    // A player in the set was stopped or reached PLAY_END, so it is started again
                    // from its URL with autoplay. A player not in the set is resumed from where it
                    // paused. Removing it here means a later tap on the same row resumes.
                    if (stoppedPlayers.remove(mVodPlayer)) {
                        mVodPlayer.setAutoPlay(true);
                        mVodPlayer.startPlay(noticeDTO.getVideo());
                    } else {
                        mVodPlayer.resume();
                    }
                }
            });
            // The cover's shape picks the player box size. A cover wider than tall, such as
            // 1280x720, gives 225x165 dp. A tall or square one, such as 720x1280, gives 150x205
            // dp, which is also the size used when there is no cover.
            if (!TextUtils.isEmpty(noticeDTO.getCover())) {
                Glide.with(activity).load(noticeDTO.getCover()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
                        if (bitmap.getHeight() < bitmap.getWidth()) {
//                    横向
                            ViewGroup.LayoutParams layoutParams = vh.bind.playerLayout.getLayoutParams();
                            layoutParams.width = SizeUtils.dp2px(225);
                            layoutParams.height = SizeUtils.dp2px(165);
                            vh.bind.playerLayout.setLayoutParams(layoutParams);
                        } else {
//                    竖向
                            ViewGroup.LayoutParams layoutParams = vh.bind.playerLayout.getLayoutParams();
                            layoutParams.width = SizeUtils.dp2px(150);
                            layoutParams.height = SizeUtils.dp2px(205);
                            vh.bind.playerLayout.setLayoutParams(layoutParams);
                        }
                    }
                });
            } else {
                ViewGroup.LayoutParams layoutParams = vh.bind.playerLayout.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(150);
                layoutParams.height = SizeUtils.dp2px(205);
                vh.bind.playerLayout.setLayoutParams(layoutParams);
            }


            // PLAY_BEGIN hides the play button and cover. PLAY_END shows them again and adds the
            // player to the set, so the next play tap restarts the video from its start instead of
            // resuming at its end.
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                        vh.bind.play.setVisibility(View.GONE);
                        vh.bind.cover.setVisibility(View.GONE);
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        stoppedPlayers.add(player);
                        vh.bind.play.setVisibility(View.VISIBLE);
                        vh.bind.cover.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer player, Bundle status) {

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return notice.size();
    }

    /**
     * Keeps the caller's list reference and redraws every row; this also rebinds every video row
     * with a new player.
     */
    public void setData(List<DCInfoBean.DataDTO.NoticeDTO> notice) {
        this.notice = notice;
        notifyDataSetChanged();
    }

    /**
     * Must be called before any reply tap for a title to reach CommentReActivity; otherwise null
     * is passed.
     */
    public void setTitle(String name) {
        this.name = name;
    }

    /**
     * ccover, cplayer and ctxpalyer track the row most recently started by a play tap; they stay
     * null until the first tap and are not cleared when that row is rebound.
     */
    private ImageView ccover;
    private ImageView cplayer;
    private TXVodPlayer ctxpalyer;
    /**
     * Players that were stopped rather than paused; membership decides whether a play tap calls
     * startPlay or resume.
     */
    private final Set<TXVodPlayer> stoppedPlayers = new HashSet<>();

    class VideoH extends RecyclerView.ViewHolder {
        private UserVideoDetailBinding bind;
        /**
         * Player created on this holder's latest bind, kept so the next bind can stop and release
         * it.
         */
        private TXVodPlayer player;


        public VideoH(UserVideoDetailBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    /**
     * Stops rather than pauses, and marks the player as stopped, so the next play tap on that row
     * restarts it with startPlay. The overlays are shown even when nothing was playing.
     */
    public void stopCurVideoView() {
        if (ctxpalyer != null) {
            if (ctxpalyer.isPlaying()) {
                ctxpalyer.stopPlay(false);
                stoppedPlayers.add(ctxpalyer);
            }
        }
        if (cplayer != null) {
            cplayer.setVisibility(View.VISIBLE);
        }
        if (ccover != null) {
            ccover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the playback position: the player is not added to the set, so the next play tap on
     * that row calls resume.
     */
    public void pauseCurVideoView() {
        if (ctxpalyer != null) {
            if (ctxpalyer.isPlaying()) {
                ctxpalyer.pause();

            }
        }
        if (cplayer != null) {
            cplayer.setVisibility(View.VISIBLE);
        }
        if (ccover != null) {
            ccover.setVisibility(View.VISIBLE);
        }
    }


}
