/*
 * Renders a row of category tabs with one tab highlighted, chosen by index p. Clicking a tab moves
 * the highlight to it, redraws all tabs and reports that category's id through OnItem. setP lets
 * the caller pick the highlighted tab from outside without a click.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.bean.ShoopMainData;
import com.example.wanfengyu.databinding.TabItemBinding;

import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter {
    /**
     * Index of the highlighted tab, starting at the first. It is not range-checked; a value
     * outside 0..count-1 leaves every tab unhighlighted.
     */
    int p=0;

    /**
     * Does not notify, so call it before setData or trigger a rebind yourself for the new
     * highlight to show.
     */
    public void setP( int p){
        this.p=p;

    }
    public interface OnItem{
        void onItemClick(int id);
    }
    /**
     * Called without a null check on every tab click, so setOnItem must run before any tab can be
     * tapped.
     */
    private OnItem onItem;
    private final LayoutInflater inflater;
    private final Context context;
    private List<ShoopMainData.DataDTO.CategoryDTO> data;

    public GoodsTypeAdapter(Context context){
        this.context=context;
        this.inflater=LayoutInflater.from(context);
    }

    public void setOnItem(OnItem onItem1) {
        this.onItem=onItem1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TabItemBinding binding=TabItemBinding.bind(inflater.inflate(R.layout.tab_item, parent, false));

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        ShoopMainData.DataDTO.CategoryDTO categoryDTO = data.get(position);
        // The selected tab gets the tab_bg_c background and fake-bold text; every other tab gets
        // tab_bg_n and normal weight.
        if(p==position){
            viewHolder.binding.tabItem.setBackgroundResource(R.drawable.tab_bg_c);
            viewHolder.binding.tvTab.getPaint().setFakeBoldText(true);
            viewHolder.binding.tvTab.setTextColor(context.getResources().getColor(R.color.black));

        }else {
            viewHolder.binding.tvTab.getPaint().setFakeBoldText(false);
            viewHolder.binding.tvTab.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.binding.tabItem.setBackgroundResource(R.drawable.tab_bg_n);
            // Runs after the black color set above, so unselected tabs end up with text_6.
            viewHolder.binding.tvTab.setTextColor(context.getResources().getColor(R.color.text_6));

        }
        viewHolder.binding.tabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged only schedules a rebind, so p is already updated on the
                // next line by the time the rows redraw.
                GoodsTypeAdapter.this.notifyDataSetChanged();
                GoodsTypeAdapter.this.p=position;
                // Reports the id from the data, not the position.
                onItem.onItemClick(categoryDTO.getId());
            }
        });
        viewHolder.binding.tvTab.setText(categoryDTO.getName());
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Replaces the list and rebinds; p is kept, so the same index stays highlighted in the new
     * list.
     */
    public void setData(List<ShoopMainData.DataDTO.CategoryDTO> data){
       this.data=data;
       notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
       private TabItemBinding binding;
       ViewHolder(TabItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
