/*
 * Shows a parcel tracking timeline from WuLiuData traces, with time, remark and station text on
 * each row. The first row is drawn in red and the rest in text_6. The station text is scanned with
 * a regular expression for phone-like numbers. Each match becomes a clickable span that opens the
 * dialer with that number. setData must run before the list is laid out, since getItemCount reads
 * traces.size() directly.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.WuLiuData;
import com.example.wanfengyu.databinding.WuliItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WuLiAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private List<WuLiuData.DataDTO.TracesDTO> traces;

    public WuLiAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.wuli_item, parent, false);
        WuliItemBinding bind = WuliItemBinding.bind(view);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        WuLiuData.DataDTO.TracesDTO tracesDTO = traces.get(position);
        vh.bind.time.setText(tracesDTO.getAcceptTime());
        vh.bind.remark.setText(tracesDTO.getRemark());
        //如果是第一个显示红色
        if (position == 0) {
            vh.bind.address.setTextColor(activity.getResources().getColor(R.color.red));
            vh.bind.time.setTextColor(activity.getResources().getColor(R.color.red));
            vh.bind.remark.setTextColor(activity.getResources().getColor(R.color.red));

        } else {
            vh.bind.address.setTextColor(activity.getResources().getColor(R.color.text_6));
            vh.bind.time.setTextColor(activity.getResources().getColor(R.color.text_6));
            vh.bind.remark.setTextColor(activity.getResources().getColor(R.color.text_6));
        }
        setTextLink(vh.bind.address, tracesDTO.getAcceptStation());
    }

    @Override
    public int getItemCount() {
        return traces.size();
    }

    public void setData(List<WuLiuData.DataDTO.TracesDTO> traces) {
        this.traces = traces;
        notifyDataSetChanged();
    }

    /**
     * 设置textview局部点击事件
     *
     * @param tv
     * @param content
     */
    private void setTextLink(final TextView tv, String content) {
        SpannableString spannableString = new SpannableString(content);
        //获取需要点击的内容（电话号码）
        final List<String> list = getAllSatisfyStr(content, "\\d{7,18}|\\d{3,4}-\\d{7,18}|\\d{5,6}-\\d{3,6}|(\\d{3,6}-){2,3}\\d{3,6}");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // indexOf finds the first occurrence of the match in content, which sets where its
                // span starts and ends.
                int indexOf = content.indexOf(list.get(i));
                // A copy of i that the anonymous span can capture, since the loop variable keeps
                // changing.
                int finalI = i;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Any exception from starting the dialer, such as no app handling
                        // ACTION_DIAL, is swallowed, so the tap simply does nothing.
                        try {
                            //点击跳转到拨号盘
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + list.get(finalI)));
                            activity.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }, indexOf, indexOf + list.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        //显示效果
        tv.setText(spannableString);
        //必须设置这个，否则点击事件无效
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 查找所有匹配的字符串
     *
     * @param orgText 需要匹配的字符串
     * @param regex   匹配规则
     */
    private List<String> getAllSatisfyStr(String orgText, String regex) {
        // Returns null for null or empty text; the caller checks for null before adding spans.
        if (TextUtils.isEmpty(orgText)) {
            return null;
        }
        List<String> stringList = new ArrayList<>();
        // An empty pattern makes the whole text a single match.
        if (TextUtils.isEmpty(regex)) {
            stringList.add(orgText);
            return stringList;
        }
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(orgText);
        while (m.find()) {
            stringList.add(m.group());
        }
        return stringList;
    }

    private class VH extends RecyclerView.ViewHolder {
        private WuliItemBinding bind;

        public VH(@NonNull WuliItemBinding itemView) {
            super(itemView.getRoot());
            this.bind = itemView;
        }
    }
}
