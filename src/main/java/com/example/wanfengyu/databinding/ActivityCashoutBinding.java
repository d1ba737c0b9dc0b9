/*
 * Binds the activity_cashout layout. bind finds the included bar and wraps it in an
 * ActionBarBinding, then finds btn_tx1, card_layout, tv_card and tv_daozhangyhk, throwing with the
 * resource name of the first one absent. A built instance holds only non-null references and does
 * no later lookups.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included bar's binding; its children are reached through it rather than through this class.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnTx1;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDaozhangyhk;

  private ActivityCashoutBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnTx1, @NonNull RelativeLayout cardLayout, @NonNull TextView tvCard,
      @NonNull TextView tvDaozhangyhk) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnTx1 = btnTx1;
    this.cardLayout = cardLayout;
    this.tvCard = tvCard;
    this.tvDaozhangyhk = tvDaozhangyhk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the new root; when attachToParent is
    // true, addView does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up bar, btn_tx1, card_layout, tv_card and tv_daozhangyhk in that order. With tv_card
    // missing, the chain breaks there and the message names tv_card even if tv_daozhangyhk is also
    // missing.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.btn_tx1;
      TextView btnTx1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTx1 == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_daozhangyhk;
      TextView tvDaozhangyhk = ViewBindings.findChildViewById(rootView, id);
      if (tvDaozhangyhk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new ActivityCashoutBinding((LinearLayout) rootView, barBinding, btnTx1, cardLayout,
          tvCard, tvDaozhangyhk);
    }
    // getResourceName converts the stored id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
