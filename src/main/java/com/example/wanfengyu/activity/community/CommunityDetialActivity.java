/*
 * Shows one post by id in a RecyclerView. The post itself is a header (CommDetialTopBinding)
 * placed in a HAFRecyclerAdapter that wraps ComDetAdapter's comment rows. getInfo fetches the post
 * into info and initData fills the header from it. getComments pages the comments and manages the
 * footer and load-more state. like, follow and comment each send a request and, on a code of 1,
 * either flip the local state or reload. Pull-to-refresh and a posted comment both reload the post
 * and the first page of comments.
 */
package com.example.wanfengyu.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.adapter.ComDetAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.bean.ArticleInfoData;
import com.example.wanfengyu.bean.BlgoCommentListData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ActivityCommunityDetialBinding;
import com.example.wanfengyu.databinding.CommDetialTopBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.InputDialogForFeedBack;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 帖子详情: the post with its author (follow), likes and sharing, then its comments, paged; the
 * bottom bar writes a comment.
 */
public class CommunityDetialActivity extends BaseActivity<ActivityCommunityDetialBinding> implements View.OnClickListener {

    /**
     * The id travels as a String extra, which initView reads into the id field.
     */
    public static void open(Activity activity, String id) {
        Intent intent = new Intent(activity, CommunityDetialActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * isActivity is true when the post is an event opened from the events list.
     */
    public static void open(Activity activity, Integer id, boolean isActivity) {
        // The number is turned into a String so both open methods fill the same extra; a null
        // Integer gives the text "null".
        Intent intent = new Intent(activity, CommunityDetialActivity.class);
        intent.putExtra("id", "" + id);
        intent.putExtra("activity", isActivity);
        activity.startActivity(intent);
    }

    /**
     * The post id sent with every request here.
     */
    private String id;
    /**
     * The comment page last requested; it is reset to 1 before each full reload.
     */
    private int page = 1;
    /**
     * Null until the first successful getInfo. Every listener that reads it is attached in
     * initData, so none can fire earlier.
     */
    private ArticleInfoData.DataDTO.InfoDTO info;
    private CommDetialTopBinding top;
    private ComDetAdapter comDetAdapter;
    /**
     * Wraps comDetAdapter so the post header and a footer can sit around the comment rows.
     */
    private HAFRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests send id, so initView must have set it before these run.
        getInfo();
        getComments();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        binding.bar.backBtn.setOnClickListener(this);
        // The same screen serves posts and events; only the title differs.
        binding.bar.rightText.setText(getIntent().getBooleanExtra("activity", false) ? "活动详情" : "详情");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barImage.setVisibility(View.VISIBLE);
        binding.bar.barImage.setOnClickListener(this);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        comDetAdapter = new ComDetAdapter(this);
        adapter = new HAFRecyclerAdapter(comDetAdapter);
        // The header is inflated against the RecyclerView without being attached, so it gets list
        // layout params and HAFRecyclerAdapter can add it.
        top = CommDetialTopBinding.bind(LayoutInflater.from(this).inflate(R.layout.comm_detial_top, binding.recyclerview, false));
        top.web.disableEdit();
        top.tvShare.setText("分享");
        adapter.addHeaderView(top.getRoot());
        binding.recyclerview.setAdapter(adapter);

        binding.refreshview.setEnableAutoLoadMore(true);
        // Load-more stays off until a comments page of 10 rows turns it on.
        binding.refreshview.setEnableLoadMore(false);
        binding.refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only getInfo's callback calls finishRefresh, so the refresh spinner stops when
                // the post reply arrives, whatever happens to the comments.
                getInfo();
                page = 1;
                getComments();
            }
        });
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getComments();
            }
        });
        binding.btnEt.setOnClickListener(this);
    }

    private void getInfo() {
        HttpUtils.getArticleInfo(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                binding.refreshview.finishRefresh();
            }

            @Override
            public void onResponse(String response, int i) {
                binding.refreshview.finishRefresh();
                ArticleInfoData data = GsonUtils.fromJson(response, ArticleInfoData.class);
                // Code 1 means success; any other code shows the server's message and keeps the
                // previous header.
                if (data.getCode() == 1) {
                    info = data.getData().getInfo();
                    initData();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    /**
     * initData runs after every successful getInfo, so a refresh redraws the header and sets its
     * listeners again.
     */
    private void initData() {
        ArticleInfoData.DataDTO.InfoDTO.UserDTO user = info.getUser();
        GlideUtils.loadBigImageView(this, user.getAvatar(), top.userimg);
        top.userimg.setOnClickListener(this);
        top.name.setText(user.getNickname());
        top.tag.setText(user.getLevel_name());
        // Store badge wins over VIP, as in the comment rows.
        if (user.getIs_store() == 1) {
            top.llTag.setVisibility(View.VISIBLE);
            top.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            top.tvBtTag.setImageResource(R.mipmap.users);
        } else if (user.getIs_vip() == 1) {
            top.llTag.setVisibility(View.VISIBLE);
            top.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
            top.tvBtTag.setImageResource(R.mipmap.vipy);
        } else {
            top.llTag.setVisibility(View.GONE);
        }
        // No follow button on one's own post.
        if (user.getIs_self() == 1) {
            top.btnGz.setVisibility(View.GONE);
        } else {
            top.btnGz.setVisibility(View.VISIBLE);
            showFollow();
            top.btnGz.setOnClickListener(this);
        }
        // The post body is used when it has content, otherwise the intro is shown.
        top.web.setHtml(TextUtils.isEmpty(info.getContent()) ? info.getIntro() : info.getContent());
        showLike();
        top.like.setOnClickListener(this);
        top.tvLike.setOnClickListener(this);
        top.tvComment.setText("" + info.getComments());
        top.comment.setOnClickListener(this);
        top.tvComment.setOnClickListener(this);
        top.tvShare.setOnClickListener(this);
        top.comments.setText("全部评论 (" + info.getComments() + ")");
    }

    private void showFollow() {
        // has_collect is 1 when the user already follows the author.
        if (info.getHas_collect() == 1) {
            top.btnGz.setText("已关注");
            top.btnGz.setTextColor(getResources().getColor(R.color.text_9));
            top.btnGz.setBackgroundResource(R.drawable.r_yiguangz_bg);
        } else {
            top.btnGz.setText("关 注");
            top.btnGz.setTextColor(getResources().getColor(R.color.black));
            top.btnGz.setBackgroundResource(R.drawable.btn_logn_bg);
        }
    }

    private void showLike() {
        // has_like is 1 when the user has liked the post.
        top.like.setImageResource(info.getHas_like() == 1 ? R.mipmap.like_on : R.mipmap.like);
        top.tvLike.setText("" + info.getLikes());
    }

    private void getComments() {
        HttpUtils.getblogCommentList("1", id, "0", page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                binding.refreshview.finishLoadMore();
                // A failed page is asked for again on the next scroll: if page 2 fails, page goes
                // back to 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int i) {
                binding.refreshview.finishLoadMore();
                BlgoCommentListData data = GsonUtils.fromJson(response, BlgoCommentListData.class);
                // A failed reply or a null list leaves the comments as they were.
                if (data.getCode() != 1 || data.getData().getList() == null) {
                    return;
                }
                if (page == 1) {
                    // A reload starts without the footer of the previous list.
                    if (adapter.getFooterView() != null) {
                        adapter.removeFooterView(adapter.getFooterView());
                    }
                    comDetAdapter.setData(data.getData().getList());
                    // An empty first page shows the no-comment footer and returns early, so the
                    // end-of-list footer below is not added as well.
                    if (data.getData().getList().size() == 0) {
                        adapter.addFooterView(LayoutInflater.from(CommunityDetialActivity.this).inflate(R.layout.nocomment_layout, binding.recyclerview, false));
                        binding.refreshview.setEnableLoadMore(false);
                        return;
                    }
                } else {
                    comDetAdapter.addData(data.getData().getList());
                }
                // A page shorter than 10 is the last one.
                if (data.getData().getList().size() < 10) {
                    binding.refreshview.setEnableLoadMore(false);
                    // The footer check keeps a single footer: the one from page 1 or the end
                    // footer, never both.
                    if (adapter.getFooterView() == null) {
                        View view = LayoutInflater.from(CommunityDetialActivity.this).inflate(R.layout.home_foot_view, binding.recyclerview, false);
                        view.setBackgroundColor(getResources().getColor(R.color.f5));
                        adapter.addFooterView(view);
                    }
                } else {
                    binding.refreshview.setEnableLoadMore(true);
                }
            }
        });
    }

    private void follow() {
        // The request is sent with the author's id; the button text only changes after the server
        // answers with code 1.
        HttpUtils.setUserLike("1", info.getUser_id() + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                if (data.getCode() == 1) {
                    // The follow state flips 0↔1 locally instead of refetching the post.
                    info.setHas_collect(info.getHas_collect() == 0 ? 1 : 0);
                    showFollow();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    private void like() {
        HttpUtils.setArticleLike(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                if (data.getCode() != 1) {
                    ToastUtils.showShort(data.getMsg());
                    return;
                }
                // The like flips locally, as on the post lists.
                info.setHas_like(info.getHas_like() == 0 ? 1 : 0);
                // The count follows the flip: with 5 likes and has_like 0, a like gives has_like 1
                // and 6 likes, and a second tap gives 0 and 5 again.
                info.setLikes(info.getLikes() + (info.getHas_like() == 1 ? 1 : -1));
                showLike();
            }
        });
    }

    private void comment(String str) {
        HttpUtils.addBlogComment("0", "1", id, str, "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(emptyData.getMsg());
                // The server message is shown either way. On success the post is reloaded for the
                // new comment count, and the comments restart from page 1 so the new comment
                // appears.
                if (emptyData.getCode() == 1) {
                    getInfo();
                    page = 1;
                    getComments();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_btn) {
            finish();
        } else if (viewId == R.id.barImage || viewId == R.id.tv_share) {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .asCustom(new ShareDialog(this))
                    .show();
        } else if (viewId == R.id.btn_et || viewId == R.id.comment || viewId == R.id.tv_comment) {
            // Commenting, following and liking all go through Utils.isLoginOpenLogin, and nothing
            // is sent when it returns false.
            if (Utils.isLoginOpenLogin(this)) {
                InputDialogForFeedBack inputDialog = new InputDialogForFeedBack(new InputDialogForFeedBack.IInputFinishCallback() {
                    @Override
                    public void sendStr(String str) {
                        // The typed text is passed straight to comment as the comment body.
                        comment(str);
                    }
                });
                inputDialog.showNow(getSupportFragmentManager(), "input");
            }
        } else if (viewId == R.id.userimg) {
            // info is set here, because this listener is only attached in initData.
            UserInfoActivity.openActivity(this, info.getUser_id());
        } else if (viewId == R.id.btn_gz) {
            if (Utils.isLoginOpenLogin(this)) {
                follow();
            }
        } else if (viewId == R.id.like || viewId == R.id.tv_like) {
            if (Utils.isLoginOpenLogin(this)) {
                like();
            }
        }
    }
}
