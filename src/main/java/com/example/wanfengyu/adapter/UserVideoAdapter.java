/*
 * Shows three fixed rows from the user_video_item layout without binding any data to them; the
 * only behaviour is on each row's more icon. Tapping that icon builds an XPopup bottom sheet as
 * wide as the screen, with a dimmed background. The sheet inflates bottom_pop and sets a fixed
 * text on its tv view. Every row opens the same popup content, since nothing in it depends on
 * position.
 */
package com.example.wanfengyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.databinding.UserVideoItemBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class UserVideoAdapter extends RecyclerView.Adapter {
    private static final String TAG = "UserVideoAdapter";
    private final Activity context;
    private final LayoutInflater inflater;
    private static final int type_img = 0x0010;
    private static final int type_video = 0x0011;

    public UserVideoAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, so every row gets one view type and one layout.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.user_video_item, parent, false);
        UserVideoItemBinding bind = UserVideoItemBinding.bind(inflate);

        return new VH(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;

        vh.bind.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .hasShadowBg(true)
                        .popupWidth(ScreenUtils.getScreenWidth())
                        .asCustom(new BottomPopupView(context) {
                            @Override
                            protected void initPopupContent() {
                                super.initPopupContent();
                                TextView tv = findViewById(R.id.tv);
                                tv.setText("你好朋友");

                            }

                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.bottom_pop;
                            }
                        }).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed count: the list always shows three rows, whatever data exists.
        return 3;
    }

    private class VH extends RecyclerView.ViewHolder {
        /**
         * View binding of user_video_item, giving typed access to ivMore.
         */
        private UserVideoItemBinding bind;

        public VH(@NonNull UserVideoItemBinding itemView) {
            super(itemView.getRoot());
            bind = itemView;
        }
    }
}
