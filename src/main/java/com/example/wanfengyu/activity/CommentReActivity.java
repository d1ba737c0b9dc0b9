/*
 * Shows one comment as the list header and its replies as a paged list below it, and lets the user
 * like the comment, reply to it or open a bottom menu. initView reads the string extras that open
 * stores and starts two requests. getDataBran loads the comment and passes it to initData, which
 * fills the header. getData loads one page of replies, and each load-more raises page and calls it
 * again. commentInfo stays null until the detail response arrives, and mVodPlayer is created only
 * when the comment has a video.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.CommentImgAdapter;
import com.example.wanfengyu.adapter.MoreCommentAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.bean.CommentInfo;
import com.example.wanfengyu.bean.CommentList;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ActivityCommentReBinding;
import com.example.wanfengyu.databinding.ReCommentTopBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.InputDialogForFeedBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CommentReActivity extends BaseActivity<ActivityCommentReBinding> implements View.OnClickListener {
    /**
     * These are kept as strings because open stores every id as text, and they are passed as text
     * to each HttpUtils call.
     */
    private String source_id,type,pid;
    /**
     * Reply page number starting at 1; the load-more listener raises it and getData's error path
     * lowers it again.
     */
    private int page =1;
    /**
     * Binding for the header row; initData fills it once the comment detail arrives.
     */
    private ReCommentTopBinding top;
    private  HAFRecyclerAdapter adapter;
    private MoreCommentAdapter commentAdapter;
    private CommentInfo commentInfo;
    /**
     * Each Integer is turned into text by string concatenation, so a null argument arrives as the
     * text "null" rather than a missing extra.
     */
    public static void open(Activity activity, Integer type, Integer source_id, Integer pid,String name){
        Intent intent=new Intent(activity,CommentReActivity.class);
        intent.putExtra("pid",""+pid);
        intent.putExtra("type",""+type);
        intent.putExtra("name",name);
        intent.putExtra("source_id",""+source_id);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        source_id=getIntent().getStringExtra("source_id");
        type=getIntent().getStringExtra("type");
        pid=getIntent().getStringExtra("pid");
        String name=getIntent().getStringExtra("name");
        // Both requests start together with no set order between them; the header and the reply
        // list fill in independently as each response arrives.
        getDataBran();
        getData();
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.barImage.setOnClickListener(this);
        binding.bar.rightText.setText(name);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter =new MoreCommentAdapter(this);
        // The wrapping adapter holds the comment header, the reply rows and at most one footer,
        // which getData adds.
        adapter=new HAFRecyclerAdapter<>(commentAdapter);
        View view= LayoutInflater.from(CommentReActivity.this).inflate(R.layout.re_comment_top,binding.recycler,false);
        top = ReCommentTopBinding.bind(view);
        adapter.addHeaderView(top.getRoot());
        binding.recycler.setAdapter(adapter);
        // Only load-more is used here; the list is never pulled down to refresh, so page 1 is
        // loaded just once, from initView.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        binding.btnEt.setOnClickListener(this);
    }
    //获取评论详情
    private void getDataBran() {
        HttpUtils.getComment(pid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // commentInfo is assigned before initData runs, and the like listener is attached
                // only inside initData, so a like click always finds commentInfo set.
                commentInfo= GsonUtils.fromJson(response,CommentInfo.class);
                initData();
            }
        });
    }

    private void initData() {
        CommentInfo.DataDTO.InfoDTO commentDTO = commentInfo.getData().getInfo();
        top.tvComment.setText(commentDTO.getComments() + "");
        top.tvLike.setText(commentDTO.getLikes() + "");
        // has_like equal to 1 means the current user already likes the comment, so the filled icon
        // is shown.
        if (commentDTO.getHas_like() == 1) {
            top.like.setImageResource(R.mipmap.like_on);
        } else {
            top.like.setImageResource(R.mipmap.like);
        }
        top.like.setOnClickListener(this);
        // The store flag is checked first, so a user marked both store and VIP shows only the
        // store badge.
        if (commentDTO.getUser().getIs_store() == 1) {
            top.llTag.setVisibility(View.VISIBLE);
            top.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            top.tvBtTag.setImageResource(R.mipmap.users);
        } else if (commentDTO.getUser().getIs_vip() == 1) {
            top.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
            top.llTag.setVisibility(View.VISIBLE);
            top.tvBtTag.setImageResource(R.mipmap.vipy);
        } else {
            top.llTag.setVisibility(View.GONE);
        }
        GlideUtils.loadBigImageView(CommentReActivity.this, commentDTO.getUser().getAvatar(), top.userimg);
        top.plName.setText(commentDTO.getUser().getNickname());
        top.plIntr.setText(commentDTO.getUser().getLevel_name());
        top.content.setText(commentDTO.getComment());
        //视频或图片
        if (TextUtils.isEmpty(commentDTO.getVideo())) {
            //图片
            top.imgRecycler.setLayoutManager(new GridLayoutManager(CommentReActivity.this, 3));
            top.imgRecycler.setAdapter(new CommentImgAdapter(CommentReActivity.this, commentDTO.getImages()));
            top.imgRecycler.setVisibility(View.VISIBLE);
            top.playerLayout.setVisibility(View.GONE);
        } else {
            //视频
            top.playerLayout.setVisibility(View.VISIBLE);
            top.imgRecycler.setVisibility(View.GONE);
            // The player is created only in the video branch and is kept in a field so that
            // onDestroy and the click handlers can reach it.
            mVodPlayer = new TXVodPlayer(CommentReActivity.this);
            mVodPlayer.setPlayerView(top.videoView);
            mVodPlayer.setRenderMode(0);
            mVodPlayer.setMute(false);
            //是否自动播放
            mVodPlayer.setAutoPlay(true);
            GlideUtils.loadImageView(this, commentDTO.getCover(), top.cover);
            // The box size follows the cover's shape. For example, a 1280x720 cover is wider than
            // tall, so the box becomes 225x165 dp. A square or tall cover, or no cover at all,
            // gets 150x205 dp.
            if (!TextUtils.isEmpty(commentDTO.getCover())) {
                Glide.with(this).load(commentDTO.getCover()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
                        if (bitmap.getHeight() < bitmap.getWidth()) {
                            ViewGroup.LayoutParams params = top.playerLayout.getLayoutParams();
                            params.width = SizeUtils.dp2px(225);
                            params.height = SizeUtils.dp2px(165);
                            top.playerLayout.setLayoutParams(params);
                            //横向
                        } else {
                            //竖向
                            ViewGroup.LayoutParams params = top.playerLayout.getLayoutParams();
                            params.width = SizeUtils.dp2px(150);
                            params.height = SizeUtils.dp2px(205);
                            top.playerLayout.setLayoutParams(params);
                        }
                    }
                });
            } else {
                ViewGroup.LayoutParams params = top.playerLayout.getLayoutParams();
                params.width = SizeUtils.dp2px(150);
                params.height = SizeUtils.dp2px(205);
                top.playerLayout.setLayoutParams(params);
            }

            top.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read before pausing and handed to the preview screen, which
                    // receives the current playback time together with the video URL.
                    float currentPlaybackTime = mVodPlayer.getCurrentPlaybackTime();
                    if (mVodPlayer.isPlaying()) {
                        mVodPlayer.pause();
                        top.play.setVisibility(View.VISIBLE);
                    }
                    VideoPreviewActivity.openActivity(CommentReActivity.this, commentDTO.getVideo(), currentPlaybackTime);
                }
            });
            //地址
            mVodPlayer.startPlay(commentDTO.getVideo());
            // The play button stays visible until the player reports PLAY_EVT_PLAY_BEGIN, which
            // hides it along with the cover.
            top.play.setVisibility(View.VISIBLE);
            top.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    top.play.setVisibility(View.GONE);
                    top.cover.setVisibility(View.GONE);
                    // resume continues a pause made by the video click; on a player that is
                    // already running it only hides the overlay.
                    mVodPlayer.resume();
                }
            });
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                        top.play.setVisibility(View.GONE);
                        top.cover.setVisibility(View.GONE);
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        top.play.setVisibility(View.VISIBLE);
                        top.cover.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer player, Bundle status) {

                }
            });
        }
        top.time.setText(commentDTO.getCreatetime());
    }

    //获取评论
    private void getData() {
        // The page is sent as text; type, source_id and pid pick the replies that belong to this
        // comment.
        HttpUtils.getCommentList(type, source_id, pid, "" + page, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading indicator is stopped on both paths. A failed later page drops page
                // back, so the next load-more asks for the same page again.
                binding.refreshview.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.refreshview.finishLoadMore();
                CommentList commentList = GsonUtils.fromJson(response, CommentList.class);
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    //判空
                    if(adapter.getFooterView()==null&&(commentList.getData().getList()==null||commentList.getData().getList().size() == 0)) {
                        View nodata = LayoutInflater.from(CommentReActivity.this).inflate(R.layout.nocomment_layout, binding.recycler, false);
                        adapter.addFooterView(nodata);
                        binding.refreshview.setEnableLoadMore(false);
                    }
                    if (commentList.getData().getList() != null) {
                        commentAdapter.setData(commentList.getData().getList());
                    }
                } else {

                    commentAdapter.addData(commentList.getData().getList());
                }
                // Fewer than 10 replies marks the last page. For example, 7 replies on page 1 are
                // shown, load-more is turned off and the end footer is added. A page of exactly 10
                // leaves load-more on.
                if (commentList.getData().getList() == null || commentList.getData().getList().size() < 10) {
                    //不能再加载
                    if (adapter.getFooterView() == null) {
                        binding.refreshview.setEnableLoadMore(false);
                        View foot = LayoutInflater.from(CommentReActivity.this).inflate(R.layout.home_foot_view, binding.recycler, false);
                        foot.setBackgroundColor(getResources().getColor(R.color.f5));
                        adapter.addFooterView(foot);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back button, the bar image, the reply field and the like icon,
        // and is told apart by view id.
        switch (v.getId()){
            case R.id.back_btn://返回
                finish();
                break;
            case R.id.barImage:
                // Opens a bottom sheet with the comment_more layout; its close button only
                // dismisses the sheet.
                new XPopup.Builder(CommentReActivity.this) .hasShadowBg(true)
                        .asCustom(new BottomPopupView(CommentReActivity.this) {
                            @Override
                            protected void initPopupContent() {
                                super.initPopupContent();
                                findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                    }
                                });
                            }

                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.comment_more;
                            }
                        })
                        .show();
                break;
            case R.id.btn_et://回复
                // The dialog returns the typed text, which recomment sends as a reply to this
                // comment.
                InputDialogForFeedBack f = new InputDialogForFeedBack(new InputDialogForFeedBack.IInputFinishCallback() {
                    @Override
                    public void sendStr(String msg) {
                        recomment(msg);
                    }
                });
                f.showNow(getSupportFragmentManager(), "input");
                break;
            case R.id.like:
                // The server's response body is not read. The state is flipped locally and the
                // count moves by one. For example, has_like 0 with 5 likes becomes has_like 1 with
                // 6 likes.
                HttpUtils.setLike(commentInfo.getData().getInfo().getId(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        CommentInfo.DataDTO.InfoDTO info = commentInfo.getData().getInfo();
                        int num =info.getHas_like() == 0 ? 1 : 0;
                        info.setHas_like(num);
                        if (info.getHas_like() == 1) {
                            top.like.setImageResource(R.mipmap.like_on);
                            info.setLikes(info.getLikes() + 1);
                        } else {
                            info.setLikes(info.getLikes() - 1);
                            top.like.setImageResource(R.mipmap.like);
                        }
                        top.tvLike.setText(info.getLikes() + "");
                    }
                });
                break;
        }
    }

    /**
     * Stays null for comments without a video, which is why onDestroy checks it before use.
     */
    private TXVodPlayer mVodPlayer;

    private void recomment(String content) {
        // The reply is posted under pid with the given type and the text, with the other fields
        // empty. Only the server's message is shown afterwards, and the reply list is not
        // reloaded.
        HttpUtils.addComment(pid, "", type, "", "", content, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(data.getMsg());
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭播放器
        if (mVodPlayer != null && mVodPlayer.isPlaying()){
            mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
        }

    }
}
