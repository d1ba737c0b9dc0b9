/*
 * Builds a menu grid in which each row shows an icon and a text label, and one shared click
 * listener routes taps by that label. onBindViewHolder stores the label in the row view's tag, and
 * the listener reads it back to open the matching screen. Most entries first require
 * Utils.isLoginOpenLogin(activity) to return true, while the customer-service and announcement
 * entries open without that check.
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
import com.example.wanfengyu.activity.PointListActivity;
import com.example.wanfengyu.activity.SignCalendarActivity;
import com.example.wanfengyu.activity.mine.AddressActivity;
import com.example.wanfengyu.activity.mine.MyCollectionActivity;
import com.example.wanfengyu.activity.mine.MyCommentActivity;
import com.example.wanfengyu.activity.store.AddCardActivity;
import com.example.wanfengyu.activity.store.DCListManageActivity;
import com.example.wanfengyu.activity.store.ShipLeaseActivity;
import com.example.wanfengyu.activity.store.StoreNewsActivity;
import com.example.wanfengyu.activity.store.SubscribeShipActivity;
import com.example.wanfengyu.activity.user.YuLinLogActivity;
import com.example.wanfengyu.activity.vip.LogVipActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.bean.MoreData;
import com.example.wanfengyu.databinding.MoreSItemBinding;
import com.example.wanfengyu.widget.Utils;

import java.util.ArrayList;

public class MoreAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Activity activity;
    private ArrayList<MoreData> moreData;
    /**
     * Overwritten on every bind and read only inside onBindViewHolder, so it holds whichever item
     * was bound last.
     */
    private MoreData data;

    public MoreAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.more_s_item, parent, false);
        MoreSItemBinding bind = MoreSItemBinding.bind(view);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        data = moreData.get(position);
        vh.bind.img.setImageResource(data.getImgRes());
        vh.bind.text.setText(data.getText());
        // The tag carries the label to menuClickListener, so routing depends on this text matching
        // one of its string literals exactly.
        vh.bind.getRoot().setTag(data.getText());
        // All rows share the same listener object, so row identity comes only from the tag.
        vh.bind.getRoot().setOnClickListener(menuClickListener);
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null and the grid is empty.
        return moreData == null ? 0 : moreData.size();
    }

    public void setData(ArrayList<MoreData> moreData) {
        // Keeps the caller's list itself, so later changes to it show up only after another notify
        // call.
        this.moreData = moreData;
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private final MoreSItemBinding bind;

        public VH(MoreSItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    /**
     * Compares the tag with each label literal in turn using case-sensitive equals. A label that
     * matches none of them does nothing when tapped, and neither does the "商品管理" entry.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast expects the String label set in onBindViewHolder.
            String tag = (String) v.getTag();
            if (tag.equals("地址")) {
                // When Utils.isLoginOpenLogin returns false the tap is dropped and no screen from
                // this branch opens.
                if (Utils.isLoginOpenLogin(activity)) {
                    AddressActivity.oepn(activity);
                }
            } else if (tag.equals("VIP")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    LogVipActivity.open(activity);
                }
            } else if (tag.equals("每日签到")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    SignCalendarActivity.openActivity(activity);
                }
            } else if (tag.equals("点评")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    MyCommentActivity.open(activity);
                }
            } else if (tag.equals("收藏")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    MyCollectionActivity.open(activity);
                }

            } else if (tag.equals("客服")) {
                // Opens the page at Constants.service_help with the given title, with no login
                // check.
                HtmlActivity.openHtmlActivity(activity, Constants.service_help, "客服与帮助");
            } else if (tag.equals("钓场管理")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    DCListManageActivity.openActivity(activity);
                }
            } else if (tag.equals("船出租")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    ShipLeaseActivity.openActitivty(activity);
                }
            } else if (tag.equals("船预订")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    SubscribeShipActivity.open(activity);
                }
            } else if (tag.equals("鱼鳞")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    YuLinLogActivity.open(activity);
                }
            } else if (tag.equals("商品管理")) {

            } else if (tag.equals("标点")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    PointListActivity.open(activity);
                }

            } else if (tag.equals("公告资讯")) {
                // Announcements open without the login check.
                StoreNewsActivity.open(activity);

            } else if (tag.equals("银行账户")) {
                if (Utils.isLoginOpenLogin(activity)) {
                    AddCardActivity.openActivity(activity);
                }
            }
        }
    };
}
