/*
 * Shows the goods a user has collected, with title, image and three prices, and hides the divider
 * on the last row. Tapping a row opens the goods detail page for its goods_id. The delete icon
 * asks for confirmation, removes the item locally, refreshes, and sends collectLike for that goods
 * id. When the reply's has_like is 0, the item is removed and the rows are refreshed again. If the
 * list is then empty, the activity's getData is called.
 */
package com.example.wanfengyu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.activity.mine.MyCollectionActivity;
import com.example.wanfengyu.bean.LikeGoodsData;
import com.example.wanfengyu.bean.MyLikeData;
import com.example.wanfengyu.databinding.MyCollectionItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MyCollectionAdapter extends RecyclerView.Adapter {
    /**
     * Typed as MyCollectionActivity rather than Activity so the adapter can call its getData.
     */
    private final MyCollectionActivity activity;
    private final LayoutInflater inflater;
    /**
     * Null until setData is called. getItemCount guards against that, while addData needs setData
     * first.
     */
    private List<MyLikeData.DataDTO.ListDTO> list;

    public MyCollectionAdapter(MyCollectionActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCollectionItemBinding binding = MyCollectionItemBinding.bind(inflater.inflate(R.layout.my_collection_item, parent, false));
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // The divider is set on every bind, because a recycled holder may have been the last row
        // before. With 3 items, only position 2 hides it.
        if (position == list.size() - 1) {
            vh.bind.line.setVisibility(View.GONE);
        } else {
            vh.bind.line.setVisibility(View.VISIBLE);
        }
        MyLikeData.DataDTO.ListDTO dto = list.get(position);
        vh.bind.tvTitle.setText(dto.getSource().getTitle());
        GlideUtils.loadBigImageView(activity, dto.getSource().getImage(), vh.bind.iv);
        // The market price, member price and VIP price are shown as the strings the source gives.
        vh.bind.tvPirce.setText(dto.getSource().getMarketprice());
        vh.bind.tvHyPirce.setText(dto.getSource().getPrice());
        vh.bind.tvVipPirce.setText(dto.getSource().getVip_price());

        vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page with the goods id, not the collection entry's own id.
                GoodsDetailActivity.open(activity, dto.getGoods_id());
            }
        });

        vh.bind.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new XPopup.Builder(activity)
                        .asConfirm("提示", "是否删除", "否", "是",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // The item is removed from the list before the request, so
                                        // the UI does not wait for the server.
                                        list.remove(dto);
                                        HttpUtils.collectLike(dto.getGoods_id() + "", new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                LikeGoodsData data = GsonUtils.fromJson(response, LikeGoodsData.class);
                                                // A has_like of 0 in the reply is taken to mean the
                                                // goods are no longer collected. Only then does the
                                                // second removal and the empty check run.
                                                if (data.getData().getHas_like() == 0) {
                                                    list.remove(dto);
                                                    notifyDataSetChanged();
                                                    // Removing the last remaining item makes the
                                                    // activity load its data again.
                                                    if (list.size() == 0) {
                                                        activity.getData();
                                                    }

                                                }

                                            }
                                        });


                                        // Refreshes at once after the local removal, while the
                                        // request is still in flight.
                                        notifyDataSetChanged();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling dismisses any snackbar shown through
                                        // SnackbarUtils.
                                        SnackbarUtils.dismiss();
                                    }
                                }, false)
                        .show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list object, which the delete flow later changes in place.
     */
    public void setData(List<MyLikeData.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, so setData must have supplied a modifiable list.
     */
    public void addData(List<MyLikeData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private MyCollectionItemBinding bind;

        public VH(@NonNull MyCollectionItemBinding itemView) {
            super(itemView.getRoot());
            bind = itemView;
        }
    }
}
