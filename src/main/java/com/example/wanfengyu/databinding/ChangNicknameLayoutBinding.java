/*
 * Binds the chang_nickname_layout layout, a FrameLayout root with one required TextView,
 * change_nickname. The inflate overloads inflate it without attaching and pass the root to bind,
 * which throws if that TextView cannot be found.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ChangNicknameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changeNickname;

  private ChangNicknameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView changeNickname) {
    this.rootView = rootView;
    this.changeNickname = changeNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout itself. With true, inflate would return
    // the parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.chang_nickname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangNicknameLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.change_nickname;
      // A view under this id whose class is not TextView throws ClassCastException on assignment
      // instead of the missing-view error.
      TextView changeNickname = ViewBindings.findChildViewById(rootView, id);
      if (changeNickname == null) {
        break missingId;
      }

      return new ChangNicknameLayoutBinding((FrameLayout) rootView, changeNickname);
    }
    // Only change_nickname is looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
