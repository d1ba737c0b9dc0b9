/*
 * Shows a grid of picked image files, followed by an "add" tile while fewer than selectMax files
 * are present. Files take positions 0..size-1, and the add tile takes position size. The add tile
 * forwards taps to onAddPicClickListener. Picture tiles show a delete button reporting through
 * OnDelClickListener, plus an optional item click. The adapter never removes files itself; the
 * caller updates the list and passes it back through setList.
 */
package com.example.wanfengyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wanfengyu.R;
import com.example.wanfengyu.widget.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 0x01;
    public static final int TYPE_PICTURE = 0x02;

    private LayoutInflater mInflater;
    /**
     * Starts empty, so before setList the grid holds only the add tile.
     */
    private List<File> pahtslist = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Once the list reaches this many files, the add tile is no longer counted.
     */
    private int selectMax = 5;
    private Context context;

    /**
     * Does not notify, so the new limit shows only on the next rebind.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Must not be passed null, because getItemCount reads the size directly.
     */
    public void setList(List<File> pahtslist) {
        this.pahtslist = pahtslist;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 5: 3 files give 4 items (3 pictures and the add tile), while 5 files give
        // 5 items and no add tile.
        if (pahtslist.size() < selectMax) {
            return pahtslist.size() + 1;
        } else {
            return pahtslist.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The add tile sits right after the last file; for example, with 3 files, position 3 returns
     * true.
     */
    private boolean isShowAddItem(int position) {
        int size = pahtslist.size() == 0 ? 0 : pahtslist.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        //少于MaxSize张，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.up_img);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener comes from the constructor and is called without a null check.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Hidden rather than gone, so the add tile keeps the same layout size as a picture
            // tile.
            viewHolder.iv_del.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.iv_del.setVisibility(View.VISIBLE);
            //点击删除按钮
            viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position instead of the bound one, since earlier
                    // removals can shift items before a rebind; NO_POSITION means the holder is
                    // being removed.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // delClickListener must be set before any delete button is tapped.
                        delClickListener.onItemClick(adapterPosition, view);
                    }
                }
            });
            File file = pahtslist.get(position);

            GlideUtils.loadImageView(context,file.getAbsolutePath(),viewHolder.mImg);
            //点击Item事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    /**
     * Both view types share gv_filter_image, so both views are looked up for every holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, iv_del;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);

        }
    }

    //自定义的item点击事件
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    protected OnItemClickListener mItemClickListener;

    //回调给Activity Item的点击事件
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    //自定义的接口回调 用于删除按钮的点击事件
    public interface OnDelClickListener {
        void onItemClick(int position, View v);
    }

    //定义全局变量的删除接口
    protected OnDelClickListener delClickListener;

    // 传递给Adapter的点击删除的接口，会调用上面OnDelClickListener接口的onItemClick方法
    public void setOnDelClickListener(OnDelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }


    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
