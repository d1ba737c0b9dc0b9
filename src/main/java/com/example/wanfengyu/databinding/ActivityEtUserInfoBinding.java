/*
 * Binds the activity_et_user_info layout to six children: an included bar, two EditTexts, a
 * TextView named btnGetCode, a RelativeLayout named codeLayout and a hint TextView. Callers get an
 * instance from inflate or bind. bind requires all six IDs to be found under rootView and resolves
 * them in order; otherwise it throws, naming the first one missing.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityEtUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnGetCode;

  /**
   * codeLayout and etCode come from separate lookups, and this class does not check whether one
   * sits inside the other.
   */
  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvIntrHint;

  private ActivityEtUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnGetCode, @NonNull RelativeLayout codeLayout, @NonNull EditText et,
      @NonNull EditText etCode, @NonNull TextView tvIntrHint) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnGetCode = btnGetCode;
    this.codeLayout = codeLayout;
    this.et = et;
    this.etCode = etCode;
    this.tvIntrHint = tvIntrHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_et_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      // btnGetCode is looked up only after bar and its nested bind have both succeeded.
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_layout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // R.id.et and R.id.et_code are distinct IDs matched exactly, not by prefix, so et and etCode
      // are found independently of each other.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_intr_hint;
      TextView tvIntrHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrHint == null) {
        break missingId;
      }

      return new ActivityEtUserInfoBinding((LinearLayout) rootView, barBinding, btnGetCode,
          codeLayout, et, etCode, tvIntrHint);
    }
    // Only a null lookup leads here. A wrong view type fails earlier with ClassCastException, and
    // that message does not use this resource-name format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
