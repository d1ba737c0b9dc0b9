/*
 * Holds typed references to the views of the activity_goods_comment layout, reached through
 * inflate or directly through bind. bind finds the ten required children by ID in a fixed order.
 * The bar element is found as a plain view and wrapped in its own ActionBarBinding, so this object
 * nests that binding instead of holding the bar view. Any view that is not found stops the search,
 * and its resource name is thrown in a NullPointerException.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind after all lookups and the nested bar binding have
   * succeeded.
   */
  private ActivityGoodsCommentBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull EditText editText, @NonNull RoundedImageView img,
      @NonNull RecyclerView imgRecycler, @NonNull LinearLayout layout, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView price, @NonNull ImageView star,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.bar = bar;
    this.editText = editText;
    this.img = img;
    this.imgRecycler = imgRecycler;
    this.layout = layout;
    this.name = name;
    this.num = num;
    this.price = price;
    this.star = star;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the layout's own root is returned; when attachToParent
    // is true, parent must be non-null, since addView then adds the root to it.
    View root = inflater.inflate(R.layout.activity_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // id is set before each lookup, so after a break it names the failed view; for example, with
    // img missing, bar and editText pass, and the exception reports R.id.img.
    missingId: {
      id = R.id.bar;
      // A missing bar breaks out before ActionBarBinding.bind is ever called, so no nested binding
      // is made from a null view.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Runs inside the block before the remaining lookups, so anything it raises surfaces ahead
      // of a missing editText or any later view.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; the bar argument is the nested binding
      // made above, not the raw view.
      return new ActivityGoodsCommentBinding((LinearLayout) rootView, binding_bar, editText, img,
          imgRecycler, layout, name, num, price, star, type);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
