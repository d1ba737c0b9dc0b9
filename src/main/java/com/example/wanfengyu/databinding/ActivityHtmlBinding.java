/*
 * Binds the activity_html layout: a LinearLayout root holding an included bar, exposed as an
 * ActionBarBinding, and a WebView. bind looks up bar first, wraps it, then finds webView. The
 * first missing id stops the lookup and is reported by name in a NullPointerException.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final WebView webView;

  private ActivityHtmlBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bar = bar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as this layout's root; the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // If bar resolves but webView does not, id holds R.id.webView at the break, and that name is
    // reported.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The include is bound before webView is searched, so an error raised by this call comes
      // first.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with both views present; the root must be a LinearLayout for the cast.
      return new ActivityHtmlBinding((LinearLayout) rootView, binding_bar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
