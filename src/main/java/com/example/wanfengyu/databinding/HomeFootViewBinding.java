/*
 * Binds the home_foot_view layout, exposing its FrameLayout root twice, as getRoot() and as
 * footLayout, plus one TextView, text. bind takes footLayout from the root itself and looks up
 * only text, throwing a NullPointerException naming that id when it is absent.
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

public final class HomeFootViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footLayout;

  @NonNull
  public final TextView text;

  private HomeFootViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout footLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.footLayout = footLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFootViewBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than looked up, so a root that is not a FrameLayout fails
    // here with ClassCastException before any missing-id check runs.
    FrameLayout footLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HomeFootViewBinding((FrameLayout) rootView, footLayout, text);
    }
    // Reached only when text is absent, so the message always names the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
