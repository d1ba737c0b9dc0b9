/*
 * Binds the comment_type_item1 layout: a LinearLayout root with two TextViews, name and time.
 * inflate creates the tree and passes it to bind. bind requires both ids and throws a
 * NullPointerException naming the first one not found. Its structure and lookups match
 * CommentTypeItemBinding; only the layout resource differs.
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

public final class CommentTypeItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private CommentTypeItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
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
  public static CommentTypeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTypeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. When attachToParent is true, the view is
    // added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.comment_type_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTypeItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id ends on the failing lookup. If name exists but time is missing, id is R.id.time at the
    // break, and the message names time.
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

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // a ClassCastException here.
      return new CommentTypeItem1Binding((LinearLayout) rootView, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
