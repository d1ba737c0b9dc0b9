/*
 * Inflates cash-out log rows through view binding. The row count is fixed and onBindViewHolder
 * writes nothing, so each row shows the layout exactly as inflated.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.databinding.CashoutLogItemBinding;

public class CashoutLogAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater inflater;

    public CashoutLogAdapter(Context context) {
        this.context = context;
        // The inflater is created once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        View view = inflater.inflate(R.layout.cashout_log_item, parent, false);
        CashoutLogItemBinding bind = CashoutLogItemBinding.bind(view);
        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data.
        return 2;
    }

    private class VH extends RecyclerView.ViewHolder {
        private CashoutLogItemBinding binding;

        public VH(CashoutLogItemBinding binding) {
            super(binding.getRoot());
            // The binding is kept with the holder so that row views can be reached without
            // lookups.
            this.binding = binding;
        }
    }
}
