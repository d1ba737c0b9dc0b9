/*
 * Lists "followed you" notices, each showing the follower's nickname and avatar and the time of
 * the follow. Tapping a row opens that user's profile. setData replaces the list, and addData
 * appends a further page to it.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.bean.NewsListData;
import com.example.wanfengyu.databinding.GuanzhuTiemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class GuanZhuAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private List<NewsListData.DataDTO.ListDTO> list;

    public GuanZhuAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        GuanzhuTiemBinding bind = GuanzhuTiemBinding.bind(inflater.inflate(R.layout.guanzhu_tiem, parent, false));
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsListData.DataDTO.ListDTO listDTO = list.get(position);
        VH vh = (VH) holder;
        // Without a to_user object, the row falls back to a fixed name and the placeholder avatar;
        // the click still uses to_user_id.
        if(listDTO.getTo_user()!=null){
            vh.binding.name.setText(listDTO.getTo_user().getNickname());
            GlideUtils.loadBigImageView(activity,listDTO.getTo_user().getAvatar(),vh.binding.img);
        }else {
            vh.binding.name.setText("神秘渔友");

            vh.binding.img.setImageResource(R.mipmap.user_nopic);
        }
        // The createtime value is shown exactly as received, followed by the "followed you" text.
        vh.binding.time.setText(listDTO.getCreatetime()+" "+"关注了你");
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.openActivity(GuanZhuAdapter.this.activity,listDTO.getTo_user_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list !=null? list.size():0;
    }

    public void setData(List<NewsListData.DataDTO.ListDTO> list) {
        this.list=list;
        notifyDataSetChanged();
    }
    /**
     * Appends into the list object last given to setData, so setData must run first with a mutable
     * list; the caller's own list also receives the added items.
     */
    public void addData(List<NewsListData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    private class VH extends RecyclerView.ViewHolder {
        private GuanzhuTiemBinding binding;
        public VH(GuanzhuTiemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
