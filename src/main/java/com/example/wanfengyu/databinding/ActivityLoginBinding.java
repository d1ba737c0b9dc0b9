/*
 * Typed handles to the views of the activity_login layout, all under a LinearLayout root: an
 * included bar wrapped in its own ActionBarBinding, three btn-prefixed TextViews, three EditTexts,
 * an inner LinearLayout and six more TextViews. inflate builds the tree and passes its root to
 * bind. bind looks up fourteen ids in a fixed order and either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find. Fields are final, so
 * a binding always refers to the views present when it was built.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * Binding for activity_login: password, SMS-code, register and reset forms share these views.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnQuick;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar, @NonNull TextView btnCode, @NonNull TextView btnLogin, @NonNull TextView btnQuick, @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull LinearLayout llCode, @NonNull TextView tvAgreement, @NonNull TextView tvCodeLogin, @NonNull TextView tvForget, @NonNull TextView tvPrivacy, @NonNull TextView tvPwdLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.btnQuick = btnQuick;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.llCode = llCode;
    this.tvAgreement = tvAgreement;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvPrivacy = tvPrivacy;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs. parent still
    // supplies layout params and must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar is bound first, and its own bind throws for a missing inner view, so an incomplete
      // bar fails before any login field is looked up.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_quick;
      TextView btnQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnQuick == null) {
        break missingId;
      }

      id = R.id.et_account;
      // Typed as EditText by generic inference from findChildViewById; if this id belongs to a
      // view of another type, a ClassCastException is thrown here rather than the missing-view
      // exception.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the root to be
      // a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, binding_bar, btnCode, btnLogin, btnQuick, etAccount, etCode, etPassword, llCode, tvAgreement, tvCodeLogin, tvForget, tvPrivacy, tvPwdLogin, tvRegister);
    }
    // Lookups run top to bottom, so when several views are absent only the first in that order is
    // named, e.g. tv_forget before tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
