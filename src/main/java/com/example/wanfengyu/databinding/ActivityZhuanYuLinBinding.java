/*
 * Wraps the activity_zhuan_yu_lin layout in a holder exposing twenty-one required child views: the
 * bar, wrapped in its own binding, plus five RelativeLayouts, ten TextViews, three ImageViews, one
 * RoundedImageView and one LinearLayout. inflate builds the tree and hands it to bind, which
 * resolves each child by id in declaration order. bind either returns a fully populated holder or
 * throws naming the first missing id. Fields are final and set once in the private constructor, so
 * a holder keeps the views of the tree it was bound to.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZhuanYuLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bar view wrapped in its own binding type, not the raw View found in the tree.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final RelativeLayout btnApp;

  @NonNull
  public final RelativeLayout btnDh;

  @NonNull
  public final RelativeLayout btnFankui;

  @NonNull
  public final RelativeLayout btnHuodong;

  @NonNull
  public final TextView intr;

  @NonNull
  public final TextView intr1;

  @NonNull
  public final TextView intr2;

  @NonNull
  public final TextView intr3;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * A LinearLayout nested inside the root, distinct from the root LinearLayout that getRoot
   * returns, because the lookup skips the root.
   */
  @NonNull
  public final LinearLayout tolayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvJl;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument. The
   * parameter order must match the call in bind exactly: many parameters share the TextView or
   * RelativeLayout type, so a swap would still compile.
   */
  private ActivityZhuanYuLinBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull RelativeLayout btnAdd, @NonNull RelativeLayout btnApp,
      @NonNull RelativeLayout btnDh, @NonNull RelativeLayout btnFankui,
      @NonNull RelativeLayout btnHuodong, @NonNull TextView intr, @NonNull TextView intr1,
      @NonNull TextView intr2, @NonNull TextView intr3, @NonNull ImageView ivAere,
      @NonNull ImageView ivGo, @NonNull ImageView ivbg, @NonNull RoundedImageView logo,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull LinearLayout tolayout, @NonNull TextView topTitle,
      @NonNull TextView tvJl) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnAdd = btnAdd;
    this.btnApp = btnApp;
    this.btnDh = btnDh;
    this.btnFankui = btnFankui;
    this.btnHuodong = btnHuodong;
    this.intr = intr;
    this.intr1 = intr1;
    this.intr2 = intr2;
    this.intr3 = intr3;
    this.ivAere = ivAere;
    this.ivGo = ivGo;
    this.ivbg = ivbg;
    this.logo = logo;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tolayout = tolayout;
    this.topTitle = topTitle;
    this.tvJl = tvJl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanYuLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanYuLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is done separately below, so the returned
    // root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_zhuan_yu_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanYuLinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so on a break id still holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      // The buttons are typed as RelativeLayout, so these ids must sit on RelativeLayout elements
      // or subclasses in the layout.
      id = R.id.btn_add;
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_app;
      RelativeLayout btnApp = ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btn_dh;
      RelativeLayout btnDh = ViewBindings.findChildViewById(rootView, id);
      if (btnDh == null) {
        break missingId;
      }

      id = R.id.btn_fankui;
      RelativeLayout btnFankui = ViewBindings.findChildViewById(rootView, id);
      if (btnFankui == null) {
        break missingId;
      }

      id = R.id.btn_huodong;
      RelativeLayout btnHuodong = ViewBindings.findChildViewById(rootView, id);
      if (btnHuodong == null) {
        break missingId;
      }

      id = R.id.intr;
      TextView intr = ViewBindings.findChildViewById(rootView, id);
      if (intr == null) {
        break missingId;
      }

      id = R.id.intr1;
      TextView intr1 = ViewBindings.findChildViewById(rootView, id);
      if (intr1 == null) {
        break missingId;
      }

      id = R.id.intr2;
      TextView intr2 = ViewBindings.findChildViewById(rootView, id);
      if (intr2 == null) {
        break missingId;
      }

      id = R.id.intr3;
      TextView intr3 = ViewBindings.findChildViewById(rootView, id);
      if (intr3 == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.logo;
      // The lookup result is assigned to RoundedImageView, so the element with this id must be
      // that class or a subclass, or the assignment throws ClassCastException.
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tolayout;
      // findChildViewById skips rootView itself, so this must be a descendant LinearLayout, not
      // the root.
      LinearLayout tolayout = ViewBindings.findChildViewById(rootView, id);
      if (tolayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, and the root cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityZhuanYuLinBinding((LinearLayout) rootView, binding_bar, btnAdd, btnApp,
          btnDh, btnFankui, btnHuodong, intr, intr1, intr2, intr3, ivAere, ivGo, ivbg, logo, title,
          title1, title2, title3, tolayout, topTitle, tvJl);
    }
    // Reached only through a break. If the first twenty lookups succeed and tv_jl is absent, the
    // message ends with tv_jl's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
