/*
 * Shows a row of type tabs in which exactly one position is highlighted, starting with the first.
 * A tap records the tapped position, asks for every row to be rebound so the highlight moves, and
 * reports the type's id to the OnItem listener. That listener must be set before any tab is
 * tapped.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.BaotleaseData;
import com.example.wanfengyu.databinding.TabItemBinding;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter {
    private List<BaotleaseData.DataDTO.TypeDTO> data;
    /**
     * Holds a position, not a type id, so it points at a different type if setData changes the
     * list order.
     */
    int selectedPosition = 0;
    private final Context context;
    private OnItem onItem;
    private final LayoutInflater inflater;

    public TypeAdapter(Context context) {
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TabItemBinding bind = TabItemBinding.bind(inflater.inflate(R.layout.tab_item, parent, false));
        return new ViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        BaotleaseData.DataDTO.TypeDTO dto = data.get(position);
        // Every row is first reset to the unselected look, because a reused holder may still show
        // the selected one.
        holder1.binding.tabItem.setBackgroundResource(R.drawable.tab_bg_n);
        holder1.binding.ivTag.setVisibility(View.GONE);
        if (selectedPosition == position) {
            holder1.binding.ivTag.setVisibility(View.VISIBLE);
            holder1.binding.tabItem.setBackgroundResource(R.drawable.tab_bg_c);
        }

        holder1.binding.tabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rebind requested here runs on a later layout pass, after this handler has
                // returned, so it already sees the new selectedPosition.
                notifyDataSetChanged();
                // The position is the one captured when the row was bound.
                selectedPosition = position;
                // Reports the type's id, not its position.
                onItem.onItemClick(dto.getId());
            }
        });
        holder1.binding.tvTab.setText(dto.getName());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<BaotleaseData.DataDTO.TypeDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItem {
        void onItemClick(int type);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TabItemBinding binding;

        ViewHolder(@NonNull TabItemBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }
    }
}
