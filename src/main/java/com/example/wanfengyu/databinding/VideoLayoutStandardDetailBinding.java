/*
 * Provides typed access to the video_layout_standard_detail layout. That layout holds eleven
 * required children: six ImageViews, a LinearLayout, two RelativeLayouts, a TextView and an
 * ENDownloadView. Views reach bind either through the inflate overloads or directly. bind checks
 * the eleven ids in a fixed order and then passes the views to the private constructor. A finished
 * instance therefore never holds a null view, and an incomplete layout fails with an exception
 * naming the first missing id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * A view binding class for the layout 'video_layout_standard_detail'.
 */
public final class VideoLayoutStandardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Despite its name this is an ImageView found by R.id.layout, not the root; the root is kept
   * only in rootView.
   */
  @NonNull
  public final ImageView layout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  /**
   * RelativeLayout child looked up by surface_container; this binding only holds the reference and
   * adds nothing to it.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  /**
   * Private; bind alone calls it, after confirming all eleven views exist.
   */
  private VideoLayoutStandardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ImageView layout,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.layout = layout;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.video_layout_standard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutStandardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id naming that lookup, and the code after the block
    // turns it into the message; a layout lacking both start and title reports start.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.layout;
      ImageView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all child checks, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new VideoLayoutStandardDetailBinding((RelativeLayout) rootView, back, backTiny, layout,
          layoutTop, loading, lockScreen, smallClose, start, surfaceContainer, thumb, title);
    }
    // getResourceName gives the package:type/entry form, so a missing lock_screen produces a name
    // ending in id/lock_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
