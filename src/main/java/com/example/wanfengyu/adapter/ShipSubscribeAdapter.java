/*
 * Shows a single row of the subscribe layout with no data bound, and tapping it opens
 * AddSubscribeShipActivity. There is no list field, so the count is always 1 and nothing is ever
 * refreshed.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.store.AddSubscribeShipActivity;
import com.example.wanfengyu.databinding.SubscribeListItemBinding;

public class ShipSubscribeAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Context context;

    public ShipSubscribeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.subscribe_list_item, parent, false);
        SubscribeListItemBinding bind = SubscribeListItemBinding.bind(inflate);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // Only the click target is set; the row's views keep whatever the layout defines.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSubscribeShipActivity.openActivity(context);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, since the adapter has no data that could change the count.
        return 1;
    }

    private class VH extends RecyclerView.ViewHolder {

        private SubscribeListItemBinding binding;

        public VH(@NonNull SubscribeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
