/*
 * Exposes the eight TextViews of the score_log_item layout, which sit under a RelativeLayout root,
 * as final fields. Both inflate overloads end in bind, which looks up each id in declaration order
 * and builds the holder only when all eight resolve. The first id that does not resolve is turned
 * into its resource name and reported in a NullPointerException. The constructor is private, so
 * every instance has passed that check.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ScoreLogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * count and tvCount are separate views bound from the ids count and tv_count, and youxiaotime
   * and tvYouxiaotime pair up the same way, so choose a field by its exact id.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvYouxiaotime;

  @NonNull
  public final TextView youxiaotime;

  private ScoreLogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView tvCount, @NonNull TextView tvP, @NonNull TextView tvPirce,
      @NonNull TextView tvStore, @NonNull TextView tvStoreName, @NonNull TextView tvYouxiaotime,
      @NonNull TextView youxiaotime) {
    this.rootView = rootView;
    this.count = count;
    this.tvCount = tvCount;
    this.tvP = tvP;
    this.tvPirce = tvPirce;
    this.tvStore = tvStore;
    this.tvStoreName = tvStoreName;
    this.tvYouxiaotime = tvYouxiaotime;
    this.youxiaotime = youxiaotime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and its layout params are left to
    // whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the one place attachment happens; with
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.score_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreLogItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If count is missing, the method stops here and reports count, even when later ids are
      // missing too.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_youxiaotime;
      TextView tvYouxiaotime = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaotime == null) {
        break missingId;
      }

      id = R.id.youxiaotime;
      TextView youxiaotime = ViewBindings.findChildViewById(rootView, id);
      if (youxiaotime == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root element is
      // another type.
      return new ScoreLogItemBinding((RelativeLayout) rootView, count, tvCount, tvP, tvPirce,
          tvStore, tvStoreName, tvYouxiaotime, youxiaotime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
