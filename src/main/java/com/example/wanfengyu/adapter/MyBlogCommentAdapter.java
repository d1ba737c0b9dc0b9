/*
 * Lists the user's own blog comments with text, time and a three-column image grid. Each row has a
 * delete icon that first asks for confirmation. On confirm, the comment is removed from the list
 * and the rows are refreshed at once, and a delete request is sent for its id. When the reply's
 * code is 0, the same object is removed again, which changes nothing if it is already gone, and
 * the rows are refreshed again.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.BlgoMyComment;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.databinding.MyBlogcommentItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MyBlogCommentAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Null until setData is called. getItemCount guards against that, but addData needs setData to
     * have run first.
     */
    private List<BlgoMyComment.DataDTO.ListDTO> list;

    public MyBlogCommentAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyBlogcommentItemBinding binding = MyBlogcommentItemBinding.bind(inflater.inflate(R.layout.my_blogcomment_item, parent, false));
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        BlgoMyComment.DataDTO.ListDTO sdto = list.get(position);
        vh.binding.coment.setText(sdto.getComment());
        vh.binding.tvTime.setText(sdto.getCreatetime());
        //图片九宫格
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        vh.binding.imgRecycler.setLayoutManager(manager);
        CommentImgAdapter imgAdapter = new CommentImgAdapter(activity, sdto.getImages());
        vh.binding.imgRecycler.setAdapter(imgAdapter);
        vh.binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new XPopup.Builder(activity)
                        .asConfirm("提示", "是否删除", "否", "是",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // remove(Object) takes out the first element equal to this
                                        // comment, before any server reply arrives.
                                        list.remove(sdto);
                                        // The id is sent as a string by joining it with an empty
                                        // string.
                                        HttpUtils.delBlogComment(sdto.getId() + "", new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                                                // Only a code of 0 leads to the second removal and
                                                // refresh.
                                                if (data.getCode() == 0) {
                                                    list.remove(sdto);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });


                                        // Runs right after the request is queued, so the row
                                        // disappears without waiting for the reply.
                                        notifyDataSetChanged();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling dismisses any snackbar shown through
                                        // SnackbarUtils.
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

    /**
     * Keeps the caller's list object and redraws all rows.
     */
    public void setData(List<BlgoMyComment.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list held now, so setData must have supplied a modifiable list.
     */
    public void addData(List<BlgoMyComment.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private MyBlogcommentItemBinding binding;

        public VH(@NonNull MyBlogcommentItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
