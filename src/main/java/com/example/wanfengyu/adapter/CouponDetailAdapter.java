/*
 * Lets the user pick one coupon from the checkout's coupon list and returns the choice to the
 * screen that launched this activity. The selection is kept both in each coupon's check flag and
 * in pot, which holds the selected position or -1. Choosing an unchecked coupon clears every flag,
 * checks that coupon and finishes the activity with RESULT_OK and the position in the "pot" extra.
 * Tapping the checked coupon only unchecks it in place.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.CheckoutData;
import com.example.wanfengyu.databinding.CouponItemDetailBinding;

import java.util.List;

public class CouponDetailAdapter extends RecyclerView.Adapter {
    private List<CheckoutData.DataDTO.CouponListDTO> list;
    private final Activity activity;
    private final LayoutInflater inflater;
/**
 * Holds the position of the checked coupon, or -1 when none is checked. It is set both on click
 * and whenever a checked row is bound.
 */
int pot=-1;
    public int getPot() {
        return pot;
    }

    public CouponDetailAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.coupon_item_detail, parent, false);
        return new VH(CouponItemDetailBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        CheckoutData.DataDTO.CouponListDTO data = list.get(position);
        // Needs at least two receive times, shown as the start and end of the range.
        vh.itemBinding.tvTime.setText(data.getReceive_times().get(0) + "至" + data.getReceive_times().get(1));

        if (data.getResult() == 1) {
            vh.itemBinding.dw.setText("￥");
            vh.itemBinding.tvName.setText("满减券");
        } else {
            vh.itemBinding.tvName.setText("折扣券");
            vh.itemBinding.dw.setText("折");

        }
        if (data.isCheck()){
            // Binding a preselected coupon records its position, so getPot reports it even if the
            // user never taps.
            pot=position;
            vh.itemBinding.btnGet.setImageResource(R.mipmap.choice_yes);
        }else {
            vh.itemBinding.btnGet.setImageResource(R.mipmap.choice_no);

        }
        vh.itemBinding.ver.setText(data.getResult_data().getNumber());
        vh.itemBinding.tvTj.setText(data.getName());
        vh.itemBinding.btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking updates only this row's icon, because no other row changes and so no
                // full redraw is needed.
                if (data.isCheck()){
                    data.setCheck(false);
                    pot=-1;
                    vh.itemBinding.btnGet.setImageResource(R.mipmap.choice_no);
                }else {
                    for (CheckoutData.DataDTO.CouponListDTO coupon : list) {
                        coupon.setCheck(false);
                    }
                    pot=position;
                    data.setCheck(true);
                    notifyDataSetChanged();
                    // Uses the activity's own launch intent as the result, so its existing extras
                    // go back along with pot. Example: picking the third coupon returns pot 2.
                    Intent intent = activity.getIntent();
                    intent.putExtra("pot", position);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<CheckoutData.DataDTO.CouponListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {

        private CouponItemDetailBinding itemBinding;

        public VH(CouponItemDetailBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
