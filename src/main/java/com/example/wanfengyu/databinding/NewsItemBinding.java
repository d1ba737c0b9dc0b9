/*
 * Gives typed access to the views of the news_item layout. Both inflate overloads inflate the
 * layout and hand its root to bind, which looks up content, line2, time and tv_type and builds the
 * binding only if all four exist, throwing otherwise; callers then use the public fields and
 * getRoot.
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

/**
 * Holds the views of news_item; every field is non-null because bind throws rather than return a
 * partial binding.
 */
public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvType;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull View line2, @NonNull TextView time, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.line2 = line2;
    this.time = time;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is not attached
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params shape the root, while the actual
    // add is done below only on request.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still naming that
    // view; the return inside is reached only when every lookup succeeded.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new NewsItemBinding((LinearLayout) rootView, content, line2, time, tvType);
    }
    // Turns the numeric id into its full resource name for the message, such as one ending in
    // id/tv_type when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
