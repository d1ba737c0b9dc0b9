/*
 * Lists live rooms, each showing its snapshot image, room name and viewer count. Tapping a room
 * opens LiveActivity with that room's live id. Rows are bound from the list given to setData, and
 * a null list gives zero items.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.LiveActivity;
import com.example.wanfengyu.bean.HomeInfo;
import com.example.wanfengyu.databinding.HomeItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the latest binding; binding uses
     * each holder's own itemBinding instead.
     */
    private HomeItemBinding homeItemBinding;
    private final LayoutInflater inflater;
    private List<HomeInfo.DataDTO.HouseDTO> house;
    private final Context activity;

    public HomeAdapter(Context context) {
        this.activity = context;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        homeItemBinding = HomeItemBinding.bind(inflater.inflate(R.layout.home_item, parent, false));
        return new VH(homeItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        HomeInfo.DataDTO.HouseDTO houseDTO = house.get(position);
        GlideUtils.loadImageView8888(activity, houseDTO.getSnapshot_url(), R.mipmap.video_noimg, vh.itemBinding.img);
        // The image is sized to the screen width minus 60dp, with a 1.78 aspect ratio. For
        // example, a 1080px screen at density 3 gives 1080 - 180 = 900 wide and (int)(900 / 1.78)
        // = 505 high.
        ViewGroup.LayoutParams layoutParams = vh.itemBinding.img.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        layoutParams.height = (int) (layoutParams.width / 1.78);
        vh.itemBinding.img.setLayoutParams(layoutParams);
        // The clock is read at bind time, so the label shows when the row was bound, not a time
        // taken from the room data.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String format1 = format.format(new Date());
        // The viewer count is shown only when it is above zero and is hidden otherwise.
        if (houseDTO.getLive_count() > 0) {
            vh.itemBinding.livecount.setVisibility(View.VISIBLE);
            vh.itemBinding.livecount.setText("在线 " + houseDTO.getLive_count());
        } else {
            vh.itemBinding.livecount.setVisibility(View.GONE);
        }
        vh.itemBinding.name.setText("正在直播 " + format1);
        vh.itemBinding.tvName.setText(houseDTO.getName());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live id is turned into a String by concatenating it with an empty string.
                LiveActivity.open(activity, houseDTO.getLive_id()+"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return house == null ? 0 : house.size();
    }

    /**
     * Keeps the given list reference and rebinds every row.
     */
    public void setData(List<HomeInfo.DataDTO.HouseDTO> house) {
        this.house = house;
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private final HomeItemBinding itemBinding;

        public VH(HomeItemBinding homeItemBinding) {
            super(homeItemBinding.getRoot());
            this.itemBinding = homeItemBinding;
        }
    }
}
