package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Replacement for the flow layout library's tag layout: a FlowLayout of the adapter's tag views;
 * tapping a tag hands it to the adapter's onSelected.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showTags();
    }

    void showTags() {
        removeAllViews();
        addTags(adapter);
    }

    private <T> void addTags(final TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap calls onSelected; the library toggles selection, calling unSelected
                    // on a second tap.
                    adapter.onSelected(position, tag);
                }
            });
            addView(tag);
        }
    }
}
