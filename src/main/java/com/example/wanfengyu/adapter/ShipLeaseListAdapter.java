/*
 * Shows a fixed two rows of the ship lease layout with no data bound, and tapping either row opens
 * StoreShipLeaseActivity. The adapter holds no list, so the count never changes.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.store.StoreShipLeaseActivity;
import com.example.wanfengyu.databinding.ShipLListItemBinding;

public class ShipLeaseListAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Context context;

    public ShipLeaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.ship_l_list_item, parent, false);
        ShipLListItemBinding bind = ShipLListItemBinding.bind(inflate);
        VH vh = new VH(bind);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing from the binding is filled in, so every row looks the same and has the same
        // click target.
        VH vh = (VH) holder;
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreShipLeaseActivity.openActivity(context);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Constant count: two identical rows regardless of any data.
        return 2;
    }

    private class VH extends RecyclerView.ViewHolder {
        private ShipLListItemBinding binding;

        public VH(@NonNull ShipLListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
