/*
 * Wraps the c_type_itemhome layout, a single TextView that is both the root and btnGet, so the two
 * fields always name one object. Both inflate overloads lead into bind, which does no child
 * lookups.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wanfengyu.R;

public final class CTypeItemhomeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnGet;

  private CTypeItemhomeBinding(@NonNull TextView rootView, @NonNull TextView btnGet) {
    this.rootView = rootView;
    this.btnGet = btnGet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CTypeItemhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CTypeItemhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_type_itemhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CTypeItemhomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button, so any root that is not a TextView fails here with a
    // ClassCastException instead of a missing-view error.
    TextView btnGet = (TextView) rootView;

    return new CTypeItemhomeBinding((TextView) rootView, btnGet);
  }
}
