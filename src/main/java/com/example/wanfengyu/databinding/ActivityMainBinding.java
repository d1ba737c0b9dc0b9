/*
 * Gives typed access to the views of the activity_main layout. The inflate overloads build the
 * view tree from that layout and hand its root to bind, which looks up each of the twelve child
 * ids in turn, casts the root to FrameLayout and passes all of them to the private constructor.
 * Since bind throws on the first id it cannot find, an instance exists only when every lookup
 * succeeded.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

/**
 * Holds the views of activity_main; every field is non-null because bind throws rather than return
 * a partial binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView btnDingwei;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView intro;

  @NonNull
  public final LinearLayout liantongLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView btn, @NonNull ImageView btnDingwei, @NonNull ImageView btnShare,
      @NonNull TextView intro, @NonNull LinearLayout liantongLayout, @NonNull TextView name,
      @NonNull TextView title, @NonNull TextView tvCount, @NonNull TextView tvLt,
      @NonNull TextView tvName, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btn = btn;
    this.btnDingwei = btnDingwei;
    this.btnShare = btnShare;
    this.intro = intro;
    this.liantongLayout = liantongLayout;
    this.name = name;
    this.title = title;
    this.tvCount = tvCount;
    this.tvLt = tvLt;
    this.tvName = tvName;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: the parent still supplies the root's layout params, and
    // attaching by hand below keeps root as the layout's own root, whereas inflating with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup, skipping the
    // constructor. For example, if btn_dingwei is absent, back_btn and btn_ are found first, id is
    // left at R.id.btn_dingwei, and that name ends up in the message.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches below rootView; the result is cast to the declared type, so a
      // view of another class under this id throws ClassCastException rather than breaking out.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_dingwei;
      ImageView btnDingwei = ViewBindings.findChildViewById(rootView, id);
      if (btnDingwei == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.liantong_layout;
      LinearLayout liantongLayout = ViewBindings.findChildViewById(rootView, id);
      if (liantongLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_lt;
      TextView tvLt = ViewBindings.findChildViewById(rootView, id);
      if (tvLt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, backBtn, btn, btnDingwei, btnShare,
          intro, liantongLayout, name, title, tvCount, tvLt, tvName, videoList);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
