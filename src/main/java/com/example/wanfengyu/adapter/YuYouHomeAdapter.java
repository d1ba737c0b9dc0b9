/*
 * Shows each entry of a user list as a card with avatar, nickname, level name, a store or VIP
 * badge and a follow button. onBindViewHolder reads the entry at the position and sets every view
 * again, because recycled holders keep whatever the last bind left. A tap on the follow button
 * goes through setLike, which flips the entry's has_collect flag in place on a successful reply
 * and then rebinds all items. A tap elsewhere on the card opens that user's profile.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.bean.BlogMainData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.YuyouHomeItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class YuYouHomeAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the caller, and positions index straight into it, so the caller must
     * notify the adapter after changing the list.
     */
    private final List<BlogMainData.DataDTO.UsersDTO> users;
    private final Activity activity;

    public YuYouHomeAdapter(Activity activity, List<BlogMainData.DataDTO.UsersDTO> users) {
        this.activity = activity;
        this.users = users;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item
        // RecyclerView.LayoutParams, which the margin code in onBindViewHolder casts to.
        View view = LayoutInflater.from(activity).inflate(R.layout.yuyou_home_item,
                parent, false);
        return new VH(YuyouHomeItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        BlogMainData.DataDTO.UsersDTO dto = users.get(position);
        vh.bind.name.setText(dto.getUser().getNickname());
        GlideUtils.loadBigImageView(activity, dto.getUser().getAvatar(), vh.bind.userimg);
        // Store status wins over VIP, so a user with is_store 1 gets the store badge even if
        // is_vip is also 1. The badge is hidden only when neither flag is 1. Both visible branches
        // set visibility again because a recycled holder may arrive with it GONE.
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
        // A has_collect of 1 gives the grey followed style; any other value, including 0, gives
        // the black follow style.
        if (dto.getHas_collect() == 1) {
            vh.bind.btnGz.setText("已关注");
            vh.bind.btnGz.setTextColor(activity.getResources().getColor(R.color.text_9));
            vh.bind.btnGz.setBackgroundResource(R.drawable.r_yiguangz_bg);
        } else {
            vh.bind.btnGz.setText("关 注");
            vh.bind.btnGz.setTextColor(activity.getResources().getColor(R.color.black));
            vh.bind.btnGz.setBackgroundResource(R.drawable.btn_logn_bg);
        }
        // The listener captures this position's entry object, so setLike mutates the same object
        // the list holds.
        vh.bind.btnGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLike(dto);
            }
        });
        vh.bind.tvTag.setText(dto.getUser().getLevel_name());
        // Every item gets 15dp on the left, top and bottom, and only the last one also gets 15dp
        // on the right. This keeps 15dp between neighbours and matches the spacing at the end
        // edge. The else branch sets the right margin back to 0 because a holder that was last may
        // be reused for another position.
        if (position == users.size() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15));
            vh.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15));
            vh.itemView.setLayoutParams(layoutParams);
        }
        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.openActivity(activity, dto.getUser_id());
            }
        });
    }

    /**
     * Sends the follow request only when Utils.isLoginOpenLogin returns true. On a reply whose
     * code is 1, has_collect toggles: 0 becomes 1, and any other value becomes 0. For example, an
     * entry at 0 turns to 1, and notifyDataSetChanged rebinds every item so its button shows the
     * followed style. Other reply codes change nothing.
     */
    private void setLike(BlogMainData.DataDTO.UsersDTO dto) {
        if (Utils.isLoginOpenLogin(activity)) {
            HttpUtils.setUserLike("1", dto.getUser_id() + "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    if (GsonUtils.fromJson(response, EmptyData.class).getCode() == 1) {
                        dto.setHas_collect(dto.getHas_collect() == 0 ? 1 : 0);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        private YuyouHomeItemBinding bind;

        public VH(YuyouHomeItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
