/*
 * Lists the current user's comments, showing each comment's text and creation time, and lets a row
 * be deleted after a confirm dialog. The list comes from setData and grows through addData, and
 * every bind reads the entry at its position. On confirm the entry is taken out of the list and
 * the view refreshed at once. A delete request is then sent with the entry's id, and a reply whose
 * code is 0 removes the entry again and refreshes once more.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.UserMyCommentData;
import com.example.wanfengyu.databinding.MyCommentItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MyCommentAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Stays null until setData runs. Meanwhile getItemCount reports 0, and addData needs setData
     * to have run first because it calls addAll on this field.
     */
    private List<UserMyCommentData.DataDTO.ListDTO> list;

    public MyCommentAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.my_comment_item, parent, false);
        MyCommentItemBinding bind = MyCommentItemBinding.bind(inflate);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // The click and confirm callbacks below capture listDTO, so a tap deletes the entry bound
        // here even if positions shift later.
        UserMyCommentData.DataDTO.ListDTO listDTO = list.get(position);
        vh.binding.coment.setText(listDTO.getComment());
        vh.binding.tvTime.setText(listDTO.getCreatetime());

        vh.binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(activity)
                        .asConfirm("提示", "是否删除", "否", "是",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // remove(Object) matches the entry itself rather than its
                                        // position, so the row goes away before the server
                                        // answers.
                                        list.remove(listDTO);
                                        HttpUtils.delUserComment(listDTO.getId() + "", new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                // The reply is parsed into EmptyData only to read
                                                // its code; 0 is the value treated as success here.
                                                EmptyData bean = GsonUtils.fromJson(response, EmptyData.class);
                                                if (bean.getCode() == 0) {
                                                    list.remove(listDTO);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                                        // This runs right after the request is queued, not when it
                                        // finishes, so the list on screen already lacks the entry.
                                        notifyDataSetChanged();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancel only dismisses any showing snackbar and leaves
                                        // the list as it is.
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

    public void setData(List<UserMyCommentData.DataDTO.ListDTO> list) {
        // Keeps the caller's list object itself, so later addData calls and deletions change that
        // same list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<UserMyCommentData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private MyCommentItemBinding binding;

        public VH(@NonNull MyCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
