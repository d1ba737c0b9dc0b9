/*
 * Inflates or wraps the goods_comment_item layout and exposes its eight named child views as typed
 * final fields. Both inflate overloads end in bind. bind looks each id up in a fixed order and
 * either builds the object or throws, naming the first id it could not find. The layout root must
 * be a LinearLayout, because bind casts the root view to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of goods_comment_item; every field is non-null because bind throws rather than
 * return a partial binding.
 */
public final class GoodsCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ref;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final CircleImageView userimg;

  /**
   * Private, so bind is the only path to an instance, and it reaches this only after all eight
   * lookups return non-null.
   */
  private GoodsCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RecyclerView imgRecycler, @NonNull ImageView ivMore, @NonNull TextView ref,
      @NonNull TextView time, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull CircleImageView userimg) {
    this.rootView = rootView;
    this.content = content;
    this.imgRecycler = imgRecycler;
    this.ivMore = ivMore;
    this.ref = ref;
    this.time = time;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.userimg = userimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without adding it; addView below attaches it only on request. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.goods_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // break skips the return and lands on the throw. The return is the only normal exit, and id is
    // declared outside the block so the failing id is still readable after the break.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Example: if content exists but img_recycler does not, id holds R.id.img_recycler when the
      // break fires, and the six later ids are never looked up.
      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ref;
      TextView ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.userimg;
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      // If the root is another view type, this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new GoodsCommentItemBinding((LinearLayout) rootView, content, imgRecycler, ivMore, ref,
          time, tvName, tvTag, userimg);
    }
    // getResourceName gives a package:type/entry name, so the example above yields a message
    // ending in id/img_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
