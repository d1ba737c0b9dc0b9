/*
 * Holds direct references to the twelve child views of a cashout_log_item row under a
 * RelativeLayout root, so callers can set text without repeated lookups. Both inflate overloads
 * inflate the layout and pass the result to bind. bind resolves each id in a fixed order and
 * returns a binding only when all twelve are present; otherwise it throws, naming the first id it
 * could not find.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CashoutLogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countNum;

  /**
   * Typed as plain View, so a widget of any class under this id is accepted.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView stauts;

  @NonNull
  public final TextView tvCardOder;

  @NonNull
  public final TextView tvCardYh;

  @NonNull
  public final TextView tvCardYhName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShouxuf;

  @NonNull
  public final TextView tvShouxufNum;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTime;

  private CashoutLogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView countNum,
      @NonNull View lin1, @NonNull View line, @NonNull TextView stauts,
      @NonNull TextView tvCardOder, @NonNull TextView tvCardYh, @NonNull TextView tvCardYhName,
      @NonNull TextView tvCount, @NonNull TextView tvShouxuf, @NonNull TextView tvShouxufNum,
      @NonNull TextView tvT, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.countNum = countNum;
    this.lin1 = lin1;
    this.line = line;
    this.stauts = stauts;
    this.tvCardOder = tvCardOder;
    this.tvCardYh = tvCardYh;
    this.tvCardYhName = tvCardYhName;
    this.tvCount = tvCount;
    this.tvShouxuf = tvShouxuf;
    this.tvShouxufNum = tvShouxufNum;
    this.tvT = tvT;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, if asked for, is done by addView
    // below, so bind always receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.cashout_log_item, parent, false);
    // If attachToParent is true and parent is null, this call fails, so callers that pass true
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutLogItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skips the constructor and
    // falls through to the error below. Reaching the return means every view was found.
    missingId: {
      id = R.id.count_num;
      // The result type comes from the variable, so a view of another class under this id throws
      // ClassCastException rather than reaching the missing-view path.
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.stauts;
      TextView stauts = ViewBindings.findChildViewById(rootView, id);
      if (stauts == null) {
        break missingId;
      }

      id = R.id.tv_card_oder;
      TextView tvCardOder = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOder == null) {
        break missingId;
      }

      id = R.id.tv_card_yh;
      TextView tvCardYh = ViewBindings.findChildViewById(rootView, id);
      if (tvCardYh == null) {
        break missingId;
      }

      id = R.id.tv_card_yh_name;
      TextView tvCardYhName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardYhName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_shouxuf;
      TextView tvShouxuf = ViewBindings.findChildViewById(rootView, id);
      if (tvShouxuf == null) {
        break missingId;
      }

      id = R.id.tv_shouxuf_num;
      TextView tvShouxufNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShouxufNum == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all child lookups have succeeded.
      return new CashoutLogItemBinding((RelativeLayout) rootView, countNum, lin1, line, stauts,
          tvCardOder, tvCardYh, tvCardYhName, tvCount, tvShouxuf, tvShouxufNum, tvT, tvTime);
    }
    // Because id is updated before each lookup, it names the view that failed. For example, with
    // count_num and lin1 present but line absent, id is R.id.line, and the message ends with its
    // full resource name in the form package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
