/*
 * Lists entries by name and intro, and tapping a row opens the manage screen for that entry's id.
 * The list is null until seetData stores one, and the row count is zero until then. addData
 * appends to the stored list and then redraws every row.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.store.DCManageActivity;
import com.example.wanfengyu.bean.DCListBean;
import com.example.wanfengyu.databinding.DcListItemBinding;

import java.util.List;

public class DCListAdapter extends RecyclerView.Adapter {
    private List<DCListBean.DataDTO.ListDTO> list;
    private final Context context;
    private final LayoutInflater inflater;

    public DCListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dc_list_item, parent, false);
        return new VH(DcListItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        DCListBean.DataDTO.ListDTO listDTO = list.get(position);
        // The listener is set on every bind, so a recycled holder opens the entry it now shows,
        // not the one it showed before.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DCManageActivity.openActivity(context, listDTO.getId());
            }
        });
        vh.binding.name.setText(listDTO.getName());
        vh.binding.intr.setText(listDTO.getIntro());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void seetData(List<DCListBean.DataDTO.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by seetData, so seetData must have run first.
     */
    public void addData(List<DCListBean.DataDTO.ListDTO> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class VH extends RecyclerView.ViewHolder {
        private DcListItemBinding binding;

        public VH(@NonNull DcListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
