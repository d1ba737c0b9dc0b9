/*
 * Binds the vip_order_item layout to typed fields: a RelativeLayout root, the del ImageView, two
 * plain View children and eight TextViews. bind resolves all eleven ids from del to youxiaotime
 * and throws on the first missing one. The inflate overloads only create the tree and feed it to
 * bind, so a tree inflated here fails the same way as one bound directly.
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

public final class VipOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  /**
   * Plain View type: any widget class at lin1 or line binds without a cast error.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvYouxiaotime;

  @NonNull
  public final TextView youxiaotime;

  /**
   * Callable only from bind, after each argument has been found non-null, so no instance carries a
   * missing view.
   */
  private VipOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull View lin1, @NonNull View line, @NonNull TextView time, @NonNull TextView tvOrderNum,
      @NonNull TextView tvP, @NonNull TextView tvPirce, @NonNull TextView tvStore,
      @NonNull TextView tvStoreName, @NonNull TextView tvYouxiaotime,
      @NonNull TextView youxiaotime) {
    this.rootView = rootView;
    this.del = del;
    this.lin1 = lin1;
    this.line = line;
    this.time = time;
    this.tvOrderNum = tvOrderNum;
    this.tvP = tvP;
    this.tvPirce = tvPirce;
    this.tvStore = tvStore;
    this.tvStoreName = tvStoreName;
    this.tvYouxiaotime = tvYouxiaotime;
    this.youxiaotime = youxiaotime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to supply layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the item root, which bind's
    // RelativeLayout cast needs. Attaching is done separately through addView, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.vip_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipOrderItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Each lookup stores its id before searching, so on any break id names the view that was not
    // found; for example, a tree missing only time passes del, lin1 and line and breaks at the
    // fourth lookup.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_youxiaotime;
      TextView tvYouxiaotime = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaotime == null) {
        break missingId;
      }

      id = R.id.youxiaotime;
      TextView youxiaotime = ViewBindings.findChildViewById(rootView, id);
      if (youxiaotime == null) {
        break missingId;
      }

      // All eleven views exist at this point; only the RelativeLayout cast of the root can still
      // fail.
      return new VipOrderItemBinding((RelativeLayout) rootView, del, lin1, line, time, tvOrderNum,
          tvP, tvPirce, tvStore, tvStoreName, tvYouxiaotime, youxiaotime);
    }
    // Converts the failing id to its package:id/entry form, for example
    // com.example.wanfengyu:id/time in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
