/*
 * Binds the fragment_goods_comment layout, a LinearLayout root holding one SwipeRecyclerView, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds the recycler or
 * throws with the id's resource name, so a returned binding always has it.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recycler;

  private FragmentGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only provides layout parameters; when attachToParent is true
    // the view is added below, and a null parent would then fail.
    View root = inflater.inflate(R.layout.fragment_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast directly, so the layout's top element must be a LinearLayout or
      // ClassCastException follows.
      return new FragmentGoodsCommentBinding((LinearLayout) rootView, recycler);
    }
    // With only one lookup, reaching here always means R.id.recycler was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
