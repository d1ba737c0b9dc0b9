/*
 * Shows a list of community posts in a RecyclerView using two row layouts: one for posts without a
 * video (avatar, text and an image grid) and one for video posts (an inline muted player).
 * getItemViewType picks the layout from whether the post has a video URL. onBindViewHolder then
 * fills in the author, counters and badges, and wires the like, delete-or-report and
 * highlight-reward actions. Each action calls HttpUtils and patches the bound DTO and views in its
 * response callback. Each video row gets its own TXVodPlayer, but the adapter tracks only the one
 * the user last started (mVPlayer with its overlay imageView), so starting another pauses it and
 * onPause/onDestroy act on it. setData must supply a non-null list before addData, and setIsSelf
 * supplies the manager record that decides whether the reward button appears.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.VideoPreviewActivity;
import com.example.wanfengyu.activity.community.CommunityDetialActivity;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.bean.ArticleIndexData;
import com.example.wanfengyu.bean.CommunityListData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.UserVideoItemBinding;
import com.example.wanfengyu.databinding.UserinfoItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives the base ViewHolder and
 * picks the row kind with instanceof checks on VH and VHVideo.
 */
public class UserInfoAdapter extends RecyclerView.Adapter {
    private static final String TAG = "UserInfoAdapter";
    /**
     * Kept as an Activity because it is passed straight to the activity openers, the XPopup
     * builders, the image adapter and the TXVodPlayer constructor.
     */
    private final Activity context;
    private final LayoutInflater inflater;
    /**
     * Holds the reference given to setData without copying it, so addData and the delete handlers
     * change the caller's list in place; null until setData is called.
     */
    private List<CommunityListData.DataDTO.ListDTO> list;
    /**
     * Only the two-argument constructor sets this; otherwise it stays false and no row offers
     * delete, even for the user's own posts.
     */
    private boolean showDel;
    /**
     * Null until setIsSelf; when it is non-null and its is_self is 1, rows that are not
     * highlighted show the reward button, and the popup reads its score.
     */
    private ArticleIndexData.DataDTO.ManagerDTO managerDTO;
    /**
     * The player whose play button was tapped last; a later tap pauses it first, and a rebind of
     * the holder that owns it resets it to null.
     */
    private TXVodPlayer mVPlayer;
    /**
     * Play overlay of the row that owns mVPlayer; it is assigned alongside mVPlayer and shown
     * again whenever that player is paused by this adapter.
     */
    private ImageView imageView;

