/*
 * Binds the add-point layout: a LinearLayout root holding a nested action-bar binding, two text
 * fields, two rounded images, a plain image, two lists and two text views. Both inflate overloads
 * end in bind. bind resolves the ten children one after another in a fixed order and builds the
 * object only when all of them are present. A missing child stops the lookups at once and throws
 * NullPointerException with that child's resource name, so later children are never looked up.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAddPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding made from the included bar view; its children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final EditText etIntr;

  /**
   * fiv and map are both RoundedImageView instances, told apart only by their IDs, fiv and map.
   */
  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final RoundedImageView map;

  /**
   * recyclerLevel and recyclerType are separate lists found by the IDs recycler_level and
   * recycler_type.
   */
  @NonNull
  public final RecyclerView recyclerLevel;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * Despite its name this field is an EditText, found by the ID title.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private; only bind calls it, and only with views already checked to be non-null.
   */
  private ActivityAddPointBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnMap, @NonNull EditText etIntr, @NonNull RoundedImageView fiv,
      @NonNull ImageView ivAere, @NonNull RoundedImageView map,
      @NonNull RecyclerView recyclerLevel, @NonNull RecyclerView recyclerType,
      @NonNull EditText title, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnMap = btnMap;
    this.etIntr = etIntr;
    this.fiv = fiv;
    this.ivAere = ivAere;
    this.map = map;
    this.recyclerLevel = recyclerLevel;
    this.recyclerType = recyclerType;
    this.title = title;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root joins the parent through
   * addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPointBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported. For example, if every view up to map is found
    // but recycler_level is missing, id holds R.id.recycler_level when the block breaks.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.btn_map;
      TextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.et_intr;
      EditText etIntr = ViewBindings.findChildViewById(rootView, id);
      if (etIntr == null) {
        break missingId;
      }

      id = R.id.fiv;
      RoundedImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.map;
      RoundedImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_level;
      RecyclerView recyclerLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLevel == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ActivityAddPointBinding((LinearLayout) rootView, barBinding, btnMap, etIntr, fiv,
          ivAere, map, recyclerLevel, recyclerType, title, tvPoint);
    }
    // The failing ID is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
