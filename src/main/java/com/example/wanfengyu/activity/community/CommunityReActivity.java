/*
 * Shows one main comment as a header above a paged list of its replies, and lets the user like the
 * comment or reply to it. initView reads the intent extras and starts two separate requests.
 * getDataBran loads the main comment into commentInfo, and initData copies it into the header
 * binding top. getData loads reply pages into commentAdapter, which HAFRecyclerAdapter wraps so
 * header and footer views can be added. The page field is shared by the load-more listener and
 * getData's callbacks.
 */
package com.example.wanfengyu.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.CommentImgAdapter;
import com.example.wanfengyu.adapter.MoreBlgoCommentAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.HAFRecyclerAdapter;
import com.example.wanfengyu.bean.BlgoCommentListData;
import com.example.wanfengyu.bean.BlogCommentInfo;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ActivityCommentReBinding;
import com.example.wanfengyu.databinding.ReCommentTopBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.InputDialogForFeedBack;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 主题评论回复页面
 */
public class CommunityReActivity extends BaseActivity<ActivityCommentReBinding> implements View.OnClickListener {
    /**
     * Intent extras kept as strings and passed unchanged to the requests; pid is the main
     * comment's id.
     */
    private String source_id, type, pid;
    private HAFRecyclerAdapter adapter;
    private MoreBlgoCommentAdapter commentAdapter;
    private BlogCommentInfo commentInfo;
    private ReCommentTopBinding top;
    /**
     * Page numbers start at 1; page 1 replaces the list and higher pages append to it.
     */
    private int page = 1;

