/*
 * Gives typed access to the sxlivce_item row: a RoundedImageView iv and the text views tv_name,
 * tv_num and tv_sd. inflate builds the layout and bind resolves all four, returning a binding only
 * when each is found and throwing otherwise.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of sxlivce_item; every field is non-null because bind throws rather than return a
 * partial binding.
 */
public final class SxlivceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with id iv must be of that class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSd;

  private SxlivceItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView iv,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvSd) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSd = tvSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SxlivceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SxlivceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false leaves adding the row to the next step; the parent only provides layout params.
    View root = inflater.inflate(R.layout.sxlivce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SxlivceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Order is iv, tv_name, tv_num, tv_sd; the first missing one breaks out with id set to it, so
    // with tv_num and tv_sd absent the message names tv_num.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a LinearLayout for
      // this cast.
      return new SxlivceItemBinding((LinearLayout) rootView, iv, tvName, tvNum, tvSd);
    }
    // Readable resource name of the failed id, used to end the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
