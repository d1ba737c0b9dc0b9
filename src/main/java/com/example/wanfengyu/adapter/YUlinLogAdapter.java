/*
 * Lists score change records, showing type name, signed amount, a grant or deduction label,
 * creation time and the getAfter value. Rows are fed by setData, which keeps the given list, or by
 * addData, which appends into it. addData therefore needs an earlier setData call with a list that
 * supports addAll. Both redraw every row.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.ScoreLogData;
import com.example.wanfengyu.databinding.ScoreLogItemBinding;

import java.util.List;

public class YUlinLogAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private List<ScoreLogData.DataDTO.LogsDTO> list;

    public YUlinLogAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScoreLogItemBinding bind = ScoreLogItemBinding.bind(inflater.inflate(R.layout.score_log_item, parent, false));
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        ScoreLogData.DataDTO.LogsDTO listDTO = list.get(position);
        vh.bind.tvStoreName.setText(listDTO.getType_name());
        // Negative scores are shown as they are, in red, with the deduction labels. Zero and
        // positive scores get a plus sign in black with the grant labels; e.g. -20 shows "-20", 15
        // shows "+15" and 0 shows "+0".
        if (listDTO.getScore().intValue()<0) {
            vh.bind.tvPirce.setText(listDTO.getScore() + "");
            vh.bind.tvPirce.setTextColor(activity.getResources().getColor(R.color.red));
            vh.bind.tvP.setText("扣除");
            vh.bind.youxiaotime.setText("扣除时间");
        } else {
            // Black is set here because a recycled holder may still carry the red colour from a
            // negative row.
            vh.bind.tvPirce.setTextColor(activity.getResources().getColor(R.color.black));

            vh.bind.tvPirce.setText("+" + listDTO.getScore());
            vh.bind.youxiaotime.setText("发放时间");
            vh.bind.tvP.setText("发放");
        }
        vh.bind.tvYouxiaotime.setText(listDTO.getCreatetime());
        // Concatenating with "" turns the value into text, so setText never receives an int that
        // it would treat as a resource id.
        vh.bind.tvCount.setText(listDTO.getAfter()+"");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<ScoreLogData.DataDTO.LogsDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<ScoreLogData.DataDTO.LogsDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {
        private ScoreLogItemBinding bind;


        public VH(@NonNull ScoreLogItemBinding itemView) {
            super(itemView.getRoot());
            this.bind = itemView;
        }
    }
}
