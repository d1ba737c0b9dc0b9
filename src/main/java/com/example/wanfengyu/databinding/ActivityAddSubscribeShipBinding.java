/*
 * Binds the add-subscribe-ship layout, a LinearLayout root holding a nested action-bar binding, a
 * rounded image and an image list. The inflate overloads delegate to bind, which resolves the
 * three children in order. bind throws NullPointerException naming the first ID not found.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAddSubscribeShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included action-bar view.
   */
  @NonNull
  public final ActionBarBinding bar;

  /**
   * A RoundedImageView, found by the ID fiv.
   */
  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final RecyclerView imgRecycler;

  /**
   * Private, so instances come only from bind once all three children are found.
   */
  private ActivityAddSubscribeShipBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding bar, @NonNull RoundedImageView fiv,
      @NonNull RecyclerView imgRecycler) {
    this.rootView = rootView;
    this.bar = bar;
    this.fiv = fiv;
    this.imgRecycler = imgRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubscribeShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to the parent only here, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAddSubscribeShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_subscribe_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubscribeShipBinding bind(@NonNull View rootView) {
    int id;
    // If the bar and fiv are found but img_recycler is not, the block exits with id equal to
    // R.id.img_recycler, and that name is reported.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.fiv;
      RoundedImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new ActivityAddSubscribeShipBinding((LinearLayout) rootView, barBinding, fiv,
          imgRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
