/*
 * Binds the address layout: a LinearLayout root with two nested bindings, one for the action bar
 * and one for a no-data view, plus a list and a SmartRefreshLayout pull-to-refresh container. The
 * inflate overloads end in bind. bind finds bar, nodata, recycler and refreshview in that order,
 * wrapping the two included views in their own bindings. It throws NullPointerException naming the
 * first ID it cannot find.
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

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  /**
   * A nested NogDataLayoutBinding, built from the included view with ID nodata, not a plain view.
   */
  @NonNull
  public final NogDataLayoutBinding nodata;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A SmartRefreshLayout container found by the ID refreshview.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull NogDataLayoutBinding nodata, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.bar = bar;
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
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to the parent only through the explicit addView, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Both nested bindings follow the same steps: find the included view, break if it is absent,
    // then bind it. If bar resolves but nodata does not, id stays at R.id.nodata.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      // The no-data binding is built only after its view has been found, so
      // NogDataLayoutBinding.bind is never given null.
      NogDataLayoutBinding nodataBinding = NogDataLayoutBinding.bind(nodata);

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

      // The root cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new ActivityAddressBinding((LinearLayout) rootView, barBinding, nodataBinding, recycler,
          refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
