/*
 * Holds typed references to the fragment_my_comment layout: a nested binding over the view with id
 * nodata, a RecyclerView and a SmartRefreshLayout. inflate inflates without attaching, optionally
 * adds the root to the parent, then calls bind, which looks up each child in order and throws a
 * NullPointerException naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view but a NogDataLayoutBinding built over the child found under R.id.nodata.
   */
  @NonNull
  public final NogDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull NogDataLayoutBinding nodata, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nodata;
      // Looked up as a plain View, because only the nested binding needs a concrete type.
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      // Built before recycler and refreshview are looked up, so any failure inside
      // NogDataLayoutBinding.bind surfaces before those lookups run.
      NogDataLayoutBinding binding_nodata = NogDataLayoutBinding.bind(nodata);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshview;
      SmartRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      return new FragmentMyCommentBinding((LinearLayout) rootView, binding_nodata, recycler,
          refreshview);
    }
    // id still holds whichever of the three ids failed, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
