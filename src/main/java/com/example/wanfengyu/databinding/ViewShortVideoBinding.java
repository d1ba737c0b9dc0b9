/*
 * Binds the view_short_video layout, a FrameLayout root with a cover image and a
 * video_texture_view container, to typed fields. inflate builds the tree and passes it to bind,
 * which looks up both children and throws on the first one that is missing.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ViewShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * This field is typed as FrameLayout, so the view at video_texture_view must be a FrameLayout or
   * a subclass; the generic lookup result is cast when it is assigned.
   */
  @NonNull
  public final FrameLayout videoTextureView;

  private ViewShortVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull FrameLayout videoTextureView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this call returns the layout root; when asked, addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // cover_image is checked first, so a layout missing both children reports cover_image.
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.video_texture_view;
      FrameLayout videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      return new ViewShortVideoBinding((FrameLayout) rootView, coverImage, videoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
