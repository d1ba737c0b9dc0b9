/*
 * Reports zero items, so a RecyclerView using it stays empty and never asks it to create or bind a
 * row; the Activity passed in is not stored.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class UserlsitAdapter extends RecyclerView.Adapter {
    public UserlsitAdapter(Activity activity) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
