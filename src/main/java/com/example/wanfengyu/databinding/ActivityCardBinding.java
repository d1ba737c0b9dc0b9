/*
 * Binds the activity_card layout. bind resolves the included bar into an ActionBarBinding and
 * finds the card_num, iv_card and tv_card_name views, stopping with an exception at the first view
 * not found. inflate builds the tree and hands its root to bind.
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

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include's binding, built by ActionBarBinding.bind inside this class's bind.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardName;

  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView cardNum, @NonNull ImageView ivCard, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardNum = cardNum;
    this.ivCard = ivCard;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView rather than by the inflater, which keeps the returned view the
    // inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_card is absent, card_num has already been found, id holds R.id.iv_card at the break,
    // and tv_card_name is never checked.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; the root's LinearLayout type is assumed by the
      // cast.
      return new ActivityCardBinding((LinearLayout) rootView, barBinding, cardNum, ivCard,
          tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