    public static void open(Activity activity, Integer type, Integer source_id, Integer pid, String name) {
        Intent intent = new Intent(activity, CommunityReActivity.class);
        intent.putExtra("pid", "" + pid);
        intent.putExtra("type", "" + type);
        intent.putExtra("name", name);
        intent.putExtra("source_id", "" + source_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        source_id = getIntent().getStringExtra("source_id");
        type = getIntent().getStringExtra("type");
        pid = getIntent().getStringExtra("pid");
        String name = getIntent().getStringExtra("name");
        getDataBran();
        getData();
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.barImage.setOnClickListener(this);
        binding.bar.rightText.setText(name);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new MoreBlgoCommentAdapter(this);
        adapter = new HAFRecyclerAdapter(commentAdapter);
        // The header is inflated against the RecyclerView with attachToRoot false, so it gets the
        // right layout params but is added only through addHeaderView.
        top = ReCommentTopBinding.bind(LayoutInflater.from(this).inflate(R.layout.re_comment_top, binding.recycler, false));
        adapter.addHeaderView(top.getRoot());
        binding.recycler.setAdapter(adapter);
        // Pull-to-refresh is off; the only paging is load-more at the bottom, which also fires
        // automatically near the end.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableAutoLoadMore(true);
        binding.refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request and is rolled back in onError, so a
                // failed page is asked for again on the next load.
                page++;
                getData();
            }
        });
        binding.btnEt.setOnClickListener(this);
    }

    /**
     * 获取主评论
     */
    private void getDataBran() {
        // Errors are ignored, so on failure the header stays empty and the like button never gets
        // a listener.
        HttpUtils.getBlgoComment(pid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                commentInfo = GsonUtils.fromJson(response, BlogCommentInfo.class);
                initData();
            }
        });
    }

    private void initData() {
        // Requires data, info and info's user to be non-null; nothing here checks for null.
        BlogCommentInfo.DataDTO.InfoDTO info = commentInfo.getData().getInfo();
        top.tvComment.setText("" + info.getComments());
        top.tvLike.setText("" + info.getLikes());
        // Only has_like == 1 shows the filled icon; any other value shows the outline.
        if (info.getHas_like() == 1) top.like.setImageResource(R.mipmap.like_on);
        else top.like.setImageResource(R.mipmap.like);
        // The like listener is set only here, so a like click can happen only after commentInfo
        // has been loaded.
        top.like.setOnClickListener(this);
        // The store flag is checked before the VIP flag, so a user with both set to 1 gets the
        // store badge.
        if (info.getUser().getIs_store() == 1) {
            top.llTag.setVisibility(View.VISIBLE);
            top.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            top.tvBtTag.setImageResource(R.mipmap.users);
        }
        else if (info.getUser().getIs_vip() == 1) {
            top.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
            top.llTag.setVisibility(View.VISIBLE);
            top.tvBtTag.setImageResource(R.mipmap.vipy);
        }
        else top.llTag.setVisibility(View.GONE);
        GlideUtils.loadBigImageView(this, info.getUser().getAvatar(), top.userimg);
        top.plName.setText(info.getUser().getNickname());
        top.plIntr.setText(info.getUser().getLevel_name());
        top.content.setText(info.getComment());
        // Images show in a 3-column grid, and the player area is always hidden on this screen.
        top.imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        top.imgRecycler.setAdapter(new CommentImgAdapter(this, info.getImages()));
        top.imgRecycler.setVisibility(View.VISIBLE);
        top.playerLayout.setVisibility(View.GONE);
        top.time.setText(info.getCreatetime());
    }

    private void getData() {
        // Sends the current page, so a load-more that has just incremented page asks for the next
        // one.
        HttpUtils.getblogCommentList(type, source_id, pid, page + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading indicator is stopped on both error and success; page is never rolled
                // back below 1.
                binding.refreshview.finishLoadMore();
                if (page > 1) page--;
            }

            @Override
            public void onResponse(String response, int i) {
                binding.refreshview.finishLoadMore();
                BlgoCommentListData data = GsonUtils.fromJson(response, BlgoCommentListData.class);
                // On page 1 the adapter's data is replaced; on later pages a null list is skipped
                // and any other list is appended.
                if (page == 1) {
                    // The empty-state footer is added only when no footer exists yet and the list
                    // is null or empty.
                    if (adapter.getFooterView() == null && (data.getData().getList() == null || data.getData().getList().size() == 0)) {
                        View view = LayoutInflater.from(CommunityReActivity.this).inflate(R.layout.nocomment_layout, binding.recycler, false);
                        adapter.addFooterView(view);
                        binding.refreshview.setEnableLoadMore(false);
                    }
                    if (data.getData().getList() != null) commentAdapter.setData(data.getData().getList());
                } else if (data.getData().getList() != null) {
                    commentAdapter.addData(data.getData().getList());
                }
                // Fewer than 10 items counts as the last page: for example, 7 items turn load-more
                // off and add the end footer. Because a footer must not already exist, an empty
                // first page keeps the no-comment footer and skips this one.
                if ((data.getData().getList() == null || data.getData().getList().size() < 10) && adapter.getFooterView() == null) {
                    binding.refreshview.setEnableLoadMore(false);
                    View view = LayoutInflater.from(CommunityReActivity.this).inflate(R.layout.home_foot_view, binding.recycler, false);
                    view.setBackgroundColor(getResources().getColor(R.color.f5));
                    adapter.addFooterView(view);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.barImage:
                // Each action below runs only when Utils.isLoginOpenLogin returns true.
                if (Utils.isLoginOpenLogin(this)) {
                    // Opens a bottom sheet with the comment_more layout; only its close button is
                    // wired, and it dismisses the sheet.
                    new XPopup.Builder(this).hasShadowBg(true).asCustom(new BottomPopupView(this) {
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
                    }).show();
                }
                break;
            case R.id.btn_et:
                if (Utils.isLoginOpenLogin(this)) {
                    // The text the user sends from the input dialog is posted as a reply through
                    // recomment.
                    InputDialogForFeedBack inputDialogForFeedBack = new InputDialogForFeedBack(new InputDialogForFeedBack.IInputFinishCallback() {
                        @Override
                        public void sendStr(String str) {
                            recomment(str);
                        }

                    });
                    inputDialogForFeedBack.showNow(getSupportFragmentManager(), "input");
                }
                break;
            case R.id.like:
                if (Utils.isLoginOpenLogin(this)) {
                    HttpUtils.setBlogLike(commentInfo.getData().getInfo().getId() + "", new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int i) {
                            BlogCommentInfo.DataDTO.InfoDTO infoDTO = commentInfo.getData().getInfo();
                            // The response body is not read; on success the local state is flipped
                            // and the count moves by one. For example, has_like 0 with 5 likes
                            // becomes has_like 1 with 6 likes and the filled icon.
                            infoDTO.setHas_like(infoDTO.getHas_like() == 0 ? 1 : 0);
                            if (infoDTO.getHas_like() == 1) {
                                top.like.setImageResource(R.mipmap.like_on);
                                infoDTO.setLikes(infoDTO.getLikes() + 1);
                            } else {
                                infoDTO.setLikes(infoDTO.getLikes() - 1);
                                top.like.setImageResource(R.mipmap.like);
                            }
                            top.tvLike.setText("" + infoDTO.getLikes());
                        }
                    });
                }
                break;
        }
    }

    /**
     * 回复评论
     */
    private void recomment(String str) {
        // Posts the text as a reply under pid with fixed arguments "1", "", ""; on success only
        // the server message is shown as a toast, and errors are ignored.
        HttpUtils.addBlogComment(pid, "1", source_id, str, "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int i) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(emptyData.getMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
