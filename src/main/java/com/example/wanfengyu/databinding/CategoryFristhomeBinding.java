/*
 * Binds the category_fristhome layout, a RelativeLayout root with one required RecyclerView under
 * id recycler_v. Both inflate overloads end in bind, which returns the binding or throws when that
 * view is absent.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CategoryFristhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerV;

  private CategoryFristhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerV) {
    this.rootView = rootView;
    this.recyclerV = recyclerV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFristhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFristhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_fristhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFristhomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_v;
      // Here the recycler_v id must resolve to a RecyclerView, not the TagFlowLayout that
      // category_frist uses under the same id, or the assignment throws ClassCastException.
      RecyclerView recyclerV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerV == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new CategoryFristhomeBinding((RelativeLayout) rootView, recyclerV);
    }
    // With a single lookup, id can only be R.id.recycler_v here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
