/*
 * Lists users with follow controls in two modes, chosen for each item by its is_self flag: the
 * current user's own follow or fan list, or a list of search results. Follow taps go through
 * userLike, which on success flips has_collect on every entry for that user and redraws all rows.
 * Delete taps on fan rows go through del, which removes the entry on success. The adapter keeps
 * the list passed to setData, and addData appends to that same list, so setData must be called
 * first.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.bean.CollectUserList;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.GafItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class GAFAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Activity activity;
    /**
     * Null until setData is called; getItemCount reports 0 until then.
     */
    private List<CollectUserList.DataDTO.ListDTO> list;

    public GAFAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        GafItemBinding bind = GafItemBinding.bind(inflater.inflate(R.layout.gaf_item, parent, false));
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH v = (VH) holder;
        CollectUserList.DataDTO.ListDTO listDTO = list.get(position);
        v.binding.name.setText(listDTO.getSource().getNickname());
        GlideUtils.loadBigImageView(activity, listDTO.getSource().getAvatar(), v.binding.img);
        // An item-level is_self of 1 marks the current user's own lists, where flag 1 means the
        // follow list and any other flag means the fan list; all other items are search results.
        if (listDTO.getIs_self() == 1) {
//            收藏列表
            if (listDTO.getFlag() == 1) {
//                我的关注
                v.binding.time.setText(listDTO.getCreatetime());
                v.binding.btnGz.setVisibility(View.GONE);
                v.binding.btnSx.setVisibility(View.VISIBLE);
                v.binding.btnSx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The follow state flips locally only once the server accepts the
                        // request; userLike does nothing when the user is not logged in.
                        userLike(listDTO.getSource().getId() + "");
                    }
                });

                // Text, background and colour are set in both branches because a recycled row may
                // still carry another user's state.
                if (listDTO.getHas_collect() == 1) {
                    v.binding.btnSx.setBackgroundResource(R.drawable.btn_g_bg);
                    v.binding.btnSx.setTextColor(activity.getResources().getColor(R.color.text_6));
                    v.binding.btnSx.setText("已关注");

                } else {
                    v.binding.btnSx.setText("关注");
                    v.binding.btnSx.setBackgroundResource(R.drawable.btny_bg);
                    v.binding.btnSx.setTextColor(activity.getResources().getColor(R.color.black));
                }
            } else {
//                我的粉丝
                v.binding.btnGz.setVisibility(View.VISIBLE);
                // Fan rows get a delete button next to the follow-back button, and the caption
                // under the name is fixed text instead of a time.
                v.binding.btnGz.setText("删除");

                v.binding.btnGz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole entry so it can be removed from the list by identity
                        // once the server confirms.
                        del(listDTO);
                    }
                });

                v.binding.btnSx.setVisibility(View.VISIBLE);
                v.binding.btnSx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        userLike(listDTO.getSource().getId() + "");
                    }
                });
                v.binding.time.setText("关注了你");
                // has_collect 1 means the current user already follows this fan back, so the
                // button shows the mutual state.
                if (listDTO.getHas_collect() == 1) {
                    v.binding.btnSx.setBackgroundResource(R.drawable.btn_g_bg);
                    v.binding.btnSx.setTextColor(activity.getResources().getColor(R.color.text_6));
                    v.binding.btnSx.setText("互关");

                } else {
                    v.binding.btnSx.setText("回关");
                    v.binding.btnSx.setBackgroundResource(R.drawable.btny_bg);
                    v.binding.btnSx.setTextColor(activity.getResources().getColor(R.color.black));
                }
            }
        } else {
//搜索列表
            v.binding.time.setText(listDTO.getCreatetime());
            // In search results the source's own is_self marks the current user; that row hides
            // both buttons and shows goHome instead.
            if (listDTO.getSource().getIs_self() == 1) {
//                自己
                v.binding.btnGz.setVisibility(View.GONE);
                v.binding.btnSx.setVisibility(View.GONE);
                v.binding.goHome.setVisibility(View.VISIBLE);

            } else {
                v.binding.goHome.setVisibility(View.GONE);
                v.binding.btnGz.setVisibility(View.GONE);
                v.binding.btnSx.setVisibility(View.VISIBLE);
                v.binding.btnSx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        userLike(listDTO.getSource().getId() + "");
                    }
                });
                if (listDTO.getHas_collect() == 1) {
                    v.binding.btnSx.setBackgroundResource(R.drawable.btn_g_bg);
                    v.binding.btnSx.setTextColor(activity.getResources().getColor(R.color.text_6));
                    v.binding.btnSx.setText("已关注");

                } else {
                    v.binding.btnSx.setText("关注");
                    v.binding.btnSx.setBackgroundResource(R.drawable.btny_bg);
                    v.binding.btnSx.setTextColor(activity.getResources().getColor(R.color.black));
                }
            }
        }
        // Every row, in any mode, opens that user's profile when tapped.
        v.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoActivity.openActivity(activity, listDTO.getSource().getId());
            }
        });
    }


    /**
     * Sends the cancel request with type "1" and the user id; on code 1 the entry is removed and
     * all rows are redrawn. Any other code, or a network error, leaves the list as it was.
     */
    private void del(CollectUserList.DataDTO.ListDTO listDTO) {
        HttpUtils.setUserCancel("1", listDTO.getSource().getId() + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                if (emptyData.getCode() == 1) {
                    list.remove(listDTO);
                    notifyDataSetChanged();
                }
            }
        });

    }

    private void userLike(String userId) {
        if (Utils.isLoginOpenLogin(activity)) {
            HttpUtils.setUserLike("1", userId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // On reply code 1 the follow state of that user flips and a full refresh
                    // redraws the button text and colours from the new has_collect value.
                    if (GsonUtils.fromJson(response, EmptyData.class).getCode().intValue() == 1) {
                        // Ids are compared as strings, and every matching entry flips, so a user
                        // listed twice changes in both places.
                        for (CollectUserList.DataDTO.ListDTO item : list) {
                            if ((item.getSource().getId() + "").equals(userId)) {
                                item.setHas_collect(item.getHas_collect() == 0 ? 1 : 0);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Guards the null list that exists before setData is called.
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list itself, so del and addData change that same list object.
     */
    public void setData(List<CollectUserList.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Requires setData first; with a null list, addAll would throw.
     */
    public void addData(List<CollectUserList.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private GafItemBinding binding;

        public VH(GafItemBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }
}
