/*
 * Gives typed access to the views of the activity_wallet layout. inflate builds the tree from that
 * layout, optionally attaches it to a parent, and passes the root to bind. bind looks up fifteen
 * child ids, wraps the view with id bar in an ActionBarBinding, and only then calls the private
 * constructor. Because construction happens only after every lookup succeeds, each public field of
 * an instance refers to a real view.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding bar;

  /**
   * btnTx and btnTx1 are typed TextView, so bind accepts any TextView subclass under those ids; a
   * view of another type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView btnTx;

  @NonNull
  public final TextView btnTx1;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivmore;

  @NonNull
  public final ImageView ivmore1;

  /**
   * Kept as a plain View, so a view of any class under the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvLj;

  @NonNull
  public final TextView tvLjsy;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYueDw;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final TextView tvZye;

  /**
   * Thirteen of the fifteen view parameters are TextView or ImageView, so the order here and in
   * the call from bind must match. A swap would still compile and silently mix up fields.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnTx, @NonNull TextView btnTx1, @NonNull ImageView ivCard,
      @NonNull ImageView ivCard1, @NonNull ImageView ivmore, @NonNull ImageView ivmore1,
      @NonNull View line, @NonNull TextView tvAddCard, @NonNull TextView tvLj,
      @NonNull TextView tvLjsy, @NonNull TextView tvYue, @NonNull TextView tvYueDw,
      @NonNull TextView tvZy, @NonNull TextView tvZye) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnTx = btnTx;
    this.btnTx1 = btnTx1;
    this.ivCard = ivCard;
    this.ivCard1 = ivCard1;
    this.ivmore = ivmore;
    this.ivmore1 = ivmore1;
    this.line = line;
    this.tvAddCard = tvAddCard;
    this.tvLj = tvLj;
    this.tvLjsy = tvLjsy;
    this.tvYue = tvYue;
    this.tvYueDw = tvYueDw;
    this.tvZy = tvZy;
    this.tvZye = tvZye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the result is unattached and its root's layout_ attributes are not
   * applied against any container.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: inflating with false and calling addView
    // below keeps attaching separate from binding. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The included action bar is bound at once; ActionBarBinding.bind throws for its own missing
      // children before the wallet's later ids are checked.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btn_tx;
      TextView btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.btn_tx1;
      TextView btnTx1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTx1 == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_card1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.ivmore;
      ImageView ivmore = ViewBindings.findChildViewById(rootView, id);
      if (ivmore == null) {
        break missingId;
      }

      id = R.id.ivmore1;
      ImageView ivmore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivmore1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_add_card;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_lj;
      TextView tvLj = ViewBindings.findChildViewById(rootView, id);
      if (tvLj == null) {
        break missingId;
      }

      id = R.id.tv_ljsy;
      TextView tvLjsy = ViewBindings.findChildViewById(rootView, id);
      if (tvLjsy == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yue_dw;
      TextView tvYueDw = ViewBindings.findChildViewById(rootView, id);
      if (tvYueDw == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      id = R.id.tv_zye;
      TextView tvZye = ViewBindings.findChildViewById(rootView, id);
      if (tvZye == null) {
        break missingId;
      }

      // Only now is the root cast to LinearLayout, after all fifteen lookups have passed.
      return new ActivityWalletBinding((LinearLayout) rootView, binding_bar, btnTx, btnTx1, ivCard,
          ivCard1, ivmore, ivmore1, line, tvAddCard, tvLj, tvLjsy, tvYue, tvYueDw, tvZy, tvZye);
    }
    // For instance, with tv_yue absent, id equals R.id.tv_yue and the message ends with
    // com.example.wanfengyu:id/tv_yue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