    /**
     * Leaves showDel false, so every row gets the report menu instead of delete.
     */
    public UserInfoAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public UserInfoAdapter(Activity context, boolean showDel) {
        this.context = context;
        this.showDel = showDel;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns VH for view type 34 and VHVideo for anything else, which in practice means 35, the
     * only other value getItemViewType produces.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 34) {
            UserinfoItemBinding binding = UserinfoItemBinding.bind(inflater.inflate(R.layout.userinfo_item, parent, false));
            return new VH(binding);
        } else {
            UserVideoItemBinding videoItemBinding = UserVideoItemBinding.bind(inflater.inflate(R.layout.user_video_item, parent, false));
            return new VHVideo(videoItemBinding);
        }
    }

    /**
     * Returns 34 when the post's video is null or empty (TextUtils.isEmpty covers both) and 35
     * otherwise; for example video "" gives 34, and any non-empty URL gives 35. RecyclerView only
     * asks for positions below getItemCount, so list is non-null whenever this runs.
     */
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(list.get(position).getVideo())) {
            return 34;
        } else {
            return 35;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every listener below captures this dto, so clicks act on the post that was bound here
        // rather than on whatever now sits at the position.
        CommunityListData.DataDTO.ListDTO dto = list.get(position);
        // Tapping anywhere on the row opens the detail screen, passing the post id converted to a
        // String.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityDetialActivity.open(context, "" + dto.getId());
            }
        });
        if (holder instanceof VHVideo) {
            VHVideo vh = (VHVideo) holder;

            // A recycled holder may still own the player from its previous post; stopping it here
            // keeps two streams from running in one row. If that player was the tracked one,
            // mVPlayer is cleared so the play handler and onPause do not touch a stopped player.
            if (vh.player != null) {
                vh.player.stopPlay(true);
                if (vh.player == mVPlayer) {
                    mVPlayer = null;
                }
            }
            // A new player for each bind, stored in the holder so the next rebind of this holder
            // can stop it.
            TXVodPlayer mVodPlayer = new TXVodPlayer(context);
            vh.player = mVodPlayer;
            // The overlay is shown because the new player has not been started by the user yet.
            vh.bind.play.setVisibility(View.VISIBLE);
            mVodPlayer.setPlayerView(vh.bind.videoView);
            mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            // 不自动播放，静音
            mVodPlayer.setMute(true);
            // With autoplay off, the startPlay call further down only prepares the stream; the
            // play button's resume call is what starts playback.
            mVodPlayer.setAutoPlay(false);

            // Picks the box size from the source dimensions. Landscape (height below width) gets
            // 225x165 dp; portrait, square or missing dimensions get 150x205 dp. For example, 1920
            // wide by 1080 high gives 225x165, while 720 by 720 is not strictly landscape and gets
            // 150x205.
            if (dto.getMedio() != null) {
                if (dto.getMedio().getHeight() < dto.getMedio().getWidth()) {
                    ViewGroup.LayoutParams params = vh.bind.playerLayout.getLayoutParams();
                    params.width = SizeUtils.dp2px(225);
                    params.height = SizeUtils.dp2px(165);
                    vh.bind.playerLayout.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = vh.bind.playerLayout.getLayoutParams();
                    params.width = SizeUtils.dp2px(150);
                    params.height = SizeUtils.dp2px(205);
                    vh.bind.playerLayout.setLayoutParams(params);
                }
            } else {
                ViewGroup.LayoutParams params = vh.bind.playerLayout.getLayoutParams();
                params.width = SizeUtils.dp2px(150);
                params.height = SizeUtils.dp2px(205);
                vh.bind.playerLayout.setLayoutParams(params);
            }
            // Tapping the video surface opens the full preview at start position 0, independent of
            // the inline player's state.
            vh.bind.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoPreviewActivity.openActivity(context, dto.getVideo(), 0F);
                }
            });
            // Pauses the previously tracked player and shows its overlay before taking over, so at
            // most one inline video plays through this button. The order matters: after mVPlayer
            // and imageView are reassigned, the earlier row can no longer be reached. resume is
            // called only if this player is not already playing.
            vh.bind.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVPlayer != null) {
                        mVPlayer.pause();
                        imageView.setVisibility(View.VISIBLE);
                    }
                    mVPlayer = mVodPlayer;
                    imageView = vh.bind.play;
                    vh.bind.play.setVisibility(View.GONE);
                    if (!mVPlayer.isPlaying()) {
                        mVPlayer.resume();
                    }
                }
            });
            // Loads the stream right away so that a tap on play can resume it; because autoplay is
            // off, it stays paused.
            mVodPlayer.startPlay(dto.getVideo());
            // has_like 1 shows the filled icon; every other value shows the outline.
            if (dto.getHas_like() == 1) {
                vh.bind.like.setImageResource(R.mipmap.like_on);
            } else {
                vh.bind.like.setImageResource(R.mipmap.like);
            }
            // The request is sent only when Utils.isLoginOpenLogin returns true. Any response
            // toggles the local state without reading the body: has_like 0 becomes 1 and likes go
            // up by one, anything else becomes 0 and likes go down by one. For example, 0 with 7
            // likes becomes 1 with 8 likes. onError is empty, so a failed call leaves the row
            // unchanged.
            vh.bind.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isLoginOpenLogin(context)) {
                        HttpUtils.setArticleLike(dto.getId() + "", new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {

                                dto.setHas_like((dto.getHas_like() == 0 ? 1 : 0));
                                if (dto.getHas_like() == 1) {
                                    dto.setLikes(dto.getLikes() + 1);
                                    vh.bind.like.setImageResource(R.mipmap.like_on);
                                } else {
                                    vh.bind.like.setImageResource(R.mipmap.like);
                                    dto.setLikes(dto.getLikes() - 1);
                                }
                                vh.bind.tvLike.setText(dto.getLikes() + "");
                            }
                        });
                    }
                }
            });
            // dto.getUser() is read here and below without a null check, so each video post is
            // expected to carry its author.
            GlideUtils.loadBigImageView(context, dto.getUser().getAvatar(), vh.bind.userimg);
            vh.bind.userimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.openActivity(context, dto.getUser_id());
                }
            });
            vh.bind.tvName.setText(dto.getUser().getNickname());
            vh.bind.tvTag.setText(dto.getUser().getLevel_name());
            vh.bind.content.setText(dto.getIntro());
            // The view count is shown followed by a fixed text label.
            vh.bind.liulan.setText(dto.getViews() + "浏览");
            vh.bind.time.setText(dto.getCreatetime());
            vh.bind.tvLike.setText(dto.getLikes() + "");
            vh.bind.tvComment.setText(dto.getComments() + "");
            // The store badge takes precedence over the VIP badge: is_store 1 with is_vip 1 shows
            // the store badge, and neither flag hides the badge container.
            if (dto.getUser().getIs_store() == 1) {
                vh.bind.llTag.setVisibility(View.VISIBLE);
                vh.bind.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
                vh.bind.tvBtTag.setImageResource(R.mipmap.users);
            } else {
                if (dto.getUser().getIs_vip() == 1) {
                    vh.bind.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
                    vh.bind.llTag.setVisibility(View.VISIBLE);
                    vh.bind.tvBtTag.setImageResource(R.mipmap.vipy);
                } else {
                    vh.bind.llTag.setVisibility(View.GONE);
                }
            }
            // The delete icon appears only when the post is the user's own and the adapter was
            // built with showDel true; every other case falls through to the report menu.
            if (dto.getUser().getIs_self() == 1 && showDel) {
                vh.bind.ivMore.setImageResource(R.mipmap.del);
                vh.bind.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isLoginOpenLogin(context)) {
                            new XPopup.Builder(context)
                                    .asConfirm("提示", "删除后不可恢复，是否删除", "否", "是", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The post is removed and the list refreshed at once,
                                            // before the server replies, so the row vanishes
                                            // immediately. A reply with code 0 calls remove(dto)
                                            // again, which has no effect if no equal element
                                            // remains, and refreshes once more. A failed call or
                                            // any other code leaves the local removal in place.
                                            list.remove(dto);
                                            HttpUtils.delArticle(dto.getId() + "", new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    EmptyData emptyData = GsonUtils.fromJson(response,EmptyData.class);
                                                    if (emptyData.getCode() == 0){
                                                        list.remove(dto);
                                                        notifyDataSetChanged();
                                                    }
                                                }
                                            });
                                            notifyDataSetChanged();
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                            // Cancelling only closes the dialog and dismisses any
                                            // Snackbar shown through SnackbarUtils; the list is
                                            // untouched.
                                            SnackbarUtils.dismiss();
                                        }
                                    }, false)
                                    .show();
                        }
                    }
                });
            } else {
                // For other users' posts, or when showDel is false, the icon opens a bottom sheet
                // of report reasons; each reason button sends its fixed label as the report text.
                vh.bind.ivMore.setImageResource(R.mipmap.user_icon_09);
                vh.bind.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isLoginOpenLogin(context)) {
                            new XPopup.Builder(context)
                                    .hasShadowBg(true)
                                    .asCustom(new BottomPopupView(context) {
                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.bottom_pop_comment_more;
                                        }

                                        @Override
                                        protected void initPopupContent() {
                                            super.initPopupContent();
                                            findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismiss();
                                                }
                                            });
                                            findViewById(R.id.obj).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("垃圾广告");
                                                }
                                            });
                                            findViewById(R.id.buhexie).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("不和谐信息");
                                                }
                                            });
                                            findViewById(R.id.yinhui).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("淫秽信息");
                                                }
                                            });
                                            findViewById(R.id.weifa).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("违法信息");
                                                }
                                            });
                                            findViewById(R.id.other).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("其他");
                                                }
                                            });
                                        }

                                        // Sends the post id and reason label. On any response it
                                        // shows the server's msg as a toast and closes the sheet.
                                        // On error nothing happens, so the sheet stays open for
                                        // another try.
                                        private void report(String msg) {
                                            HttpUtils.blogArticleReport(dto.getId() + "", msg, new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                                                    ToastUtils.showShort(emptyData.getMsg());
                                                    dismiss();
                                                }
                                            });
                                        }
                                    }).show();
                        }
                    }
                });
            }
            // Highlighted posts show the highlight mark and never the reward button. Other posts
            // show the button only when managerDTO is set and marked as self; otherwise it is
            // hidden, which also resets a recycled row.
            if (dto.getIs_highlight() == 1) {
                vh.bind.ivShenpin.setVisibility(View.VISIBLE);
                vh.bind.tvDashang.setVisibility(View.GONE);
            } else {
                vh.bind.ivShenpin.setVisibility(View.GONE);
                if (managerDTO != null && managerDTO.getIs_self() == 1) {
                    vh.bind.tvDashang.setVisibility(View.VISIBLE);

                    vh.bind.tvDashang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new XPopup.Builder(context)
                                    .hasShadowBg(true)
                                    .asCustom(new BottomPopupView(context) {
                                        // Starts at "1", so confirming without touching the radio
                                        // group sends a score of 1.
                                        private String mScore = "1";

                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.quanzhudashang_popu;
                                        }

                                        @Override
                                        protected void initPopupContent() {
                                            super.initPopupContent();
                                            TextView mYuyouName = findViewById(R.id.yuyouname);
                                            TextView mCount = findViewById(R.id.count);
                                            RadioGroup mRg = findViewById(R.id.rg);

                                            mYuyouName.setText("渔友： " + dto.getUser().getNickname());
                                            // Shows the manager's remaining score as it is when
                                            // the popup opens; the deduction made after a
                                            // successful highlight appears the next time the popup
                                            // is opened.
                                            mCount.setText(managerDTO.getScore() + "");
                                            // Maps the five radio ids to scores "1" to "5"; any
                                            // other id leaves the last chosen score in place.
                                            mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                    switch (checkedId) {
                                                        case R.id.rb1:
                                                            mScore = "1";
                                                            break;
                                                        case R.id.rb2:
                                                            mScore = "2";
                                                            break;
                                                        case R.id.rb3:
                                                            mScore = "3";
                                                            break;
                                                        case R.id.rb4:
                                                            mScore = "4";
                                                            break;
                                                        case R.id.rb5:
                                                            mScore = "5";
                                                            break;
                                                    }
                                                }
                                            });
                                            findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismiss();
                                                }
                                            });
                                            // Reads the post id and current mScore only at confirm
                                            // time, so the most recent radio choice is what gets
                                            // sent.
                                            findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Integer id = dto.getId();
                                                    article_highlight(id);
                                                }
                                            });
                                        }

                                        // Sends the post id and score; the popup closes on any
                                        // response after showing the server message. Unlike
                                        // delete, success here is code 1. On success the manager's
                                        // score drops by the chosen amount (for example 10 with
                                        // "3" becomes 7), and this holder swaps the reward button
                                        // for the highlight mark. The dto's highlight flag is not
                                        // changed.
                                        private void article_highlight(Integer id) {
                                            HttpUtils.blog_article_highlight(id, mScore, new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                                                    ToastUtils.showShort(emptyData.getMsg());
                                                    dismiss();
                                                    if (emptyData.getCode() == 1) {
                                                        managerDTO.setScore(managerDTO.getScore() - Integer.parseInt(mScore));
                                                        managerDTO.setIs_self(1);
                                                        vh.bind.tvDashang.setVisibility(View.GONE);
                                                        vh.bind.ivShenpin.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            });
                                        }
                                    }).show();
                        }
                    });
                } else {
                    vh.bind.tvDashang.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof VH) {
            // The non-video row repeats the video row's text, badge and like handling on the
            // UserinfoItemBinding views.
            VH vh = (VH) holder;

            vh.bind.tvTag.setText(dto.getUser().getLevel_name());
            vh.bind.tvName.setText(dto.getUser().getNickname());
            vh.bind.content.setText(dto.getIntro());
            vh.bind.liulan.setText(dto.getViews() + "浏览");
            vh.bind.time.setText(dto.getCreatetime());
            vh.bind.tvLike.setText(dto.getLikes() + "");
            vh.bind.tvComment.setText(dto.getComments() + "");
            // Same badge rule as the video row: store before VIP, otherwise hidden.
            if (dto.getUser().getIs_store() == 1) {
                vh.bind.llTag.setVisibility(View.VISIBLE);
                vh.bind.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
                vh.bind.tvBtTag.setImageResource(R.mipmap.users);
            } else {
                if (dto.getUser().getIs_vip() == 1) {
                    vh.bind.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
                    vh.bind.llTag.setVisibility(View.VISIBLE);
                    vh.bind.tvBtTag.setImageResource(R.mipmap.vipy);
                } else {
                    vh.bind.llTag.setVisibility(View.GONE);
                }
            }
            if (dto.getHas_like() == 1) {
                vh.bind.like.setImageResource(R.mipmap.like_on);
            } else {
                vh.bind.like.setImageResource(R.mipmap.like);
            }
            vh.bind.userimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.openActivity(context, dto.getUser_id());
                }
            });
            GlideUtils.loadBigImageView(context, dto.getUser().getAvatar(), vh.bind.userimg);
            // Same toggle as the video row: only when logged in, and flipped on any response
            // without reading the body.
            vh.bind.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isLoginOpenLogin(context)) {
                        HttpUtils.setArticleLike(dto.getId() + "", new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {

                                dto.setHas_like((dto.getHas_like() == 0 ? 1 : 0));
                                if (dto.getHas_like() == 1) {
                                    dto.setLikes(dto.getLikes() + 1);
                                    vh.bind.like.setImageResource(R.mipmap.like_on);
                                } else {
                                    vh.bind.like.setImageResource(R.mipmap.like);
                                    dto.setLikes(dto.getLikes() - 1);
                                }
                                vh.bind.tvLike.setText(dto.getLikes() + "");
                            }
                        });
                    }
                }
            });
            // A new three-column grid and a new image adapter are attached on every bind, so a
            // recycled row shows only this post's images.
            vh.bind.imgRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            vh.bind.imgRecycler.setAdapter(new UserInfoImageAdapter(context, dto.getImages()));

            // Same delete condition as the video row, but here the confirm dialog opens without
            // the login check.
            if (dto.getUser().getIs_self() == 1 && showDel) {
                vh.bind.ivMore.setImageResource(R.mipmap.del);
                vh.bind.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(context)
                                .asConfirm("提示", "删除后不可恢复，是否删除", "否", "是", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // As in the video row, the post is removed and refreshed
                                        // before the reply, and a code 0 reply removes and
                                        // refreshes again.
                                        list.remove(dto);
                                        HttpUtils.delArticle(dto.getId() + "", new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                EmptyData emptyData = GsonUtils.fromJson(response,EmptyData.class);
                                                if (emptyData.getCode() == 0){
                                                    list.remove(dto);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });

                                            notifyDataSetChanged();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                        SnackbarUtils.dismiss();
                                    }
                                }, false)
                                .show();
                    }
                });
            } else {
                // Same report bottom sheet and reason labels as the video row, opened only when
                // logged in.
                vh.bind.ivMore.setImageResource(R.mipmap.user_icon_09);
                vh.bind.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isLoginOpenLogin(context)) {
                            new XPopup.Builder(context)
                                    .hasShadowBg(true)
                                    .asCustom(new BottomPopupView(context) {
                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.bottom_pop_comment_more;
                                        }

                                        @Override
                                        protected void initPopupContent() {
                                            super.initPopupContent();
                                            findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismiss();
                                                }
                                            });
                                            findViewById(R.id.obj).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("垃圾广告");
                                                }
                                            });
                                            findViewById(R.id.buhexie).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("不和谐信息");
                                                }
                                            });
                                            findViewById(R.id.yinhui).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("淫秽信息");
                                                }
                                            });
                                            findViewById(R.id.weifa).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("违法信息");
                                                }
                                            });
                                            findViewById(R.id.other).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    report("其他");
                                                }
                                            });
                                        }

                                        // Same report request as the video row: it toasts the
                                        // server msg and closes on any response, and does nothing
                                        // on error.
                                        private void report(String msg) {
                                            HttpUtils.blogArticleReport(dto.getId() + "", msg, new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                                                    ToastUtils.showShort(emptyData.getMsg());
                                                    dismiss();
                                                }
                                            });
                                        }
                                    }).show();
                        }
                    }
                });
            }
            // Same rule as the video row for choosing between the highlight mark and the reward
            // button.
            if (dto.getIs_highlight() == 1) {
                vh.bind.ivShenpin.setVisibility(View.VISIBLE);
                vh.bind.tvDashang.setVisibility(View.GONE);
            } else {
                vh.bind.ivShenpin.setVisibility(View.GONE);
                if (managerDTO != null && managerDTO.getIs_self() == 1) {
                    vh.bind.tvDashang.setVisibility(View.VISIBLE);
                    vh.bind.tvDashang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new XPopup.Builder(context)
                                    .hasShadowBg(true)
                                    .asCustom(new BottomPopupView(context) {
                                        // Defaults to "1", which is sent if the radio group is
                                        // never changed.
                                        private String mScore = "1";

                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.quanzhudashang_popu;
                                        }

                                        @Override
                                        protected void initPopupContent() {
                                            super.initPopupContent();
                                            TextView mYuyouName = findViewById(R.id.yuyouname);
                                            TextView mCount = findViewById(R.id.count);
                                            RadioGroup mRg = findViewById(R.id.rg);

                                            mYuyouName.setText("渔友： " + dto.getUser().getNickname());
                                            mCount.setText(managerDTO.getScore() + "");
                                            mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                    switch (checkedId) {
                                                        case R.id.rb1:
                                                            mScore = "1";
                                                            break;
                                                        case R.id.rb2:
                                                            mScore = "2";
                                                            break;
                                                        case R.id.rb3:
                                                            mScore = "3";
                                                            break;
                                                        case R.id.rb4:
                                                            mScore = "4";
                                                            break;
                                                        case R.id.rb5:
                                                            mScore = "5";
                                                            break;
                                                    }
                                                }
                                            });
                                            findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismiss();
                                                }
                                            });
                                            findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Integer id = dto.getId();
                                                    article_highlight(id);
                                                }
                                            });
                                        }

                                        // On code 1 this branch updates only the views and the
                                        // is_self flag; the manager's score is left unchanged,
                                        // unlike in the video row.
                                        private void article_highlight(Integer id) {
                                            HttpUtils.blog_article_highlight(id, mScore, new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                                                    ToastUtils.showShort(emptyData.getMsg());
                                                    dismiss();
                                                    if (emptyData.getCode() == 1) {
                                                        vh.bind.tvDashang.setVisibility(View.GONE);
                                                        managerDTO.setIs_self(1);
                                                        vh.bind.ivShenpin.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            });
                                        }
                                    }).show();
                        }
                    });
                } else {
                    vh.bind.tvDashang.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns 0 while no list has been set, so nothing is bound or typed before setData.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and redraws everything; passing null empties the view through
     * getItemCount.
     */
    public void setData(List<CommunityListData.DataDTO.ListDTO> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so setData must first have supplied a non-null list that
     * supports addAll; the whole list is redrawn rather than just the new range.
     */
    public void addData(List<CommunityListData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holder for non-video posts, wrapping the UserinfoItemBinding inflated in onCreateViewHolder.
     */
    private class VH extends RecyclerView.ViewHolder {
        private UserinfoItemBinding bind;

        public VH(UserinfoItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    /**
     * Holder for video posts. player is the TXVodPlayer created by the latest bind and is stopped
     * and replaced on each rebind.
     */
    private class VHVideo extends RecyclerView.ViewHolder {
        private UserVideoItemBinding bind;
        private TXVodPlayer player;

        public VHVideo(UserVideoItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    /**
     * Pauses only the tracked player, and only if it is playing, then shows its overlay so a tap
     * on play can resume it; untracked row players are not touched.
     */
    public void onPause() {
        if (mVPlayer != null && mVPlayer.isPlaying()) {
            mVPlayer.pause();
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops only the tracked player, and only if it is playing; players owned by other video
     * holders are not stopped here.
     */
    public void onDestroy() {
        if (mVPlayer != null && mVPlayer.isPlaying()) {
            mVPlayer.stopPlay(true);
        }
    }

    /**
     * Stores the manager record and redraws all rows so the reward button is shown or hidden again
     * under the new record.
     */
    public void setIsSelf(ArticleIndexData.DataDTO.ManagerDTO managerId) {
        this.managerDTO = managerId;
        notifyDataSetChanged();
    }
}
