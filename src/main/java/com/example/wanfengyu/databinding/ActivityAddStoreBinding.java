/*
 * Binds the add-store layout: a LinearLayout root with a nested action-bar binding, three text
 * fields for name, phone and content, two text views, a round image and an image list. The inflate
 * overloads reach bind, which finds the eight children in declaration order. It returns the object
 * only when every lookup succeeds, and otherwise throws NullPointerException naming the first
 * absent ID.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created from the included bar view; the bar's own children are reached
   * through it.
   */
  @NonNull
  public final ActionBarBinding bar;

  /**
   * business and type are both TextViews, found by the IDs business and type.
   */
  @NonNull
  public final TextView business;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * A CircleImageView, which draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final TextView type;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have passed.
   */
  private ActivityAddStoreBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView business, @NonNull EditText etContent, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull CircleImageView img,
      @NonNull RecyclerView imgRecycler, @NonNull TextView type) {
    this.rootView = rootView;
    this.bar = bar;
    this.business = business;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.img = img;
    this.imgRecycler = imgRecycler;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false during inflation, so the root is added at most once, by the explicit
   * addView. Passing true with a null parent fails on that call.
   */
  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed. If et_name and everything before it are found
    // but et_phone is missing, the message names R.id.et_phone.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.business;
      TextView business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was handed a LinearLayout.
      return new ActivityAddStoreBinding((LinearLayout) rootView, barBinding, business, etContent,
          etName, etPhone, img, imgRecycler, type);
    }
    // The resource name, in package:type/entry form, identifies the missing view in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
