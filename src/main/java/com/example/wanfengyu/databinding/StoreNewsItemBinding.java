/*
 * Gives typed access to the store_news_item row, whose eight id-referenced views mix image views,
 * text views, a RecyclerView, a FrameLayout and a TXCloudVideoView. inflate builds the layout and
 * bind resolves all eight, returning a binding only when each is found and throwing on the first
 * that is not; callers then work through the fields and getRoot.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds the views of store_news_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class StoreNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * A RecyclerView found by id; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as TXCloudVideoView; a view with id video_view of any other class fails the implicit
   * cast in bind.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  private StoreNewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull RecyclerView imgRecycler, @NonNull ImageView ivDel, @NonNull ImageView play,
      @NonNull FrameLayout playerLayout, @NonNull TextView time, @NonNull TextView tvName,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.cover = cover;
    this.imgRecycler = imgRecycler;
    this.ivDel = ivDel;
    this.play = play;
    this.playerLayout = playerLayout;
    this.time = time;
    this.tvName = tvName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the row; the parent only supplies layout params,
    // and the add below runs when requested.
    View root = inflater.inflate(R.layout.store_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run cover, img_recycler, iv_del, play, player_layout, time, tv_name, video_view; a
    // break on any miss leaves id at that view for the message.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The generic lookup is cast to TXCloudVideoView at this assignment, so a wrong view class
      // throws ClassCastException here rather than at later use.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached with all eight views non-null; the root itself must be a LinearLayout.
      return new StoreNewsItemBinding((LinearLayout) rootView, cover, imgRecycler, ivDel, play,
          playerLayout, time, tvName, videoView);
    }
    // Maps the failed id to its resource name, for example one ending in id/video_view if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
