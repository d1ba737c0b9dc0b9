/*
 * Typed handles to four views of the action_bar layout plus its RelativeLayout root. inflate
 * builds the tree from R.layout.action_bar and passes its root to bind. bind looks each id up in a
 * fixed order and either returns a binding whose fields are all set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * Holds the views of action_bar, the title bar included as {@code bar} by most screens: back
 * button, right-hand image, right-hand text button and the page title.
 */
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final TextView barMore;

  @NonNull
  public final TextView rightText;

  /**
   * Private, so instances only come from bind, which has already checked every argument.
   */
  private ActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView barImage, @NonNull TextView barMore, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.barImage = barImage;
    this.barMore = barMore;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root, not the parent,
    // and the attaching is then done by hand. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.barImage;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.bar_more;
      TextView barMore = ViewBindings.findChildViewById(rootView, id);
      if (barMore == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other root type throws
      // ClassCastException here.
      return new ActionBarBinding((RelativeLayout) rootView, backBtn, barImage, barMore, rightText);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
