/*
 * Shows a grid of image paths followed by an add cell, until the count reaches selectMax, which
 * defaults to 5. Adapter positions map directly to list indexes, so the add cell is always the one
 * at index equal to the list size. In video mode the grid is one cell showing the first path, or
 * the add icon while the list is empty. Tapping the add cell calls the constructor's listener, the
 * delete icon calls the delete listener, and tapping a picture calls the item listener.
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

import java.util.ArrayList;
import java.util.List;

public class URlGridImageAdapter extends RecyclerView.Adapter<URlGridImageAdapter.ViewHolder> {
    private Context context;
    /**
     * View types returned by getItemViewType: TYPE_VIDEO only in video mode, and the other two
     * otherwise.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    public final static int TYPE_VIDEO = 3;
    private LayoutInflater mInflater;
    /**
     * Starts empty; setList replaces it with the caller's list instead of copying it.
     */
    private List<String> pahtslist = new ArrayList<>();
    private int selectMax = 5;
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnDelClickListener delClickListener;
    protected OnItemClickListener mItemClickListener;
    private boolean isVideeo;

    public URlGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Changes the cell count and types but doesn't rebind; the next setList or data change rebinds
     * the rows.
     */
    public void setVideo(boolean video) {
        isVideeo = video;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<String> list) {
        this.pahtslist = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Video mode always reports one cell, whatever the list holds; binding shows the add icon
        // in that cell while no path is present.
        if (isVideeo)
            return 1;
        else {
            // With 3 paths and a maximum of 5 this gives 4 cells, the last being the add cell;
            // with 5 paths it gives 5 cells and no add cell.
            if (pahtslist.size() < selectMax) {
                return pahtslist.size() + 1;
            } else {
                return pahtslist.size();
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isVideeo) {
            return TYPE_VIDEO;
        } else {
            if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            } else {
                return TYPE_PICTURE;
            }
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
     * True only for the cell one past the last path; with 3 paths that is position 3.
     */
    private boolean isShowAddItem(int position) {
        int size = pahtslist.size() == 0 ? 0 : pahtslist.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All three types use the same layout, so each branch sets the delete icon's visibility
        // and the listeners it needs.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.up_img);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.iv_del.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == TYPE_VIDEO) {
            // In video mode the delete icon stays hidden, but its listener is still attached, so
            // the delete listener must be set before it can be tapped.
            holder.iv_del.setVisibility(View.INVISIBLE);
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        delClickListener.onItemClick(index, view);
                    }
                }
            });
            if (pahtslist.isEmpty()) {
                holder.mImg.setImageResource(R.mipmap.up_img);
            } else {
                // Video mode always has one cell at position 0, so this loads the first path.
                GlideUtils.loadBigImageView(context, pahtslist.get(position), holder.mImg);
            }
            // The add listener runs on every tap of the video cell, whether or not a path is
            // already shown.
            if (mOnAddPicClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                });
            }
        } else {
            // Picture cells show the delete icon, and the delete listener receives the holder's
            // current position rather than the one captured at bind time.
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        delClickListener.onItemClick(index, view);
                    }
                }
            });
            GlideUtils.loadBigImageView(context, pahtslist.get(position), holder.mImg);
            // Without an item listener the picture cell gets no new click listener, so a reused
            // holder keeps whatever listener it already had.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, view);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Needs to be set before any delete icon is tapped, because the delete handlers call it
     * without a null check.
     */
    public void setOnDelClickListener(OnDelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, iv_del;
        public ViewHolder(View view) {
            super(view);
            this.mImg = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnDelClickListener {
        void onItemClick(int index, View view);
    }

    public interface OnItemClickListener {
        void onItemClick(int index, View view);
    }
}
