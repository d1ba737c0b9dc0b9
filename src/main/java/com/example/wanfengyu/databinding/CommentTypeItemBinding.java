/*
 * Binds the comment_type_item layout, whose LinearLayout root holds a name TextView and a time
 * TextView. Both inflate overloads create the tree and delegate to bind. bind finds name, then
 * time, and constructs the immutable holder only when both exist. Otherwise it reports the first
 * missing id by resource name in a NullPointerException.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CommentTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private CommentTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being checked. A layout with time but no name fails at the first
    // lookup, so the message names name and time is never looked up.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast to LinearLayout is deferred until both children are found, so missing children
      // are reported before a wrong root type.
      return new CommentTypeItemBinding((LinearLayout) rootView, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
