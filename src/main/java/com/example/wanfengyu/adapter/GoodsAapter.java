/*
 * Binds product list rows: each row shows the product image, a title prefixed by colored tag
 * badges, the sales count, a price chosen by the VIP flag, a savings hint and a struck-through
 * market price. setData stores the list and VIP flag, addData appends a further page, and
 * onBindViewHolder renders one GoodsBean per row. Each tag badge is made by styling a throwaway
 * TextView, rendering it to a bitmap with convertViewToBitmap, and laying that bitmap as an
 * ImageSpan over the tag's own text in the title. Tapping a row opens the detail screen for that
 * product's id.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.example.wanfengyu.databinding.GoodsitemBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsAapter extends RecyclerView.Adapter {

    private final Activity activity;
    private List<GoodsBean> goods;
    /**
     * Read on every bind: 1 shows the VIP price and how much a VIP saves against the market price;
     * any other value shows the regular price and how much more VIP would save.
     */
    private Integer is_vip;

    public GoodsAapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.goodsitem, parent, false);
        return new VH(GoodsitemBinding.bind(inflate));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        GoodsBean dto = goods.get(position);
        GlideUtils.loadBigImageView(activity, dto.getImage(), vh.bind.img);


        // Builds the plain text first, each tag name followed by one space and then the title, so
        // the spans below can cover the tag names by position. For tags "Hot" and "New" with title
        // "Apple" the text is "Hot New Apple".
        StringBuffer buffer = new StringBuffer();

        for (GoodsBean.FlagDTO flagDTO : dto.getFlag()) {
            buffer.append(flagDTO.getName() + " ");
        }
        buffer.append(dto.getTitle());

        // Start index of the current tag in the text, advanced by the name length plus the
        // separating space. In the example above the spans cover 0–3 and 4–7, leaving count at 8.
        int count = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder(buffer);

        // 每个标签渲染成图片，替换标题前面对应的标签文字
        for (GoodsBean.FlagDTO flagDTO : dto.getFlag()) {
            TextView textView = new TextView(activity);

            textView.setBackgroundResource(R.drawable.hot_t_goods_bg);
            textView.setPadding(SizeUtils.dp2px(3), SizeUtils.dp2px(1), SizeUtils.dp2px(3), SizeUtils.dp2px(2));

            Drawable btnDrawable = textView.getBackground();
            // mutate gives this background its own state, so tinting it with the tag's color does
            // not tint other views that use the same drawable resource.
            Drawable mutateDrawable = btnDrawable.mutate();
            // The tag color must be a string Color.parseColor accepts, such as "#FF5500"; any
            // other string makes it throw.
            mutateDrawable.setColorFilter(Color.parseColor(flagDTO.getColor()), PorterDuff.Mode.SRC_ATOP);

            textView.setText(flagDTO.getName());
            textView.setTextSize(11);
            textView.setTextColor(activity.getResources().getColor(R.color.white));
            Bitmap bitmap = convertViewToBitmap(textView);

            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bitmap);
            // Uses the full measured width but 89% of the height in integer math: a badge measured
            // 40px tall is drawn 35px tall (40 * 89 = 3560, / 100 = 35).
            bitmapDrawable.setBounds(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight() * 89 / 100);
            ImageSpan span = new ImageSpan(bitmapDrawable);
            // The bitmap is drawn in place of the tag text, while the text itself stays in the
            // string.
            builder.setSpan(span, count, count + flagDTO.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            count += flagDTO.getName().length() + 1;

        }

        vh.bind.name.setText(builder);
        vh.bind.name.setGravity(Gravity.CENTER_VERTICAL);

        vh.bind.sCount.setText("已售 " + dto.getSales());

        if (is_vip == 1) {
            // The trimmed value is written back into the bean, so the parse below and later binds
            // see it too; for example "79.00" becomes "79".
            if (dto.getVip_price().contains(".00")) {
                dto.setVip_price(dto.getVip_price().replace(".00", ""));
            }
            String vip_price = "￥" + dto.getVip_price();
            SpannableString str = new SpannableString(vip_price);
            // Spans start at index 1, so the ￥ sign keeps the view's own size while the digits are
            // bold at 16dp, converted to pixels because AbsoluteSizeSpan takes pixels by default.
            str.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(16)), 1, vip_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), 1, vip_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            vh.bind.vipPrice.setText(str);

            // A VIP's savings are market price minus VIP price; for example 99 and 79.5 give
            // "VIP减19.5元".
            double p1 = Double.parseDouble(dto.getMarketprice());
            double p2 = Double.parseDouble(dto.getVip_price());

            double p3 = p1 - p2;
            // The pattern has no grouping and drops trailing zeros, so 20.0 prints as "20" and
            // 19.5 as "19.5", with at most 11 fraction digits.
            DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
            vh.bind.hint.setText("VIP减" + decimalFormat.format(p3) + "元");


        } else {
            if (dto.getPrice().contains(".00")) {
                dto.setPrice(dto.getPrice().replace(".00", ""));
            }
            String price = "￥" + dto.getPrice();
            SpannableString str = new SpannableString(price);
            str.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(16)), 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.bind.vipPrice.setText(str);

            // For non-VIP users the hint is regular price minus VIP price, the extra saving VIP
            // would give; for example 89 and 79 give "开通VIP, 再减10元".
            double p1 = Double.parseDouble(dto.getPrice());
            double p2 = Double.parseDouble(dto.getVip_price());

            double p3 = p1 - p2;
            DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
            String s = decimalFormat.format(p3);
            vh.bind.hint.setText("开通VIP, 再减" + s + "元");
        }

        if (dto.getMarketprice().contains(".00")) {
            dto.setMarketprice(dto.getMarketprice().replace(".00", ""));
        }
        vh.bind.pirce.setText("￥" + dto.getMarketprice());
        // setFlags replaces the whole flag set, so the final call leaves the market price both
        // struck through and anti-aliased.
        vh.bind.pirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        vh.bind.pirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dto is the bean captured when this row was bound, so the id opened matches the
                // row that carries this listener.
                GoodsDetailActivity.open(activity, dto.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero until setData has supplied a list.
        return goods == null ? 0 : goods.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes made through that reference show on
     * the next refresh.
     */
    public void setData(List<GoodsBean> goods, Integer is_vip) {
        this.goods = goods;
        this.notifyDataSetChanged();
        this.is_vip = is_vip;
    }

    /**
     * Appends to the list given to setData, so setData must have run first; the whole list is then
     * redrawn.
     */
    public void addData(List<GoodsBean> list) {
        this.goods.addAll(list);
        this.notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {

        private GoodsitemBinding bind;

        public VH(GoodsitemBinding inflate) {
            super(inflate.getRoot());
            bind = inflate;
        }
    }


    /**
     * Renders a view that is not attached to any window: measuring in unspecified mode lets the
     * text and padding decide its size, layout places it at the origin with that size, and the
     * drawing cache then yields the painted bitmap. The caller reads getMeasuredWidth and
     * getMeasuredHeight afterwards, which this measure pass sets.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        return bitmap;
    }

}
