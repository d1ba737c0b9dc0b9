/*
 * Collects the views of the updata_app_hint layout under a RelativeLayout root: a progress bar, a
 * container for the button row and several text views. The inflate overloads produce the view tree
 * and pass it to bind. bind resolves seven children by id, one after another, and builds the
 * object only when every one is found. The fields are final and set once in the private
 * constructor, so an instance can only be obtained through bind.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class UpdataAppHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView hintC;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProgress;

  private UpdataAppHintBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar bar,
      @NonNull TextView btnCancel, @NonNull TextView btnCopy, @NonNull TextView hintC,
      @NonNull LinearLayout llBtn, @NonNull TextView tvHint, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.hintC = hintC;
    this.llBtn = llBtn;
    this.tvHint = tvHint;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataAppHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataAppHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params fit it. false keeps the inflater from
    // attaching, and the explicit addView below attaches instead when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.updata_app_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataAppHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      // The returned type is inferred from the variable, so a view found under this id but of a
      // different class raises ClassCastException here rather than returning null.
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.hint_c;
      TextView hintC = ViewBindings.findChildViewById(rootView, id);
      if (hintC == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new UpdataAppHintBinding((RelativeLayout) rootView, bar, btnCancel, btnCopy, hintC,
          llBtn, tvHint, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, when
    // only the last lookup fails, the message names the tv_progress entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
