/*
 * Lists the user's coupons, showing the validity period, kind, amount and name of each. The list
 * stays null until setData runs, and the row count is zero until then. addData appends to whatever
 * setData stored and then redraws every row.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.MyCouponList;
import com.example.wanfengyu.databinding.CouponItemBinding;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {
    private List<MyCouponList.DataDTO.ListDTO> list;
    private final Activity activity;
    private final LayoutInflater inflater;

    public CouponAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.coupon_item, parent, false);
        return new VH(CouponItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        MyCouponList.DataDTO.ListDTO data = list.get(position);
        // Shows validity as the begin time, then 至, then the expire time, joined without spaces.
        vh.itemBinding.tvTime.setText(data.getBegin_time() + "至" + data.getExpire_time());
        // A result of 1 marks an amount-off coupon, shown with a yuan sign. Any other value is
        // treated as a discount and shown with the 折 unit. Both branches set both views, so
        // recycled rows keep no stale labels.
        if (data.getCoupon().getResult()==1){
            vh.itemBinding.dw.setText("￥");
            vh.itemBinding.tvName.setText("满减券");
        }else{
            vh.itemBinding.tvName.setText("折扣券");
            vh.itemBinding.dw.setText("折");

        }
        vh.itemBinding.ver.setText(data.getCoupon().getResult_data().getNumber());
        vh.itemBinding.tvTj.setText(data.getCoupon().getName());


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<MyCouponList.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * setData must have stored a list first, because this appends to that stored list rather than
     * creating one.
     */
    public void addData(List<MyCouponList.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {

        private CouponItemBinding itemBinding;

        public VH(CouponItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
