/*
 * Binds the user's store orders: order number, item count, status text, score, amount and time,
 * with a delete button and one action button whose job depends on the order status. Tapping a row,
 * or the button for new or evaluable orders, opens the order detail only after the login check
 * passes. A pickup order shows a popup with a barcode of its express number. A shipping order's
 * button confirms receipt with the server and, on success, switches the row to the evaluate state.
 * Deletion goes through a confirmation popup and a server call, and the row is removed only when
 * the reply code is 1. setData must be called before addData, because the list starts null.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.OrderDetailAvtivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.StoreOrderBean;
import com.example.wanfengyu.databinding.StoreOrderItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.CodeUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class StoreOrderAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Activity activity;
    /**
     * Null until setData runs; it is the caller's own list, so removals and appends here change it
     * too.
     */
    private List<StoreOrderBean.DataDTO.ListDTO> list;

    public StoreOrderAdapter(Activity activity) {
        this.activity = activity;
        inflater=LayoutInflater.from(activity);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        StoreOrderItemBinding bind = StoreOrderItemBinding.bind(inflater.inflate(R.layout.store_order_item, parent, false));
        return new VH(bind);
    }


    /**
     * Holders are reused, so each status branch below sets both the status text color and the
     * action button, or a previous row's button and color would carry over.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        VH vh = (VH) holder;
        StoreOrderBean.DataDTO.ListDTO dto = list.get(i);
        vh.bind.tvOrderNum.setText("订单号："+dto.getOrder_sn());
        // The views do not hold what their names suggest: the store-name view gets the item count,
        // the price view gets the status name, and the goods-name view gets the sale amount with a
        // currency sign.
        vh.bind.tvStoreName.setText("共"+dto.getNums()+"件");
        vh.bind.tvPriceNum.setText(dto.getStatus_name());
       vh.bind.tvYulin.setText(dto.getCostscore());
        vh.bind.tvGoodsName.setText("￥"+dto.getSaleamount());
        vh.bind.time.setText(dto.getCreatetime());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen opens only when this check returns true; otherwise the check
                // is left to handle a user who is not logged in.
                if(Utils.isLoginOpenLogin(activity)) {
                    OrderDetailAvtivity.open(activity,dto.getId());
                }
            }
        });
        vh.bind.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(activity)
                        .asConfirm("温馨提示", "是否删除该订单", "否", "是", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // On a network error nothing happens and the row stays; on
                                        // a reply the row is removed only for code 1 and the whole
                                        // list is rebound.
                                        HttpUtils.ordeRemove(dto.getId(), new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String s, int id) {
                                                EmptyData emptyData = GsonUtils.fromJson(s, EmptyData.class);
                                                if(emptyData.getCode()==1){
                                                    list.remove(dto);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                },
                                false)
                        .show();

            }
        });
        // Finished, refunding and refunded orders hide the action button and differ only in text
        // color; earlier click listeners stay attached to the hidden button.
        if (dto.getStatus().equals("finished")) {
            vh.bind.stauts.setVisibility(View.GONE);
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.gre));
        }else if (dto.getStatus().equals("refunding")) {
            vh.bind.stauts.setVisibility(View.GONE);
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.red));
        }
        else if (dto.getStatus().equals("refunded")){
            vh.bind.stauts.setVisibility(View.GONE);
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.red));
        }else if (dto.getStatus().equals("created")){
            // A newly created order shows a pay button, which opens the same detail screen as
            // tapping the row.
            vh.bind.stauts.setVisibility(View. VISIBLE);
            vh.bind.stauts.setText("付款");
            vh.bind.stauts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Utils.isLoginOpenLogin(activity)) {
                        OrderDetailAvtivity.open(activity,dto.getId());
                    }
                }
            });
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.text_6));
        }
        else if (dto.getStatus().equals("pickup")) {
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.text_6));
            vh.bind.stauts.setVisibility(View.VISIBLE);
            vh.bind.stauts.setText("取货码");
            vh.bind.stauts.setTag("pickup");
            // The popup is built fresh on each tap from the express number captured at bind time.
            vh.bind.stauts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(activity)
                            .hasShadowBg(true)
                            .asCustom(new CenterPopupView(activity) {
                                @Override
                                protected void initPopupContent() {
                                    super.initPopupContent();
                                    // The container inside barcode_layout is shown explicitly when
                                    // the popup content is set up.
                                    findViewById(R.id.layout).setVisibility(View.VISIBLE);
                                    ImageView img = findViewById(R.id.img);
                                    TextView num = findViewById(R.id.num);
                                    TextView order_num = findViewById(R.id.order_num);
                                    order_num.setText("订单号： "+dto.getOrder_sn());
                                    // The same express number is drawn as a barcode and printed
                                    // below it, so it can be either scanned or typed.
                                    Bitmap barcode = CodeUtils.createBarcode(dto.getExpressno());
                                    img.setImageBitmap(barcode);
                                    num.setText(dto.getExpressno());
                                    findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dismiss();
                                        }
                                    });
                                }
                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.barcode_layout;
                                }
                            }).show();

                }
            });
        }
        else if (dto.getStatus().equals("shipping")) {
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.text_6));
            vh.bind.stauts.setVisibility(View.VISIBLE);
            vh.bind.stauts.setText("确认");
            vh.bind.stauts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirms receipt with the server; network errors are ignored and the button
                    // stays as it was.
                    HttpUtils.orderReceive(dto.getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String s, int id) {
                            // The status is changed only in memory, so a later setData with server
                            // data replaces it.
                            EmptyData emptyData = GsonUtils.fromJson(s, EmptyData.class);
                            if(emptyData.getCode()==1){
                                // On success the button and the in-memory status switch to
                                // "review" and the list is rebound, so the row takes the evaluate
                                // branch and its click listener.
                                vh.bind.stauts.setText("点评");
                                dto.setStatus("evaluate");
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
        else if (dto.getStatus().equals("evaluate")) {
            // Orders waiting for a review show a review button, which leads to the order detail
            // screen.
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.text_6));
            vh.bind.stauts.setVisibility(View.VISIBLE);
            vh.bind.stauts.setText("点评");
            vh.bind.stauts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Utils.isLoginOpenLogin(activity)) {
                        OrderDetailAvtivity.open(activity,dto.getId());
                    }

                }
            });
        }else {
            // Any status not listed above hides the action button and uses the default text color.
            vh.bind.tvPriceNum.setTextColor(activity.getResources().getColor(R.color.text_6));
            vh.bind.stauts.setVisibility(View. GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<StoreOrderBean.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to setData and rebinds every row; it needs setData to have run
     * first, since the list starts null.
     */
    public void addData(List<StoreOrderBean.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();

    }


    class VH extends RecyclerView.ViewHolder {

        private StoreOrderItemBinding bind;

        public VH(@NonNull StoreOrderItemBinding inflate) {
            super(inflate.getRoot());
            bind = inflate;
        }
    }
}
