/*
 * Binds the comment_more layout, a LinearLayout root holding four TextViews. inflate creates the
 * tree and passes it to bind, which requires each of the four ids to be present before
 * constructing the holder. If any is absent, bind throws a NullPointerException naming the first
 * absent id, checked in the order btn_close, jubao, lahei, pingbi.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView jubao;

  @NonNull
  public final TextView lahei;

  @NonNull
  public final TextView pingbi;

  private CommentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView jubao, @NonNull TextView lahei, @NonNull TextView pingbi) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.jubao = jubao;
    this.lahei = lahei;
    this.pingbi = pingbi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A true attachToParent attaches the view here instead, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id follows the lookups. With btn_close and jubao found but lahei missing, id is R.id.lahei
    // when the break lands, and pingbi is never looked up.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.jubao;
      TextView jubao = ViewBindings.findChildViewById(rootView, id);
      if (jubao == null) {
        break missingId;
      }

      id = R.id.lahei;
      TextView lahei = ViewBindings.findChildViewById(rootView, id);
      if (lahei == null) {
        break missingId;
      }

      id = R.id.pingbi;
      TextView pingbi = ViewBindings.findChildViewById(rootView, id);
      if (pingbi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found; a root of another
      // type throws a ClassCastException at this point.
      return new CommentMoreBinding((LinearLayout) rootView, btnClose, jubao, lahei, pingbi);
    }
    // Turns the failing id into its resource name so the NullPointerException message points at
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
