/*
 * Inflates or wraps the map_marker_layout layout and gathers typed references to its twelve named
 * child views under a RelativeLayout root: seven TextViews, three ImageViews and two
 * RelativeLayouts. Either inflate overload produces the root and passes it to bind. bind looks up
 * every id in a fixed order and either returns a complete binding or throws, naming the first id
 * that is absent. The references never change once set, since the constructor is private and all
 * fields are final.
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

public final class MapMarkerLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDh;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final RelativeLayout nLyout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvChi;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final TextView tvZhu;

  private MapMarkerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDh, @NonNull TextView content, @NonNull ImageView ivAere,
      @NonNull RelativeLayout nLyout, @NonNull ImageView start, @NonNull RelativeLayout title,
      @NonNull TextView tvChi, @NonNull TextView tvJl, @NonNull TextView tvName,
      @NonNull TextView tvRz, @NonNull TextView tvZhu) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDh = btnDh;
    this.content = content;
    this.ivAere = ivAere;
    this.nLyout = nLyout;
    this.start = start;
    this.title = title;
    this.tvChi = tvChi;
    this.tvJl = tvJl;
    this.tvName = tvName;
    this.tvRz = tvRz;
    this.tvZhu = tvZhu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. A given parent
    // only supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here to the throw below, carrying the id of that lookup. A view
    // found by id but of another type is not caught here; it fails as a ClassCastException at its
    // assignment.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dh;
      TextView btnDh = ViewBindings.findChildViewById(rootView, id);
      if (btnDh == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.n_lyout;
      RelativeLayout nLyout = ViewBindings.findChildViewById(rootView, id);
      if (nLyout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chi;
      TextView tvChi = ViewBindings.findChildViewById(rootView, id);
      if (tvChi == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rz;
      TextView tvRz = ViewBindings.findChildViewById(rootView, id);
      if (tvRz == null) {
        break missingId;
      }

      id = R.id.tv_zhu;
      TextView tvZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhu == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout.
      return new MapMarkerLayoutBinding((RelativeLayout) rootView, btnClose, btnDh, content, ivAere,
          nLyout, start, title, tvChi, tvJl, tvName, tvRz, tvZhu);
    }
    // For example, if start and every view before it resolve but title does not, id still holds
    // R.id.title, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
