/*
 * Binds the after-sale-commit layout: a LinearLayout root with a nested action-bar binding, a text
 * field, an image list and three text views. Both inflate overloads lead to bind. bind resolves
 * the six children in a fixed order and constructs the object only when all are present. On the
 * first absent child it throws NullPointerException carrying that child's resource name, and skips
 * the lookups after it.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityAfterSaleCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created from the included action-bar view.
   */
  @NonNull
  public final ActionBarBinding bar;

  /**
   * An EditText found by the ID editText.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView imgRecycler;

  /**
   * tvPrice, tvType and tvYuling are three TextViews found by the IDs tv_price, tv_type and
   * tv_yuling.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYuling;

  /**
   * Private; only bind builds instances, and only after every lookup has returned a view.
   */
  private ActivityAfterSaleCommitBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding bar, @NonNull EditText editText,
      @NonNull RecyclerView imgRecycler, @NonNull TextView tvPrice, @NonNull TextView tvType,
      @NonNull TextView tvYuling) {
    this.rootView = rootView;
    this.bar = bar;
    this.editText = editText;
    this.imgRecycler = imgRecycler;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvYuling = tvYuling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params. The root joins it through addView alone, and
   * that call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAfterSaleCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_after_sale_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleCommitBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which ID is reported. For example, if views through tv_price are
    // found but tv_type is missing, id equals R.id.tv_type at the break, and tv_yuling is never
    // looked up.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yuling;
      TextView tvYuling = ViewBindings.findChildViewById(rootView, id);
      if (tvYuling == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a view that is not a LinearLayout.
      return new ActivityAfterSaleCommitBinding((LinearLayout) rootView, barBinding, editText,
          imgRecycler, tvPrice, tvType, tvYuling);
    }
    // The failing ID becomes its package:type/entry resource name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
