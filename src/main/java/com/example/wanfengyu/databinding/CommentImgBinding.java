/*
 * Wraps the comment_img layout, whose root is itself the only bound view, an ImageView. inflate
 * builds the tree and hands it to bind, which checks the root and casts it, so img and getRoot
 * return the same object.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wanfengyu.R;

import java.util.Objects;

public final class CommentImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private CommentImgBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentImgBinding bind(@NonNull View rootView) {
    // There is no child lookup, so a null root is rejected here with a NullPointerException whose
    // message is "rootView". A root of another view type fails at the cast below with a
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    ImageView img = (ImageView) rootView;

    return new CommentImgBinding((ImageView) rootView, img);
  }
}
