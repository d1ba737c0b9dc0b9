/*
 * Binds the activity_dcyddetail layout to six children: an included bar wrapped in
 * ActionBarBinding, four TextViews whose names begin with btn, and a RecyclerView. The inflate
 * overloads build the tree and defer to bind. bind checks the six children in order and throws on
 * the first absent ID, so the resulting object holds only references that were found.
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

public final class ActivityDcyddetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  /**
   * The btn fields are declared as TextView, and this class sets no listeners or text on any of
   * them.
   */
  @NonNull
  public final TextView btnDianp;

  @NonNull
  public final TextView btnLianxi;

  @NonNull
  public final TextView btnStore;

  @NonNull
  public final TextView btnYuding;

  @NonNull
  public final RecyclerView recycler;

  private ActivityDcyddetailBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnDianp, @NonNull TextView btnLianxi, @NonNull TextView btnStore,
      @NonNull TextView btnYuding, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnDianp = btnDianp;
    this.btnLianxi = btnLianxi;
    this.btnStore = btnStore;
    this.btnYuding = btnYuding;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcyddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcyddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind runs on the same root whether or not
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dcyddetail, parent, false);
    // addView runs before bind. If bind then throws for a missing child, root stays added to
    // parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcyddetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null check jumps to the shared error path instead of throwing inline, so a single
    // message format covers all six IDs. The first failing check also prevents any later ones from
    // running.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.btn_dianp;
      TextView btnDianp = ViewBindings.findChildViewById(rootView, id);
      if (btnDianp == null) {
        break missingId;
      }

      id = R.id.btn_lianxi;
      TextView btnLianxi = ViewBindings.findChildViewById(rootView, id);
      if (btnLianxi == null) {
        break missingId;
      }

      id = R.id.btn_store;
      TextView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btn_yuding;
      TextView btnYuding = ViewBindings.findChildViewById(rootView, id);
      if (btnYuding == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast is the last step that can fail, after all six children have been resolved.
      return new ActivityDcyddetailBinding((LinearLayout) rootView, barBinding, btnDianp, btnLianxi,
          btnStore, btnYuding, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing recycler, the message is the fixed prefix followed by a resource name ending
    // in id/recycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
