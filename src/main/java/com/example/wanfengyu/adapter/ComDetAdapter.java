/*
 * Renders blog comments, each with the author's name, avatar, store or VIP badge, like icon and
 * count, text, image grid, reply count and time. setData installs the list and addData extends it;
 * onBindViewHolder reads each item and wires its clicks. The avatar opens the user's page, the
 * like icon toggles through HttpUtils.setBlogLike, the row opens the reply screen, and the more
 * button opens a bottom popup that reports the comment through HttpUtils.blogCommentReport. Like
 * changes are written back into the list item, so a later rebind shows the same state.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.community.CommunityReActivity;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.bean.BlgoCommentListData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.ComDetialItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ComDetAdapter extends RecyclerView.Adapter {
    /**
     * Null until setData; getItemCount treats null as empty. addData needs setData to have run
     * first with a list that can grow.
     */
    private List<BlgoCommentListData.DataDTO.ListDTO> list;
    private final Activity activity;

    public ComDetAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.com_detial_item, parent, false);

        return new VH(ComDetialItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh= (VH) holder;
        BlgoCommentListData.DataDTO.ListDTO dto = list.get(position);
        vh.bind.name.setText(dto.getUser().getNickname());
        // The store flag takes priority over VIP: a user with both shows only the store badge. A
        // user with neither has the tag row hidden.
        if (dto.getUser().getIs_store() == 1) {
            vh.bind.llTag.setVisibility(View.VISIBLE);
            vh.bind.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            vh.bind.tvBtTag.setImageResource(R.mipmap.users);
        } else if (dto.getUser().getIs_vip() == 1) {
            vh.bind.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
            vh.bind.llTag.setVisibility(View.VISIBLE);
            vh.bind.tvBtTag.setImageResource(R.mipmap.vipy);
        } else {
            vh.bind.llTag.setVisibility(View.GONE);
        }
        vh.bind.userimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile of the comment's author, found by the item's user id.
                UserInfoActivity.openActivity(activity,dto.getUser_id());
            }
        });
        GlideUtils.loadBigImageView(activity,dto.getUser().getAvatar(), vh.bind.userimg);
        // has_like of 1 means the current user already likes this comment.
        if (dto.getHas_like() == 1) {
            vh.bind.like.setImageResource(R.mipmap.like_on);
        } else {
            vh.bind.like.setImageResource(R.mipmap.like);
        }
        vh.bind.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The response body is not parsed, so any successful reply flips the state.
                // onError leaves both the item and the icon unchanged.
                HttpUtils.setBlogLike(dto.getId() + "", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Toggle: 0 becomes 1 and any other value becomes 0, and the count moves
                        // by one with it. For example, 5 likes while not liked becomes 6 likes
                        // while liked. Because the change is stored in dto, a rebind shows the
                        // same result.
                        dto.setHas_like(dto.getHas_like() == 0 ? 1 : 0);
                        if (dto.getHas_like() == 1) {
                            vh.bind.like.setImageResource(R.mipmap.like_on);
                            dto.setLikes(dto.getLikes()+1);
                        } else {
                            dto.setLikes(dto.getLikes()-1);
                            vh.bind.like.setImageResource(R.mipmap.like);
                        }
                        vh.bind.tvLike.setText(dto.getLikes() + "");
                    }
                });

            }
        });
        // The count text is refreshed on each bind from the item, which the like callback keeps up
        // to date.
        vh.bind.tvLike.setText(dto.getLikes() + "");
        vh.bind.text.setText(dto.getComment());
        // A new three-column grid and a new image adapter are attached on every bind, so a reused
        // holder never shows the previous item's images.
        vh.bind.itemImgRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        vh.bind.itemImgRecycler.setAdapter(new CommentImgAdapter(activity, dto.getImages()));

        // Fixed label prefix followed by the item's reply count.
        vh.bind.tvComment.setText("回复 " + dto.getComments());
        vh.bind.time.setText(dto.getCreatetime());
        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reply screen with type 1, the blog's source id, this comment's id and
                // a fixed title.
                CommunityReActivity.open(activity, 1, dto.getSource_id(), dto.getId(), "详情");

            }
        });
        vh.bind.itemmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap; hasShadowBg dims the screen behind it.
                new XPopup.Builder(activity).hasShadowBg(true).
                        asCustom(new BottomPopupView(activity) {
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
                                        // Cancel only closes the popup; nothing is sent.
                                        dismiss();
                                    }
                                });
                                findViewById(R.id.obj).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Each option sends its own fixed category string through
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

                            // Sends this comment's id with the chosen category. On a response it
                            // parses EmptyData, shows its msg as a toast, then closes the popup.
                            // On error nothing is shown and the popup stays open.
                            private void report(String text) {
                                HttpUtils.blogCommentReport(dto.getId() + "", text, new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        EmptyData baseResponse = GsonUtils.fromJson(response, EmptyData.class);
                                        ToastUtils.showShort(baseResponse.getMsg());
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
        // A null list yields no rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    public void setData(List<BlgoCommentListData.DataDTO.ListDTO> list) {
        this.list = list;
        // Replaces the list reference itself, not a copy, so later changes the caller makes to
        // that list show up here after a notify.
        notifyDataSetChanged();
    }

    public void addData(List<BlgoCommentListData.DataDTO.ListDTO> list) {
        // Appends in place and redraws every row.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {

        private ComDetialItemBinding bind;

        public VH(@NonNull ComDetialItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;


        }
    }
}
