/*
 * Lists the user's points; each row names the point with its level and type and has buttons to
 * edit or delete it. The list is passed in at construction and never replaced: addData appends to
 * it and del removes from it. Edit opens AddPointActivity for the point's id. Delete first asks
 * for confirmation, then sends the delete request, and its response callback drops the row whose
 * id matches and refreshes.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.AddPointActivity;
import com.example.wanfengyu.bean.PointListData;
import com.example.wanfengyu.databinding.PointItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class PointListAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount calls size on it directly. The adapter changes this
     * same list object that the caller passed in.
     */
    private final List<PointListData.DataDTO.ListDTO> list;
    private final Activity activity;

    public PointListAdapter(Activity activity, List<PointListData.DataDTO.ListDTO> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.point_item, parent, false);
        PointItemBinding binding = PointItemBinding.bind(inflate);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        PointListData.DataDTO.ListDTO listDTO = list.get(position);
        // Joins name, level name and type name with a comma and a space into one line.
        vh.binding.tvName.setText(listDTO.getName() + ", " + listDTO.getLevel_name() + ", " + listDTO.getType_name());
        vh.binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(activity)
                        .asConfirm("提示", "是否删除", "否", "是",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The local row is removed only once the server delete
                                        // succeeds, so a failed request leaves the row shown.
                                        // Sends the id as a string to match the HttpUtils call.
                                        del(listDTO.getId() + "");
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        SnackbarUtils.dismiss();
                                    }
                                }, false)
                        .show();
            }
        });
        vh.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the Integer id as it is, unlike delete, which sends it as a string.
                eidt(listDTO.getId());
            }
        });
    }

    /**
     * Opens AddPointActivity for this id; this call does not refresh the list here.
     */
    private void eidt(Integer id) {
        AddPointActivity.open(activity, id);
    }

    /**
     * Deletes on the server and removes the matching row locally once the request succeeds;
     * a failed request leaves the row in place.
     */
    private void del(String id) {
        // The callback's own int parameter is also named id and hides this method's id, so the
        // value is copied into delId for the comparison inside onResponse.
        final String delId = id;
        HttpUtils.deluserMarke(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Finds the entry by turning each id into a string and comparing it with delId;
                // e.g. delId "42" matches an entry whose getId() is 42.
                for (int i = 0; i < list.size(); i++) {
                    if ((list.get(i).getId() + "").equals(delId)) {
                        list.remove(i);
                        notifyDataSetChanged();
                        // Returning after the first match stops the loop right after remove shifts
                        // later entries down, so no index is skipped or read past the end.
                        return;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check here, because the constructor requires a list.
        return list.size();
    }

    public void addData(List<PointListData.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private PointItemBinding binding;

        public VH(@NonNull PointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
