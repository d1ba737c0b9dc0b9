/*
 * Lays out positions as headers first, then the wrapped adapter's rows, then footers. Every
 * translation to an inner position subtracts headers.size(). View types for headers and footers
 * come from typedViews, and onCreateViewHolder maps them back to the same view objects. The
 * constructor registers an observer, so inner changes reach the RecyclerView at shifted positions.
 * Adding or removing a header or footer triggers a full refresh, because every later position
 * moves.
 */
package com.example.wanfengyu.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views above its rows and footer views below them.
 * Headers and footers may be added or removed at any time; changes of the wrapped adapter are
 * passed on, shifted by the number of headers. In a grid they take the full width.
 */
public class HAFRecyclerAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types of headers and footers start here, well above the wrapped adapter's own types.
     */
    private static final int TYPE_VIEW_BASE = 0x40000000;

    /**
     * Its change notices reach this adapter through the observer registered in the constructor.
     */
    private final T adapter;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    /**
     * Every header or footer ever added; a view's type is its index here, so a view keeps its type
     * when removed and added again.
     */
    private final List<View> typedViews = new ArrayList<>();

    public HAFRecyclerAdapter(T adapter) {
        this.adapter = adapter;
        // With 2 headers, an insert at inner position 0 is reported as an insert at position 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full refresh instead of being translated.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // The refresh is needed because every inner row and footer shifts down by one.
        notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        // A refresh is sent only if the view was actually present. typedViews still holds the
        // view, so its type stays valid if it is added again.
        if (headers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    /**
     * The first header, or null when there is none.
     */
    public View getHeaderView() {
        return headers.isEmpty() ? null : headers.get(0);
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    /**
     * The first footer, or null when there is none.
     */
    public View getFooterView() {
        return footers.isEmpty() ? null : footers.get(0);
    }

    private int innerCount() {
        return adapter.getItemCount();
    }

    /**
     * With 1 header, 5 inner rows and 1 footer, positions 0 and 6 are header and footer, and
     * positions 1 to 5 are inner rows.
     */
    private boolean isHeaderOrFooter(int position) {
        return position < headers.size() || position >= headers.size() + innerCount();
    }

    private int typeOf(View view) {
        // indexOf compares with equals. typedViews never shrinks, so each new view gets a new type
        // and an existing view keeps its own.
        int index = typedViews.indexOf(view);
        if (index < 0) {
            typedViews.add(view);
            index = typedViews.size() - 1;
        }
        return TYPE_VIEW_BASE + index;
    }

    @Override
    public int getItemCount() {
        return headers.size() + innerCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return typeOf(headers.get(position));
        }
        // With 2 headers and 3 inner rows, position 4 maps to inner row 2, and position 5 gives 5
        // - 2 - 3 = footer 0.
        int inner = position - headers.size();
        if (inner < innerCount()) {
            return adapter.getItemViewType(inner);
        }
        return typeOf(footers.get(inner - innerCount()));
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderOrFooter(position)) {
            // Headers and footers have no stable id.
            return RecyclerView.NO_ID;
        }
        return adapter.getItemId(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type in the header range whose index exists in typedViews is served by that view
        // itself as the holder's itemView. Inner view types must avoid this range to reach the
        // wrapped adapter.
        if (viewType >= TYPE_VIEW_BASE && viewType - TYPE_VIEW_BASE < typedViews.size()) {
            return new RecyclerView.ViewHolder(typedViews.get(viewType - TYPE_VIEW_BASE)) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are used as given and get no binding.
        if (!isHeaderOrFooter(position)) {
            adapter.onBindViewHolder(holder, position - headers.size());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isHeaderOrFooter(position)) {
            adapter.onBindViewHolder(holder, position - headers.size(), payloads);
        }
    }

    /**
     * In a grid, headers and footers span the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The wrapped adapter is told about the attach as well, in case it needs to react to it.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a layout manager set before the adapter is attached gets its span lookup wrapped.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // The earlier lookup is kept, so inner rows keep their own span sizes and are asked
            // with inner positions.
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooter(position)) {
                        return grid.getSpanCount();
                    }
                    return lookup.getSpanSize(position - headers.size());
                }
            });
        }
    }
}
