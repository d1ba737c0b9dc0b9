/*
 * Shows coupons the user can claim and sends a claim request when a button is tapped. A row's
 * button is active only when the server's has_received flag is 0 and the coupon's id is not in
 * claimedIds. claimedIds keeps rows shown as claimed across rebinding and recycling, because the
 * row data itself is never updated. A failed request removes the id and redraws, so the button
 * comes back.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.CuoponListData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.CouponItem1Binding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class CouponListAdapter extends RecyclerView.Adapter {
    private List<CuoponListData.DataDTO.ListDTO> list;
    /**
     * Holds the ids claimed while this adapter lives. A HashSet merges repeat claims of one id and
     * keeps the lookup during bind cheap.
     */
    private final Set<Integer> claimedIds = new HashSet<>();
    private final Activity activity;
    private final LayoutInflater inflater;

    public CouponListAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.coupon_item1, parent, false);
        return new VH(CouponItem1Binding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        CuoponListData.DataDTO.ListDTO data = list.get(position);
        vh.itemBinding.tvTime.setText(data.getReceive_times().get(0) + "至" + data.getReceive_times().get(1));

        // A result of 1 shows the amount-off label with a yuan sign, and any other value shows the
        // discount label with the 折 unit.
        if (data.getResult() == 1) {
            vh.itemBinding.dw.setText("￥");
            vh.itemBinding.tvName.setText("满减券");
        } else {
            vh.itemBinding.tvName.setText("折扣券");
            vh.itemBinding.dw.setText("折");

        }
        vh.itemBinding.ver.setText(data.getResult_data().getNumber());
        vh.itemBinding.tvTj.setText(data.getName());
        // Example: a coupon with has_received 0 whose id is not yet in claimedIds gets an active
        // button. After a tap its id is in the set, so a later bind of the same coupon takes the
        // claimed branch.
        if (data.getHas_received() == 0 && !claimedIds.contains(data.getId())) {
            vh.itemBinding.btnGet.setEnabled(true);
            vh.itemBinding.btnGet.setText("领取");
            vh.itemBinding.btnGet.setBackgroundResource(R.drawable.btn_logn_bg);
            vh.itemBinding.btnGet.setTextColor(activity.getResources().getColor(R.color.black));
            vh.itemBinding.btnGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button switches to the claimed look at once, without waiting for the
                    // request; a failed request restores the claim button.
                    claimedIds.add(data.getId());
                    getCoupon(data.getId());
                    vh.itemBinding.btnGet.setEnabled(false);
                    vh.itemBinding.btnGet.setText("已领取");
                    vh.itemBinding.btnGet.setBackgroundResource(R.drawable.gr_btn_bg);
                    vh.itemBinding.btnGet.setTextColor(activity.getResources().getColor(R.color.black));
                }
            });
        } else {
            // Clearing the listener stops a recycled holder from keeping the click handler of an
            // unclaimed coupon.
            vh.itemBinding.btnGet.setOnClickListener(null);
            vh.itemBinding.btnGet.setText("已领取");
            vh.itemBinding.btnGet.setBackgroundResource(R.drawable.gr_btn_bg);
            vh.itemBinding.btnGet.setTextColor(activity.getResources().getColor(R.color.text_9));


        }

    }

    /**
     * Errors restore the claim button; a toast appears only when the response code is 1, and then
     * it shows the server message.
     */
    private void getCoupon(Integer id) {
        // The id is copied because the callbacks' own int parameter, also named id, hides the
        // method parameter inside them.
        final Integer couponId = id;
        HttpUtils.takeCoupon(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Removing the id lets the next bind show the claim button again, and the full
                // redraw triggers that bind.
                claimedIds.remove(couponId);
                notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                // A response with any other code leaves the id in claimedIds, so the row stays
                // shown as claimed.
                if (emptyData.getCode() == 1) {
                    ToastUtils.showShort(emptyData.getMsg());

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<CuoponListData.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by setData, so setData must have run first.
     */
    public void addData(List<CuoponListData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {

        private CouponItem1Binding itemBinding;

        public VH(CouponItem1Binding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
