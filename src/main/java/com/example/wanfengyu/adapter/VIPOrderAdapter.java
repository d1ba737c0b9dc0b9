/*
 * Lists VIP order records, showing order number, source store name, paid amount, expiry status and
 * creation time on each row. The caller supplies rows through setData, which holds the given list
 * itself, or through addData, which appends into that same list. Both refresh the whole view with
 * notifyDataSetChanged. addData therefore needs an earlier setData call with a list that accepts
 * addAll.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.VIPLogData;
import com.example.wanfengyu.databinding.VipOrderItemBinding;

import java.util.List;

public class VIPOrderAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private List<VIPLogData.DataDTO.ListDTO> list;

    public VIPOrderAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VipOrderItemBinding bind = VipOrderItemBinding.bind(inflater.inflate(R.layout.vip_order_item, parent, false));
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        VIPLogData.DataDTO.ListDTO listDTO = list.get(position);
        vh.bind.tvOrderNum.setText("订单号：" + listDTO.getOrderid());
        vh.bind.tvStoreName.setText(listDTO.getSource().getName());
        vh.bind.tvPirce.setText("￥" + listDTO.getPayamount());
        // leave_days maps to three texts: -1 means expired, 0 means it expires today, and any
        // other value N is shown as N days until expiry, e.g. 5 gives "5天之后到期".
        if (listDTO.getLeave_days()==-1) {
            vh.bind.tvYouxiaotime.setText("已过期");

        }else
            if (listDTO.getLeave_days()==0) {
                vh.bind.tvYouxiaotime.setText("今天到期");
            }else{
                vh.bind.tvYouxiaotime.setText(listDTO.getLeave_days() + "天之后到期");
            }
        vh.bind.time.setText(listDTO.getCreatetime());


    }

    @Override
    public int getItemCount() {
        // The list is null before the first setData, which is reported as an empty list.
        return list == null ? 0 : list.size();
    }

    public void setData(List<VIPLogData.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<VIPLogData.DataDTO.ListDTO> list) {
        // Appends into the list the caller passed to setData, so that list changes too.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {
        private VipOrderItemBinding bind;


        public VH(@NonNull VipOrderItemBinding itemView) {
            super(itemView.getRoot());
            this.bind = itemView;
        }
    }
}
