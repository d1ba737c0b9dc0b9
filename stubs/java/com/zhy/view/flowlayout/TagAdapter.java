package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Replacement for the flow layout library's tag adapter: makes one view per item for a
 * TagFlowLayout and hears which tag was selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** A tag was tapped. */
    public void onSelected(int position, View view) {
    }

    /** Rebuilds the tags of the layout showing this adapter. */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
