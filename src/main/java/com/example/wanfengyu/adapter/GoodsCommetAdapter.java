/*
 * Shows a list of product comments. Each row binds the commenter's avatar, nickname and level, the
 * comment text and time, a horizontal strip of the comment's images through UserInfoImageAdapter,
 * and the merchant reply when one exists. The more button opens a full-width bottom popup built
 * from the bottom_pop layout. setData replaces the list and addData appends a further page to it.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.GoodsCommentInfo;
import com.example.wanfengyu.databinding.GoodsCommentItemBinding;
import com.example.wanfengyu.widget.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class GoodsCommetAdapter extends RecyclerView.Adapter {

    private final Activity context;
    /**
     * Created once from the activity and reused for every row.
     */
    private final LayoutInflater inflater;
    private List<GoodsCommentInfo.DataDTO.ListDTO> list;

    public GoodsCommetAdapter(Activity activity) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(GoodsCommentItemBinding.bind(inflater.inflate(R.layout.goods_comment_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        GoodsCommentInfo.DataDTO.ListDTO dto = list.get(position);


        // Each bind gives the nested image list a new layout manager and adapter, so a recycled
        // row never keeps the previous comment's images.
        vh.bind.imgRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        vh.bind.imgRecycler.setAdapter(new UserInfoImageAdapter(context, dto.getImages()));

        GlideUtils.loadBigImageView(context, dto.getUser().getAvatar(), vh.bind.userimg);
        vh.bind.tvName.setText(dto.getUser().getNickname());
        vh.bind.tvTag.setText(dto.getUser().getLevel_name());
        vh.bind.content.setText(dto.getContent());
        vh.bind.time.setText(dto.getCreatetime());

        // Both branches set visibility, because a recycled row that hid the reply for one comment
        // must show it again for a comment that has one.
        if (dto.getReply() == null) {
            vh.bind.ref.setVisibility(View.GONE);
        } else {
            vh.bind.ref.setVisibility(View.VISIBLE);
            vh.bind.ref.setText("商家回复： " + dto.getReply().getContent());
        }

        vh.bind.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new popup is built on each tap; it spans the screen width and dims the
                // background behind it.
                new XPopup.Builder(context)
                        .hasShadowBg(true) // 是否显示阴影背景
                        .popupWidth(ScreenUtils.getScreenWidth()) // 设置宽度
                        .asCustom(new BottomPopupView(context) {
                            @Override
                            protected void initPopupContent() {
                                super.initPopupContent();
                                TextView tv = findViewById(R.id.tv);
                            }

                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.bottom_pop;
                            }
                        }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list object itself; addData later appends to this same object.
     */
    public void setData(List<GoodsCommentInfo.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * setData must have supplied a non-null list first, since this appends to it.
     */
    public void addData(List<GoodsCommentInfo.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {

        private GoodsCommentItemBinding bind;

        public VH(GoodsCommentItemBinding inflate) {
            super(inflate.getRoot());
            this.bind = inflate;
        }
    }

}
