/*
 * Binds a list of comments to rows. Each row shows the text, a three-column image grid, the
 * author's name, avatar and badge, the like count and the time. Tapping the like icon passes a
 * login check and sends a like request; when the response arrives, the local like flag and count
 * are flipped. Tapping the avatar opens that user's page. The "more" button opens a bottom popup
 * whose options each post a report and show the server's message. setData replaces the list and
 * addData appends to it, and both refresh every row.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.bean.CommentList;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.MoreCommentItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreCommentAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<CommentList.DataDTO.ListDTO> list = new ArrayList<>();

    public MoreCommentAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, because RecyclerView attaches the row
        // itself.
        MoreCommentItemBinding bind = MoreCommentItemBinding.bind(inflater.inflate(R.layout.more_comment_item, parent, false));
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listeners below capture this object and change its fields, so a like toggled here is
        // still shown when the row is bound again.
        CommentList.DataDTO.ListDTO dto = list.get(position);
        VH v = (VH) holder;
        v.bind.content.setText(dto.getComment());
        // A new layout manager and image adapter are made on every bind, because a recycled holder
        // may still hold another comment's images.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        v.bind.imgRecycler.setLayoutManager(manager);
        CommentImgAdapter adapter = new CommentImgAdapter(activity, dto.getImages());
        v.bind.imgRecycler.setAdapter(adapter);
        // Only a has_like of 1 shows the filled icon, and any other value shows the empty one.
        if (dto.getHas_like() == 1) {
            v.bind.like.setImageResource(R.mipmap.like_on);
        } else {
            v.bind.like.setImageResource(R.mipmap.like);
        }
        v.bind.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isLoginOpenLogin(activity)) {
                    // The request is sent only when Utils.isLoginOpenLogin returns true.
                    HttpUtils.setLike(dto.getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Any response flips the flag: a value of 0 becomes 1, and anything
                            // else becomes 0. For example, has_like 0 with likes 5 becomes 1 with
                            // 6 and the filled icon, and a second tap brings it back to 0 with 5.
                            dto.setHas_like(dto.getHas_like() == 0 ? 1 : 0);
                            if (dto.getHas_like() == 1) {
                                v.bind.like.setImageResource(R.mipmap.like_on);
                                dto.setLikes(dto.getLikes() + 1);
                            } else {
                                dto.setLikes(dto.getLikes() - 1);
                                v.bind.like.setImageResource(R.mipmap.like);
                            }
                            // The count is turned into text by joining it with an empty string.
                            v.bind.tvLike.setText(dto.getLikes() + "");
                        }
                    });
                }
            }
        });
        // The store flag is checked first, so a user who is both store and VIP gets the store
        // badge.
        if (dto.getUser().getIs_store() == 1) {
            v.bind.llTag.setVisibility(View.VISIBLE);
            v.bind.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            v.bind.tvBtTag.setImageResource(R.mipmap.users);
        } else {
            if (dto.getUser().getIs_vip() == 1) {
                v.bind.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
                v.bind.llTag.setVisibility(View.VISIBLE);
                v.bind.tvBtTag.setImageResource(R.mipmap.vipy);

            } else {
                // The badge row is hidden only when neither flag equals 1.
                v.bind.llTag.setVisibility(View.GONE);
            }
        }
        // No load is started for an empty or null avatar URL.
        if (!TextUtils.isEmpty(dto.getUser().getAvatar())) {
            GlideUtils.loadBigImageView(activity, dto.getUser().getAvatar(), v.bind.userimg);
        }
        v.bind.userimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile of the user_id stored on this comment.
                UserInfoActivity.openActivity(activity, dto.getUser_id());
            }
        });
        v.bind.plName.setText(dto.getUser().getNickname());
        v.bind.tvLike.setText(dto.getLikes() + "");
        v.bind.time.setText(dto.getCreatetime());

        //更多操作
        v.bind.itemmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new popup on each tap, as an anonymous BottomPopupView whose layout
                // comes from getImplLayoutId.
                new XPopup.Builder(activity)
                        .hasShadowBg(true)
                        .asCustom(new BottomPopupView(activity) {
                            @Override
                            protected void initPopupContent() {
                                // The superclass sets up the content first, so the findViewById
                                // calls below can find the inflated option views.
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
                                        // Each option passes its own fixed reason string to
                                        // report.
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

                            // Sends the comment id as a string together with the reason. On a
                            // response it parses EmptyData, shows its msg as a toast and only then
                            // closes the popup.
                            private void report(String reson) {
                                HttpUtils.userCommentReport(dto.getId() + "", reson, new StringCallback() {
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

                            @Override
                            protected int getImplLayoutId() {
                                // This layout must contain the ids cancel, obj, buhexie, yinhui,
                                // weifa and other, because their lookups above are used without a
                                // null check.
                                return R.layout.bottom_pop_comment_more;
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list object itself, so a later addData also appends to that same list.
     */
    public void setData(List<CommentList.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is held now and redraws all rows rather than only the new range.
     */
    public void addData(List<CommentList.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views.
     */
    private class VH extends RecyclerView.ViewHolder {
        private MoreCommentItemBinding bind;

        public VH(@NonNull MoreCommentItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
