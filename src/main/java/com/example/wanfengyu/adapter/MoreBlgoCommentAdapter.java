/*
 * Lists blog comments: each row shows the author's avatar, nickname, store or VIP badge, the text,
 * a three-column grid of comment images, the time and the like count. Tapping the like icon sends
 * a like request, and when a reply arrives the liked state and count flip on both the item and the
 * row. The more button opens a bottom popup of report reasons, each of which sends a report for
 * that comment. Tapping the avatar opens the author's profile. Rows come from setData, which
 * replaces the list, or addData, which appends to it.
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
import com.example.wanfengyu.bean.BlgoCommentListData;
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

public class MoreBlgoCommentAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount and addData work before any setData call.
     */
    private List<BlgoCommentListData.DataDTO.ListDTO> list = new ArrayList<>();
    private final Activity activity;

    public MoreBlgoCommentAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.more_comment_item, parent, false);
        MoreCommentItemBinding bind = MoreCommentItemBinding.bind(view);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BlgoCommentListData.DataDTO.ListDTO dto = list.get(position);
        VH v = (VH) holder;
        v.bind.content.setText(dto.getComment());
        // A new grid manager and CommentImgAdapter are created on every bind, so the nested grid
        // always shows this row's images.
        v.bind.imgRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        v.bind.imgRecycler.setAdapter(new CommentImgAdapter(activity, dto.getImages()));
        // A value of 1 shows the filled like icon; any other value shows the plain one.
        if (dto.getHas_like() == 1) {
            v.bind.like.setImageResource(R.mipmap.like_on);
        } else {
            v.bind.like.setImageResource(R.mipmap.like);
        }
        // The listener captures this row's dto and holder, so the toggle applies to the item that
        // was bound when the listener was set.
        v.bind.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isLoginOpenLogin(activity)) {
                    // Errors are ignored, leaving the icon and count unchanged. The response body
                    // is never read, so any reply that reaches onResponse counts as a toggle.
                    HttpUtils.setBlogLike("" + dto.getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Toggles locally: 0 becomes 1 and any other value becomes 0. Example:
                            // has_like 0 with 5 likes ends as 1 with 6 likes and the filled icon;
                            // the reverse gives 0 and 4.
                            dto.setHas_like(dto.getHas_like() == 0 ? 1 : 0);
                            if (dto.getHas_like() == 1) {

                                v.bind.like.setImageResource(R.mipmap.like_on);
                                dto.setLikes(dto.getLikes() + 1);
                            } else {
                                dto.setLikes(dto.getLikes() - 1);
                                v.bind.like.setImageResource(R.mipmap.like);

                            }
                            v.bind.tvLike.setText("" + dto.getLikes());
                        }
                    });

                }

            }
        });
        // Store status is checked first, so a user who is both store and VIP gets the blue store
        // badge; with neither flag the badge row is hidden.
        if (dto.getUser().getIs_store() == 1) {
            v.bind.llTag.setVisibility(View.VISIBLE);
            v.bind.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            v.bind.tvBtTag.setImageResource(R.mipmap.users);
        } else if (dto.getUser().getIs_vip() == 1) {
            v.bind.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
            v.bind.llTag.setVisibility(View.VISIBLE);
            v.bind.tvBtTag.setImageResource(R.mipmap.vipy);
        } else {
            v.bind.llTag.setVisibility(View.GONE);
        }
        // The avatar load is skipped for an empty URL.
        if (!TextUtils.isEmpty(dto.getUser().getAvatar())) {
            GlideUtils.loadBigImageView(activity, dto.getUser().getAvatar(), v.bind.userimg);
        }
        // Inside this listener the parameter v shadows the holder variable v of the enclosing
        // method.
        v.bind.userimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile for the comment's user_id, not for an id read from the nested
                // user object.
                UserInfoActivity.openActivity(activity, dto.getUser_id());
            }
        });
        v.bind.plName.setText(dto.getUser().getNickname());
        v.bind.tvLike.setText("" + dto.getLikes());
        v.bind.time.setText(dto.getCreatetime());
        // Each tap builds a new popup bound to this row's dto. The five reason buttons call report
        // with a fixed label, and cancel just dismisses the popup.
        v.bind.itemmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasShadowBg dims the screen behind the popup.
                new XPopup.Builder(activity)
                        .hasShadowBg(true)
                        .asCustom(new BottomPopupView(activity) {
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

                            // Sends the comment id and the chosen reason. On a response it shows
                            // the msg field parsed from the JSON reply as EmptyData and closes the
                            // popup; on error nothing is shown and the popup stays open.
                            private void report(String des) {
                                HttpUtils.blogCommentReport("" + dto.getId(), des, new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        ToastUtils.showShort(GsonUtils.fromJson(response, EmptyData.class).getMsg());
                                        dismiss();
                                    }
                                });
                            }
                        }).show();

            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addData(List<BlgoCommentListData.DataDTO.ListDTO> list) {
        // Appends to the current list, which after setData is the caller's list object, so that
        // list must accept addAll.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<BlgoCommentListData.DataDTO.ListDTO> list) {
        // Replaces the list reference rather than copying its items, then redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private MoreCommentItemBinding bind;

        public VH(MoreCommentItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }


}
