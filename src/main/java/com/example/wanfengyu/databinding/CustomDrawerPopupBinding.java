/*
 * Binds the custom_drawer_popup layout, whose root is a LinearLayout, to five child LinearLayouts
 * named btn through btn4. inflate creates the tree and calls bind, which finds the five children
 * by id in that order. bind returns a binding only when all five exist and otherwise throws with
 * the name of the first one missing. getRoot returns the top container.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CustomDrawerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five btn fields is a LinearLayout container, not a Button, so any click handling
   * is attached to the whole container.
   */
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final LinearLayout btn4;

  private CustomDrawerPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull LinearLayout btn3,
      @NonNull LinearLayout btn4) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, which
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_drawer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawerPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is stored, so a break leaves id naming the first missing
    // container. For example, if btn2 is absent, btn and btn1 have matched and the message reports
    // btn2.
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      LinearLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      // Reached only with all five found; the root cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      return new CustomDrawerPopupBinding((LinearLayout) rootView, btn, btn1, btn2, btn3, btn4);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
