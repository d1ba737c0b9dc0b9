/*
 * Binds the add-hint layout, a LinearLayout root holding a nested action-bar binding and a content
 * text field. Both inflate overloads funnel into bind. bind resolves the bar first and then the
 * content field, and throws NullPointerException naming the first ID it cannot find.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityAddHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final EditText etContent;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityAddHintBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.bar = bar;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so the root is added to the parent exactly once, here. When
   * attachToParent is true the parent must not be null.
   */
  @NonNull
  public static ActivityAddHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHintBinding bind(@NonNull View rootView) {
    int id;
    // If the bar is present but et_content is not, id is left at R.id.et_content when the block is
    // exited, and that resource name goes into the exception message.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ActivityAddHintBinding((LinearLayout) rootView, barBinding, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
