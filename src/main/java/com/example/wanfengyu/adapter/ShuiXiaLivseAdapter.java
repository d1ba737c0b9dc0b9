/*
 * Binds live entries into a grid laid out in pairs. Each cell shows a cover or placeholder, the
 * name, an underwater depth label and a viewer count, and tapping it opens LiveActivity for that
 * entry's id. setData replaces the backing list and addData appends to it, and both redraw the
 * whole grid.
 */
package com.example.wanfengyu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.LiveActivity;
import com.example.wanfengyu.bean.LivesData;
import com.example.wanfengyu.databinding.SxlivceItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.List;

public class ShuiXiaLivseAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private List<LivesData.DataDTO.ListDTO> list;

    public ShuiXiaLivseAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sxlivce_item, parent, false);
        SxlivceItemBinding bind = SxlivceItemBinding.bind(view);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VH vh = (VH) holder;
        LivesData.DataDTO.ListDTO listDTO = list.get(position);
        // A real snapshot is loaded only for entries whose has_live is 1; any other value falls
        // back to a fixed image.
        if (listDTO.getHas_live() == 1){

            GlideUtils.loadImageView8888(activity,listDTO.getSnapshot_url(),R.mipmap.video_nopic,vh.bind.iv);
        }else {
            vh.bind.iv.setImageResource(R.mipmap.no_c);
        }

        // Even positions align the depth label left and odd ones right, so the two cells of each
        // row mirror each other.
        if (position % 2 == 0) {
            vh.bind.tvSd.setGravity(Gravity.LEFT);
        } else {
            vh.bind.tvSd.setGravity(Gravity.RIGHT);
        }
        String text = "水下 " + listDTO.getLive_stage() + " m";
        vh.bind.tvName.setText(listDTO.getName());

        // The last row gets a 30dp bottom margin: the last item always, plus the one before it
        // when the count is even. With 6 items positions 4 and 5 get it; with 5 items only
        // position 4 does. The cast requires the list to use a GridLayoutManager.
        if (position == list.size() - 1) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) vh.bind.getRoot().getLayoutParams();
            layoutParams.setMargins(0, SizeUtils.dp2px(5), SizeUtils.dp2px(5),SizeUtils.dp2px(30));
            vh.bind.getRoot().setLayoutParams(layoutParams);
        } else if (list.size() % 2 == 0 && list.size() >= 2 && position == list.size() - 2){
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) vh.bind.getRoot().getLayoutParams();
            layoutParams.setMargins(0, SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(30));
            vh.bind.getRoot().setLayoutParams(layoutParams);
        } else {
            // Recycled cells may still carry the 30dp bottom margin from an earlier bind, so it is
            // reset to 0 here.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) vh.bind.getRoot().getLayoutParams();
            layoutParams.setMargins(0, SizeUtils.dp2px(5), SizeUtils.dp2px(5), 0);
            vh.bind.getRoot().setLayoutParams(layoutParams);
        }
        vh.bind.tvSd.setText(text);
        // A zero or negative count hides the label instead of showing 0 viewers.
        if (listDTO.getLive_count() > 0){
            vh.bind.tvNum.setText(listDTO.getLive_count()+" 人正在观看");
            vh.bind.tvNum.setVisibility(View.VISIBLE);
        }else {
            vh.bind.tvNum.setVisibility(View.GONE);

        }

        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveActivity.open(activity,listDTO.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is null before the first setData, and the grid then reports no items.
        return list == null ? 0 : list.size();
    }

    private class VH extends RecyclerView.ViewHolder {
        private SxlivceItemBinding bind;

        public VH(SxlivceItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    public void setData(List<LivesData.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * setData must have been called first with a modifiable list. Items are appended to that same
     * list object, so the caller's list grows too.
     */
    public void addData(List<LivesData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
