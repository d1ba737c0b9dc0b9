/*
 * Renders CommentList comments with content, image grid, avatar, badge, name, like count, comment
 * count and time. Likes are one-way. The like button works only while an item is not liked; a
 * successful HttpUtils.setLike response adds the item to likedItems. Each bind treats an item as
 * liked if the server flag is set or the item is in that set, and adds one to the count for items
 * in the set. setTitle stores the title that is passed to the reply screen.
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

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.CommentReActivity;
import com.example.wanfengyu.bean.CommentList;
import com.example.wanfengyu.databinding.CommentItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class CommentAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 before setData. setData replaces this reference.
     */
    private List<CommentList.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Items liked during this adapter's lifetime. Membership is decided by the list items' equals
     * and hashCode, and it adds one to the shown count.
     */
    private final Set<CommentList.DataDTO.ListDTO> likedItems = new HashSet<>();
    /**
     * Title passed to CommentReActivity; it stays null until setTitle is called.
     */
    private String name;

    public CommentAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.comment_item, parent, false);
        CommentItemBinding commentItemBinding = CommentItemBinding.bind(view);
        return new VH(commentItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CommentList.DataDTO.ListDTO dto = list.get(position);
        VH vh = (VH) holder;
        vh.bind.content.setText(dto.getComment());
        vh.bind.imgRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        vh.bind.imgRecycler.setAdapter(new CommentImgAdapter(activity, dto.getImages()));
        // Either way of being liked shows the filled icon and removes the listener, so a second
        // like cannot be sent from this row.
        if (dto.getHas_like() == 1 || likedItems.contains(dto)) {
            vh.bind.like.setImageResource(R.mipmap.like_on);
            vh.bind.like.setOnClickListener(null);
        } else {
            vh.bind.like.setImageResource(R.mipmap.like);
            // The liked branch clears this listener when a recycled view is bound to a liked item.
            vh.bind.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is sent only when this check returns true.
                    if (Utils.isLoginOpenLogin(activity)) {
                        HttpUtils.setLike(dto.getId(), new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // Recorded in the set rather than in dto, so the count shown on
                                // the next bind comes from likedItems.
                                likedItems.add(dto);
                                vh.bind.like.setImageResource(R.mipmap.like_on);
                                vh.bind.like.setFocusable(false);
                                vh.bind.like.setOnClickListener(null);
                                // Shows likes+1; likedItems keeps the liked state across rebinds.
                                vh.bind.tvLike.setText("" + (dto.getLikes() + 1));
                            }
                        });

                    }
                }
            });
        }
        // An empty avatar skips the load, which leaves whatever image the reused view already
        // shows.
        if (!TextUtils.isEmpty(dto.getUser().getAvatar())) {
            GlideUtils.loadBigImageView(activity,dto.getUser().getAvatar(), vh.bind.userimg);
        }
        // The store badge takes priority over VIP; a user with neither has the tag row hidden.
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

        vh.bind.plName.setText(dto.getUser().getNickname());
        // For example, a server count of 4 for an item liked here shows 5.
        vh.bind.tvLike.setText("" + (dto.getLikes() + (likedItems.contains(dto) ? 1 : 0)));
        vh.bind.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // name is read when the click happens, so a setTitle made after binding still
                // applies.
                CommentReActivity.open(activity, dto.getType(), dto.getSource_id(), dto.getId(), name);
            }
        });
        // The item's comment count followed by a fixed label suffix.
        vh.bind.tvComment.setText(dto.getComments() + "点评");

        vh.bind.time.setText(dto.getCreatetime());

        vh.bind.itemmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cancel button of this popup is wired, and it just closes it.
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

    public void setData(List<CommentList.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<CommentList.DataDTO.ListDTO> list) {
        // Appends in place, so the list passed to setData must allow additions.
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    private class VH extends RecyclerView.ViewHolder {
        private CommentItemBinding bind;

        public VH(CommentItemBinding binding) {
            super(binding.getRoot());
            bind = binding;
        }
    }

    /**
     * Stores the title without redrawing; it is used on the next comment click.
     */
    public void setTitle(String name) {
        this.name = name;
    }
}
