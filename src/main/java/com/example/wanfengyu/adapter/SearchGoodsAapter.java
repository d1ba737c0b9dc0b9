/*
 * Shows search result goods with image, title, sales count and prices, and opens
 * GoodsDetailActivity on tap. Each title is prefixed by its flag names, and each name is then
 * replaced by an image of a tinted tag view drawn to a bitmap. The is_vip value given to setData
 * picks the price shown. VIP users see the VIP price and the saving against the market price;
 * others see the normal price and the extra VIP saving. Prices ending in ".00" are trimmed in the
 * bean before display.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.goodsstore.GoodsDetailActivity;
import com.example.wanfengyu.bean.GoodsBean;
import com.example.wanfengyu.databinding.SearchGoodsitemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SearchGoodsAapter extends RecyclerView.Adapter {
    private final Activity activity;
    private List<GoodsBean> goods;
    /**
     * Set by setData; onBindViewHolder compares it with 1, so it must be set before any row is
     * bound.
     */
    private Integer is_vip;

    public SearchGoodsAapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.search_goodsitem, parent, false);
        SearchGoodsitemBinding bind = SearchGoodsitemBinding.bind(inflate);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        GoodsBean dto = goods.get(position);
        GlideUtils.loadBigImageView(activity, dto.getImage(), vh.bind.img);
        // With flags "热" and "新" and title "T", the text becomes "热 新 T", each flag name followed
        // by one space.
        StringBuffer sb = new StringBuffer();
        for (GoodsBean.FlagDTO flag : dto.getFlag()) {
            sb.append(flag.getName() + " ");
        }
        sb.append(dto.getTitle());
        int start = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder(sb);
        // each flag name in front of the title is replaced by a rendered tag image
        for (GoodsBean.FlagDTO flag : dto.getFlag()) {
            TextView textView = new TextView(activity);
            textView.setBackgroundResource(R.drawable.hot_t_goods_bg);
            textView.setPadding(SizeUtils.dp2px(3), SizeUtils.dp2px(1), SizeUtils.dp2px(3), SizeUtils.dp2px(2));
            // mutate() gives this TextView its own copy of the background drawable, so tinting it
            // with the flag's color does not tint other views that share the resource.
            textView.getBackground().mutate().setColorFilter(Color.parseColor(flag.getColor()), PorterDuff.Mode.SRC_ATOP);
            textView.setText(flag.getName());
            textView.setTextSize(11);
            textView.setTextColor(activity.getResources().getColor(R.color.white));
            Bitmap b = convertViewToBitmap(textView);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), b);
            // The drawn height is cut to 89 percent with integer math, e.g. a measured height of
            // 40 gives 40 * 89 / 100 = 35 pixels.
            bitmapDrawable.setBounds(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight() * 89 / 100);
            // The span covers just the flag name, so the space after it stays as text between
            // tags.
            builder.setSpan(new ImageSpan(bitmapDrawable), start, start + flag.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Skips the name and its trailing space: for "热 新 T", start goes 0, then 2, then 4.
            start = start + flag.getName().length() + 1;
        }
        vh.bind.name.setText(builder);
        vh.bind.name.setGravity(Gravity.CENTER_VERTICAL);

        vh.bind.sCount.setText("已售 " + dto.getSales());

        if (is_vip == 1) {
            // Trims a ".00" ending so "68.00" shows as "68"; the trimmed value is written back
            // into the bean.
            if (dto.getVip_price().contains(".00")){
                dto.setVip_price(dto.getVip_price().replace(".00",""));
            }
            String s = "￥" + dto.getVip_price();
            SpannableString string = new SpannableString(s);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.dp2px(16));
            // Starting at index 1 leaves the "￥" sign at normal size and weight, while the amount
            // is 16dp and bold.
            string.setSpan(sizeSpan, 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            string.setSpan(styleSpan, 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.bind.vipPrice.setText(string);
            // Saving is the market price minus the VIP price, e.g. "99" and "79" give 20.0, shown
            // as "VIP减20元".
            double pirce = Double.parseDouble(dto.getMarketprice()) - Double.parseDouble(dto.getVip_price());
            // This pattern prints no trailing zeros and no grouping: 20.0 formats as "20" and 20.5
            // as "20.5".
            DecimalFormat df = new DecimalFormat("###################.###########");
            vh.bind.hint.setText("VIP减" + df.format(pirce) + "元");
        } else {
            if (dto.getPrice().contains(".00")){
                dto.setPrice(dto.getPrice().replace(".00",""));
            }
            String s = "￥" + dto.getPrice();
            SpannableString string = new SpannableString(s);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.dp2px(16));
            string.setSpan(sizeSpan, 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            string.setSpan(styleSpan, 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.bind.vipPrice.setText(string);
            DecimalFormat df = new DecimalFormat("###################.###########");
            // Shows how much more a VIP would save, price minus VIP price, e.g. 88 - 79 = 9 gives
            // "开通VIP, 再减9元".
            vh.bind.hint.setText("开通VIP, 再减" + df.format(Double.parseDouble(dto.getPrice()) - Double.parseDouble(dto.getVip_price())) + "元");
        }

        if (dto.getMarketprice().contains(".00")){
            dto.setMarketprice(dto.getMarketprice().replace(".00",""));
        }
        vh.bind.pirce.setText("￥" + dto.getMarketprice());
        vh.bind.pirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces every paint flag, so this value keeps strike-through and adds
        // anti-aliasing.
        vh.bind.pirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.open(activity, dto.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    /**
     * Stores both the list and the VIP flag; addData keeps the flag and only appends goods.
     */
    public void setData(List<GoodsBean> list, Integer is_vip) {
        this.goods = list;
        notifyDataSetChanged();
        this.is_vip = is_vip;
    }

    public void addData(List<GoodsBean> list) {
        this.goods.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private SearchGoodsitemBinding bind;

        public VH(@NonNull SearchGoodsitemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    /**
     * Renders a view that sits in no layout into a bitmap. It is measured with no size limit so it
     * takes its content size, laid out at that size, then drawn into its drawing cache.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        return bitmap;
    }
}
