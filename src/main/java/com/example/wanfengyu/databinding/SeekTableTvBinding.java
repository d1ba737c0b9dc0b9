/*
 * Binds the seek_table_tv layout, which is a single TextView root; tagTv is that root, so there is
 * nothing to search for and bind only checks and casts.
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

public final class SeekTableTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTv;

  private SeekTableTvBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekTableTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekTableTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; attachToParent true with a null parent fails at the
    // addView call.
    View root = inflater.inflate(R.layout.seek_table_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekTableTvBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds, which would otherwise produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tagTv = (TextView) rootView;

    // Both constructor arguments are the same TextView instance.
    return new SeekTableTvBinding((TextView) rootView, tagTv);
  }
}
