/*
 * Gives typed access to the store_item row. inflate builds the layout and bind resolves seven
 * views, content, img, ll_tag, name, tag, time and tv_bt_tag, creating the binding only when all
 * are present and throwing on the first missing one. Callers fill the public fields and use
 * getRoot as the row.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of store_item; every field is non-null because bind throws rather than return a
 * partial binding.
 */
public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as CircleImageView, so the view with id img must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tvBtTag;

  private StoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CircleImageView img, @NonNull LinearLayout llTag, @NonNull TextView name,
      @NonNull TextView tag, @NonNull TextView time, @NonNull ImageView tvBtTag) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.llTag = llTag;
    this.name = name;
    this.tag = tag;
    this.time = time;
    this.tvBtTag = tvBtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; the row is added in the next step only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow the order below; the first missing id breaks out with id set to it, so with
    // img and tag both missing the message names img.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      // findChildViewById is generic, so its result is cast to CircleImageView at this assignment.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag;
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root must be a LinearLayout
      // for this cast.
      return new StoreItemBinding((LinearLayout) rootView, content, img, llTag, name, tag, time,
          tvBtTag);
    }
    // getResourceName gives the readable name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
