/*
 * Holds typed references to the views of the activity_user_info_setting layout so callers can
 * reach them without repeated lookups. Callers get an instance through inflate, which builds the
 * view tree and hands its root to bind, or by calling bind directly on a tree that already exists.
 * bind resolves every listed child id and wraps the included action bar in its own
 * ActionBarBinding. Only then does it call the private constructor, so any instance has all
 * twenty-one view fields set. A missing child stops the process with a NullPointerException naming
 * that id.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoSettingBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout because bind casts it to that type; it is
   * private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included action bar, built from the view with id bar; that layout's own
   * children are checked by ActionBarBinding.bind.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final ImageView more1;

  @NonNull
  public final ImageView more2;

  @NonNull
  public final ImageView more3;

  @NonNull
  public final ImageView more4;

  @NonNull
  public final ImageView more5;

  @NonNull
  public final ImageView more6;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlIntr;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhoneunm;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvIntr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  /**
   * bind assigns this without an explicit type check, so a view with id user_img of another class
   * would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final CircleImageView userImg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the call in bind exactly, because many parameters share a type and
   * a swap would still compile.
   */
  private ActivityUserInfoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding bar, @NonNull ImageView more1, @NonNull ImageView more2,
      @NonNull ImageView more3, @NonNull ImageView more4, @NonNull ImageView more5,
      @NonNull ImageView more6, @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlIntr, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPhoneunm,
      @NonNull TextView tvBirthday, @NonNull TextView tvEmail, @NonNull TextView tvImg,
      @NonNull TextView tvIntr, @NonNull TextView tvName, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone, @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.bar = bar;
    this.more1 = more1;
    this.more2 = more2;
    this.more3 = more3;
    this.more4 = more4;
    this.more5 = more5;
    this.more6 = more6;
    this.rlBirthday = rlBirthday;
    this.rlEmail = rlEmail;
    this.rlIntr = rlIntr;
    this.rlName = rlName;
    this.rlNickname = rlNickname;
    this.rlPhoneunm = rlPhoneunm;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvImg = tvImg;
    this.tvIntr = tvIntr;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.userImg = userImg;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes have nothing to resolve
   * against and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets it build the root's layout params
   * from parent, while the addView below does the attaching. When attachToParent is true, parent
   * must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every break in this block leaves id set to the lookup that failed and skips the return,
    // landing on the throw below.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so a fault inside the action bar layout surfaces
      // before any later missing id is checked.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.more1;
      ImageView more1 = ViewBindings.findChildViewById(rootView, id);
      if (more1 == null) {
        break missingId;
      }

      id = R.id.more2;
      ImageView more2 = ViewBindings.findChildViewById(rootView, id);
      if (more2 == null) {
        break missingId;
      }

      id = R.id.more3;
      ImageView more3 = ViewBindings.findChildViewById(rootView, id);
      if (more3 == null) {
        break missingId;
      }

      id = R.id.more4;
      ImageView more4 = ViewBindings.findChildViewById(rootView, id);
      if (more4 == null) {
        break missingId;
      }

      id = R.id.more5;
      ImageView more5 = ViewBindings.findChildViewById(rootView, id);
      if (more5 == null) {
        break missingId;
      }

      id = R.id.more6;
      ImageView more6 = ViewBindings.findChildViewById(rootView, id);
      if (more6 == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_intr;
      RelativeLayout rlIntr = ViewBindings.findChildViewById(rootView, id);
      if (rlIntr == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_phoneunm;
      RelativeLayout rlPhoneunm = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneunm == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_intr;
      TextView tvIntr = ViewBindings.findChildViewById(rootView, id);
      if (tvIntr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityUserInfoSettingBinding((LinearLayout) rootView, binding_bar, more1, more2,
          more3, more4, more5, more6, rlBirthday, rlEmail, rlIntr, rlName, rlNickname, rlPhoneunm,
          tvBirthday, tvEmail, tvImg, tvIntr, tvName, tvNickname, tvPhone, userImg);
    }
    // getResourceName returns package:type/entry, so a missing more3 is reported as
    // com.example.wanfengyu:id/more3. The local String shares its name with the block label, which
    // Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
