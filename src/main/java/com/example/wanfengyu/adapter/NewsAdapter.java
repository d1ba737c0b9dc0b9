/*
 * Shows news items with their intro, type name and time. Entries whose type is not 1 also show an
 * extra line and open the entry's link in HtmlActivity on tap. setData sets the data, addData
 * appends to it, and each bind reads the entry at its position.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HtmlActivity;
import com.example.wanfengyu.bean.NewsListData;
import com.example.wanfengyu.databinding.NewsItemBinding;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private List<NewsListData.DataDTO.ListDTO> list;

    public NewsAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.news_item, parent, false);
        NewsItemBinding bind = NewsItemBinding.bind(inflate);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        NewsListData.DataDTO.ListDTO dto = list.get(position);
        vh.bind.content.setText(dto.getIntro());
        vh.bind.tvType.setText(dto.getType_name());
        vh.bind.time.setText(dto.getCreatetime());
        // Type 1 rows get no link: the extra line is hidden and the click listener cleared. A
        // recycled view that last held a linked row then neither shows the line nor opens the old
        // link.
        if (dto.getType() == 1) {
            vh.bind.line2.setVisibility(View.GONE);
            vh.bind.getRoot().setOnClickListener(null);
        } else {
            vh.bind.line2.setVisibility(View.VISIBLE);
            vh.bind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dto is captured on each bind, so the tap opens the href of the entry most
                    // recently bound to this view.
                    HtmlActivity.openHtmlActivity(activity, dto.getHref(), "详情");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<NewsListData.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<NewsListData.DataDTO.ListDTO> list) {
        // Needs setData to have run first; while list is still null, addAll throws
        // NullPointerException.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private NewsItemBinding bind;

        public VH(@NonNull NewsItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
