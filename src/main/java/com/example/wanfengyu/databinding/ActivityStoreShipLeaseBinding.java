/*
 * Binds the activity_store_ship_lease layout: a LinearLayout root holding an included bar layout,
 * a RoundedImageView and a RecyclerView. inflate creates the tree without attaching it during
 * inflation, then bind resolves the three ids in order. bind builds the instance only when all
 * three were found; otherwise it throws, naming the first absent id.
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

public final class ActivityStoreShipLeaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final RecyclerView imgRecycler;

  private ActivityStoreShipLeaseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStoreShipLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreShipLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_ship_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreShipLeaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The field keeps the ActionBarBinding built from this view rather than the raw view, so its
      // children are reached through that nested binding.
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.fiv;
      RoundedImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        // Lookups stop at the first null, so with both fiv and img_recycler missing only fiv is
        // reported.
        break missingId;
      }

      return new ActivityStoreShipLeaseBinding((LinearLayout) rootView, barBinding, fiv,
          imgRecycler);
    }
    // Reached only through a break, while id still holds the failed lookup; for img_recycler the
    // message would end in com.example.wanfengyu:id/img_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
