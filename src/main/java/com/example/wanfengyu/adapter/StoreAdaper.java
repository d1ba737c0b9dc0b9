/*
 * Lists community blog posts, each showing the author's avatar, nickname, level name and badge,
 * plus the post intro and its creation time. Tapping the row opens the post detail and tapping the
 * avatar opens the author's profile, both only after the login check passes. setData must run
 * before the adapter is queried, since getItemCount reads the list directly.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.community.CommunityDetialActivity;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.bean.HomeInfo;
import com.example.wanfengyu.databinding.StoreItemBinding;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;

import java.util.List;

public class StoreAdaper extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private List<HomeInfo.DataDTO.BlogDTO> blogs;

    public StoreAdaper(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.store_item, parent, false);
        StoreItemBinding bind = StoreItemBinding.bind(root);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        HomeInfo.DataDTO.BlogDTO dto = blogs.get(position);
        // Every item gets a 15dp left and top margin, and only the last also gets a 15dp right
        // margin, so the run ends with the same gap it starts with. Both branches write all four
        // margins so recycled views drop a previous item's right margin.
        if (position == blogs.size() - 1){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(15),SizeUtils.dp2px(15),SizeUtils.dp2px(15),0);
            vh.itemView.setLayoutParams(params);

        }else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(15),SizeUtils.dp2px(15),0,0);
            vh.itemView.setLayoutParams(params);

        }
        // Store users always get the blue badge, even if they are also VIP. The VIP badge is
        // checked only for non-store users, and the badge row is hidden when neither flag is 1.
        if (dto.getUser().getIs_store() == 1){
            vh.binding.llTag.setVisibility(View.VISIBLE);
            vh.binding.tvBtTag.setBackgroundResource(R.drawable.r_blue_bg);
            vh.binding.tvBtTag.setImageResource(R.mipmap.users);
        }else {

            if (dto.getUser().getIs_vip() == 1){
                vh.binding.tvBtTag.setBackgroundResource(R.drawable.r_red_ebg);
                vh.binding.llTag.setVisibility(View.VISIBLE);
                vh.binding.tvBtTag.setImageResource(R.mipmap.vipy);
            }else {
                vh.binding.llTag.setVisibility(View.GONE);
            }

        }
        GlideUtils.loadBigImageView(activity,dto.getUser().getAvatar(),vh.binding.img);
        vh.binding.name.setText(dto.getUser().getNickname());
        vh.binding.tag.setText(dto.getUser().getLevel_name());
        vh.binding.content.setText(dto.getIntro());
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when isLoginOpenLogin returns true.
                if (Utils.isLoginOpenLogin(activity)){
                    CommunityDetialActivity.open(activity,dto.getId()+"");

                }
            }
        });
        vh.binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLoginOpenLogin(activity)){
                    UserInfoActivity.openActivity(activity,dto.getUser_id());
                }
            }
        });

        vh.binding.time.setText(dto.getCreatetime());
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        private StoreItemBinding binding;

        public VH(StoreItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setData(List<HomeInfo.DataDTO.BlogDTO> blogs) {
            this.blogs = blogs;
            notifyDataSetChanged();
    }
}
