/*
 * Binds the views of R.layout.activity_comment_re: a LinearLayout root holding an action bar, a
 * FrameLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes it to
 * bind. bind looks up the four ids in order, wraps bar in an ActionBarBinding, and returns a
 * binding only if every view exists; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommentReBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final FrameLayout btnEt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityCommentReBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull FrameLayout btnEt, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnEt = btnEt;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_comment_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentReBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the absent view. For
    // example, if bar and btn_et exist but recycler does not, id is R.id.recycler.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar view is bound through ActionBarBinding before btn_et is searched.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_et;
      FrameLayout btnEt = ViewBindings.findChildViewById(rootView, id);
      if (btnEt == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityCommentReBinding((LinearLayout) rootView, binding_bar, btnEt, recycler,
          refreshview);
    }
    // Resolves the numeric id to its resource name so the exception names the view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
