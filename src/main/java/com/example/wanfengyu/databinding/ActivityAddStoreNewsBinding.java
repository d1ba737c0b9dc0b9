/*
 * Binds the add-store-news layout: a LinearLayout root with a nested action-bar binding, a content
 * field and two lists. inflate leads to bind, which looks up bar, dc_recy, et_content and
 * img_recycler in that order. It throws NullPointerException for the first one that is absent, so
 * an instance exists only when all four are found.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityAddStoreNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  /**
   * dcRecy and imgRecycler are two separate RecyclerViews, found by the IDs dc_recy and
   * img_recycler.
   */
  @NonNull
  public final RecyclerView dcRecy;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView imgRecycler;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private ActivityAddStoreNewsBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull RecyclerView dcRecy, @NonNull EditText etContent,
      @NonNull RecyclerView imgRecycler) {
    this.rootView = rootView;
    this.bar = bar;
    this.dcRecy = dcRecy;
    this.etContent = etContent;
    this.imgRecycler = imgRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params during inflation, but the root is attached only by the addView
   * below. That call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAddStoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_store_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreNewsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If bar and dc_recy resolve but et_content does not, the
    // break leaves id at R.id.et_content for the message.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.dc_recy;
      RecyclerView dcRecy = ViewBindings.findChildViewById(rootView, id);
      if (dcRecy == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAddStoreNewsBinding((LinearLayout) rootView, barBinding, dcRecy, etContent,
          imgRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
