/*
 * Binds the activity_lives_list layout: inflate builds the tree, and bind resolves ten ids under
 * the LinearLayout root in declaration order, the first being an included bar wrapped by
 * ActionBarBinding.bind. The other nine are plain views, three LinearLayouts, three ImageViews, a
 * TextView, a RecyclerView and a SmartRefreshLayout, stored as public final fields. Construction
 * succeeds only when every lookup does; otherwise the first missing id becomes a resource name in
 * a thrown NullPointerException.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLivesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar, not a View; its child views are reached through it.
   */
  @NonNull
  public final ActionBarBinding bar;

  /**
   * This field is filled from the id btn_, with a trailing underscore, not from an id named btn.
   */
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final LinearLayout btnG;

  @NonNull
  public final LinearLayout btnH;

  @NonNull
  public final ImageView dU;

  @NonNull
  public final ImageView ivG;

  @NonNull
  public final ImageView ivH;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so a binding only exists once bind has resolved all ten entries.
   */
  private ActivityLivesListBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull LinearLayout btn, @NonNull LinearLayout btnG, @NonNull LinearLayout btnH,
      @NonNull ImageView dU, @NonNull ImageView ivG, @NonNull ImageView ivH,
      @NonNull TextView name, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.bar = bar;
    this.btn = btn;
    this.btnG = btnG;
    this.btnH = btnH;
    this.dU = dU;
    this.ivG = ivG;
    this.ivH = ivH;
    this.name = name;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind needs; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_lives_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivesListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Each id is set before its search; if the layout had everything except iv_h, the checks for
    // bar through iv_g pass and the throw reports iv_h.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Binding the include here means any failure inside bar surfaces before btn_ and the later
      // ids are checked.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_g;
      LinearLayout btnG = ViewBindings.findChildViewById(rootView, id);
      if (btnG == null) {
        break missingId;
      }

      id = R.id.btn_h;
      LinearLayout btnH = ViewBindings.findChildViewById(rootView, id);
      if (btnH == null) {
        break missingId;
      }

      id = R.id.d_u;
      ImageView dU = ViewBindings.findChildViewById(rootView, id);
      if (dU == null) {
        break missingId;
      }

      id = R.id.iv_g;
      ImageView ivG = ViewBindings.findChildViewById(rootView, id);
      if (ivG == null) {
        break missingId;
      }

      id = R.id.iv_h;
      ImageView ivH = ViewBindings.findChildViewById(rootView, id);
      if (ivH == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityLivesListBinding((LinearLayout) rootView, binding_bar, btn, btnG, btnH, dU,
          ivG, ivH, name, recyclerview, smartRefresh);
    }
    // getResourceName maps the int left in id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
