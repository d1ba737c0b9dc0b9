/*
 * Binds the comment_type_botpopu layout, a RelativeLayout root with five required children, among
 * them a RecyclerView and a nested RelativeLayout bound as title. Callers get the tree from either
 * inflate overload, which hands the inflated root to bind. bind checks btn_close, btn_ok,
 * recycler, title and tv_name in that order and builds the holder only when all of them exist.
 * btnClose is an ImageView while btnOk is a TextView, so the two fields have different view types.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CommentTypeBotpopuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found by id, so title is a distinct child RelativeLayout rather than another reference to the
   * root.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  private CommentTypeBotpopuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOk, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.recycler = recycler;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTypeBotpopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTypeBotpopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent.
    // Attaching happens only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_type_botpopu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTypeBotpopuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id of the lookup in progress. With btn_close, btn_ok and recycler found but
    // title missing, id is R.id.title at the break, and tv_name is skipped.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a non-RelativeLayout root
      // would throw a ClassCastException.
      return new CommentTypeBotpopuBinding((RelativeLayout) rootView, btnClose, btnOk, recycler,
          title, tvName);
    }
    // The missing id is turned into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
