/*
 * Binds community_top_view, a FrameLayout root that is also exposed as topLayout, with one
 * required TextView. inflate builds the tree and delegates to bind. With a single lookup, bind
 * throws directly instead of using a labeled block to track which id failed.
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

public final class CommunityTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final FrameLayout topLayout;

  private CommunityTopViewBinding(@NonNull FrameLayout rootView, @NonNull TextView text,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.text = text;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopViewBinding bind(@NonNull View rootView) {
    // The only child lookup; if text is absent, the NullPointerException below names it through
    // getResourceName.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the text check, so a missing text view is reported before a
    // non-FrameLayout root throws a ClassCastException; topLayout and getRoot return the same
    // view.
    FrameLayout topLayout = (FrameLayout) rootView;

    return new CommunityTopViewBinding((FrameLayout) rootView, text, topLayout);
  }
}
