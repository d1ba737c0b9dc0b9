/*
 * Binds shopping-cart rows and edits the cart through the server. Each row shows a cart item with
 * SKU or plain goods prices chosen by the VIP flag, a check mark and minus/plus buttons. Toggling
 * a check, removing an item and every quantity response call the ChangeData callback so the host
 * screen can refresh whatever depends on the cart. Quantity changes go through setNums to the
 * cart-set request, and removals go through cartDel to the cart-delete request.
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
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.bean.CartListBean;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.GoodsCartItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 购物车适配器
 */
public class GoodsCartAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    private List<CartListBean.DataDTO.ListDTO> list;
    /**
     * Host callback, called without a null check from click and response handlers, so setC must
     * run before the user can tap a row.
     */
    private ChangeData c;
    /**
     * 1 shows VIP prices; any other value shows regular prices.
     */
    private int is_vip;

    public void setC(ChangeData c) {
        this.c = c;
    }

    public interface ChangeData {
        void chang();
    }

    public GoodsCartAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.goods_cart_item, parent, false);
        return new VH(GoodsCartItemBinding.bind(inflate));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsCartAdapter.VH vh = (GoodsCartAdapter.VH) holder;
        CartListBean.DataDTO.ListDTO dto = list.get(position);
        vh.bind.name.setText(dto.getGoods().getTitle());

        GlideUtils.loadBigImageView(activity, dto.getGoods().getImage(), vh.bind.img);

        vh.bind.count.setText(dto.getNums() + "");

        String vip_price;
        String price;
        // With a SKU, the selling price comes from the SKU and its attribute text is appended
        // after the market price; without one, both prices come from the goods record.
        if (dto.getSku() != null) {
            vh.bind.pirce.setText("原价￥ " + dto.getGoods().getMarketprice() + dto.getSku().getSku_attr());
            if (is_vip == 1) {
                vip_price = "￥" + dto.getSku().getVip_price();
                vh.bind.vipPrice.setText(vip_price);
            } else {
                price = "￥" + dto.getSku().getPrice();
                vh.bind.vipPrice.setText(price);
            }
        } else {
            vh.bind.pirce.setText("原价￥ " + dto.getGoods().getMarketprice());
            if (is_vip == 1) {
                vip_price = "￥" + dto.getGoods().getVip_price();
                vh.bind.vipPrice.setText(vip_price);
            } else {
                price = "￥" + dto.getGoods().getPrice();
                vh.bind.vipPrice.setText(price);
            }
        }
        if (dto.isCheck()) {
            vh.bind.check.setImageResource(R.mipmap.choice_yes);
        } else {
            vh.bind.check.setImageResource(R.mipmap.choice_no);
        }


        vh.bind.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles selection only in the local bean; nothing is sent to the server.
                dto.setCheck(!dto.isCheck());
                c.chang();
                notifyDataSetChanged();
            }
        });

        vh.bind.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.open(activity, dto.getGoods_id());
            }
        });
        vh.bind.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.open(activity, dto.getGoods_id());
            }
        });

        vh.bind.min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of 1 minus one reaches 0, which deletes the item instead. Otherwise, for
                // example, 3 becomes 2 and is stored in the bean at once, before the server
                // answers.
                int count = dto.getNums();
                count--;
                if (count > 0) {
                    dto.setNums(count);
                    setNums(dto, count);
                } else {
                    // The row leaves the list right away while the delete request runs; a failed
                    // request only shows a toast.
                    cartDel(dto.getId());
                    list.remove(dto);
                    c.chang();
                    notifyDataSetChanged();
                }
            }
        });
        vh.bind.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike minus, the bean is not changed here: setNums stores the new count only
                // once the server accepts it, so 3 becomes 4 only on code 1.
                int count = dto.getNums();
                count++;

                setNums(dto, count);
            }
        });

    }

    private void setNums(CartListBean.DataDTO.ListDTO dto, int count) {
        HttpUtils.cartSet(dto.getId() + "", count, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Code 1 means success. The callback fires either way; on success the count is
                // stored and the list redrawn, otherwise the server's message is shown.
                EmptyData cartSet = GsonUtils.fromJson(response, EmptyData.class);
                c.chang();
                if (cartSet.getCode().equals(1)) {
                    dto.setNums(count);
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(cartSet.getMsg());
                }
            }
        });
    }

    private void cartDel(int id) {
        HttpUtils.cartDel(id + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData cartDel = GsonUtils.fromJson(response, EmptyData.class);
                if (cartDel.getCode().equals(1)) {

                } else {
                    ToastUtils.showShort(cartDel.getMsg());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    private class VH extends RecyclerView.ViewHolder {
        private GoodsCartItemBinding bind;

        public VH(GoodsCartItemBinding inflate) {
            super(inflate.getRoot());
            this.bind = inflate;
        }
    }

    /**
     * Stores the list and VIP flag before notifying, so the redraw uses both. The list is kept by
     * reference, and the minus button removes rows from it directly.
     */
    public void setData(List<CartListBean.DataDTO.ListDTO> list, int is_vip) {
        this.list = list;
        this.is_vip = is_vip;
        notifyDataSetChanged();
    }
}
