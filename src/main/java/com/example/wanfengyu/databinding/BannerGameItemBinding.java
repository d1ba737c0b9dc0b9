/*
 * Wraps the banner_game_item layout: a LinearLayout root holding one required RoundedImageView
 * with id b_iv, exposed as bIv.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RoundedImageView, so the b_iv element must be that class for bind to
   * succeed.
   */
  @NonNull
  public final RoundedImageView bIv;

  private BannerGameItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView bIv) {
    this.rootView = rootView;
    this.bIv = bIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, reaching the code after this block always means b_iv was not found
    // under the root.
    missingId: {
      id = R.id.b_iv;
      RoundedImageView bIv = ViewBindings.findChildViewById(rootView, id);
      if (bIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BannerGameItemBinding((LinearLayout) rootView, bIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
