/*
 * Lists bookable places with their name, intro, area, live-camera status, price and image. Tapping
 * a row opens its detail screen, and tapping the area text opens a map at the row's coordinates.
 * The list starts empty rather than null, so addData works before setData, and setData replaces
 * that list. The context must be a BaseActivity, because the area click casts it to one.
 */
package com.example.wanfengyu.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.DCYDDetailActivity;
import com.example.wanfengyu.activity.WangFenMapActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.LivesData;
import com.example.wanfengyu.databinding.LdcYudingItemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DCYuDingAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Starts as an empty list, so getItemCount and addData work before any setData call.
     */
    private List<LivesData.DataDTO.ListDTO> data = new ArrayList<>();
    private final LayoutInflater inflater;

    public DCYuDingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ldc_yuding_item, parent, false);
        return new VH(LdcYudingItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        LivesData.DataDTO.ListDTO bData = data.get(position);
        vh.itemBinding.tvName.setText(bData.getName());
        vh.itemBinding.tvContent.setText(bData.getIntro());
        vh.itemBinding.add.setText(bData.getArea_name());
        // A has_live value of 1 shows the open label, color and camera icon, and any other value
        // shows the not-open set.
        if (bData.getHas_live() == 1) {
            vh.itemBinding.name.setText("水下实时已开通");
            vh.itemBinding.name.setTextColor(context.getResources().getColor(R.color.text_6));
            vh.itemBinding.caiv.setImageResource(R.mipmap.camera_yes);
        } else {
            vh.itemBinding.name.setText("暂未开通水下实时");
            vh.itemBinding.name.setTextColor(context.getResources().getColor(R.color.text_9));
            vh.itemBinding.caiv.setImageResource(R.mipmap.camera_no);

        }
        // The click asks for fine and coarse location with request code 0x2B, then opens the map
        // for this row's latitude, longitude and id.
        vh.itemBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 0x2B);

                WangFenMapActivity.open((Activity) context,bData.getLatitude(),bData.getLongitude(),bData.getId());
            }
        });
        vh.itemBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // Pay type 1 shows the struck-through market price plus the member and VIP prices. Type 2
        // shows a free label, and any other value shows 面议. Both of those hide the VIP line and
        // show the price as a dash.
        if (bData.getPay_type() == 1) {
            vh.itemBinding.tvPirce.setText("￥" + bData.getMarket_price());
            vh.itemBinding.tvPirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // setFlags replaces the whole flag set, so after this line the paint has
            // strike-through and anti-alias.
            vh.itemBinding.tvPirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//去掉锯齿
            vh.itemBinding.tvVip.setVisibility(View.VISIBLE);
String price="会员 ￥ "+bData.getPrice();
            SpannableString spannable = new SpannableString(price);
            // Bold starts at index 4, the space after ￥, and runs to the end. Example: a price of
            // 88 gives 会员 ￥ 88, seven characters, with the last three bold.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 4, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.itemBinding.tvV.setText(spannable);
            vh.itemBinding.tvV.setBackgroundResource(R.drawable.l_bg);
            String p="VIP  "+bData.getVip_price();

            SpannableString pri = new SpannableString(p);
            // "VIP" plus two spaces is five characters, so the bold covers just the VIP price.
            // Example: 60 gives "VIP  60" with 60 bold.
            pri.setSpan(new StyleSpan(Typeface.BOLD), 5,p.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.itemBinding.tvVip.setText(pri);
        } else {
            vh.itemBinding.tvPirce.setText("￥-");
            if (bData.getPay_type() == 2) {
                vh.itemBinding.tvV.setBackgroundResource(R.drawable.lr_bg);
                vh.itemBinding.tvVip.setVisibility(View.GONE);
                vh.itemBinding.tvV.setText("免费");
            } else {
                vh.itemBinding.tvV.setBackgroundResource(R.drawable.lr_bg);
                vh.itemBinding.tvVip.setVisibility(View.GONE);
                vh.itemBinding.tvV.setText("面议");
            }
        }
        // An empty or null image shows the placeholder directly, and otherwise Glide loads the
        // image with the same placeholder.
        if (TextUtils.isEmpty(bData.getImage())) {
            vh.itemBinding.iv.setImageResource(R.mipmap.no_011);
        } else {
            GlideUtils.loadImageView8888(context, bData.getImage(), R.mipmap.no_011, vh.itemBinding.iv);
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DCYDDetailActivity.open(context, bData.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<LivesData.DataDTO.ListDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is held, either the initial empty one or the one given to setData.
     */
    public void addData(List<LivesData.DataDTO.ListDTO> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class VH extends RecyclerView.ViewHolder {
        private LdcYudingItemBinding itemBinding;

        public VH(LdcYudingItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
