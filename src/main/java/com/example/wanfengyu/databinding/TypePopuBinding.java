/*
 * Binds the type_popu layout into typed fields: a LinearLayout root, two text views and a
 * RecyclerView. inflate creates the tree and always defers to bind. bind checks the three children
 * in a fixed order and stops at the first one that is absent, so the reported id is the earliest
 * missing one in that order. The root is exposed twice, once through getRoot and once as the
 * public layout field.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class TypePopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView recover;

  @NonNull
  public final RecyclerView recycler;

  private TypePopuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView ok, @NonNull TextView recover, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.layout = layout;
    this.ok = ok;
    this.recover = recover;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypePopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypePopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching, and addView
    // does it below when asked.
    View root = inflater.inflate(R.layout.type_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypePopuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the layout field. A root of another type throws ClassCastException
      // here, before any child is looked up.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recover;
      TextView recover = ViewBindings.findChildViewById(rootView, id);
      if (recover == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new TypePopuBinding((LinearLayout) rootView, layout, ok, recover, recycler);
    }
    // This line is reached only through break, so id holds the child that was not found. For
    // example, with ok and recover present but recycler absent, the message names the recycler id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
