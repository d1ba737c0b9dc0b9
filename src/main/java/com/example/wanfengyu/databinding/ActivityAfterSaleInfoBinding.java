/*
 * Connects the activity_after_sale_info layout to typed view fields. Either inflate path builds
 * the view tree and passes its root to bind, which looks up each required child by id, wraps the
 * included bar in its own ActionBarBinding, and only then calls the private constructor. Lookup
 * stops at the first absent child and throws, so a returned instance never holds a null view.
 * After construction the object only hands out the references it was given; it keeps no other
 * state and does no further lookups.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds one final reference per id'd view in the layout; the fields are public so callers read
 * them directly instead of calling findViewById.
 */
public final class ActivityAfterSaleInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aftersaleReason;

  @NonNull
  public final TextView aftersaleTitle;

  /**
   * Not a view but the binding for the included bar, so the bar's own child views are reached
   * through this object.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView evidence;

  @NonNull
  public final TextView goodslayout;

  /**
   * Typed with the RoundedImageView library class; if the layout's view with this id is of another
   * type, the assignment in bind fails with ClassCastException rather than at a null check.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout imglayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * line through line4 are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView resutl;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tkPrice;

  @NonNull
  public final TextView tkType;

  @NonNull
  public final TextView tkYulin;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTkPrice;

  @NonNull
  public final TextView tvTkType;

  @NonNull
  public final TextView tvTkYulin;

  @NonNull
  public final TextView type;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself just stores them.
   */
  private ActivityAfterSaleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aftersaleReason, @NonNull TextView aftersaleTitle, @NonNull ActionBarBinding bar,
      @NonNull TextView evidence, @NonNull TextView goodslayout, @NonNull RoundedImageView img,
      @NonNull LinearLayout imglayout, @NonNull LinearLayout layout, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView price,
      @NonNull RelativeLayout resultLayout, @NonNull TextView resutl, @NonNull TextView s,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView tkPrice,
      @NonNull TextView tkType, @NonNull TextView tkYulin, @NonNull TextView tvReason,
      @NonNull TextView tvStatus, @NonNull TextView tvTkPrice, @NonNull TextView tvTkType,
      @NonNull TextView tvTkYulin, @NonNull TextView type) {
    this.rootView = rootView;
    this.aftersaleReason = aftersaleReason;
    this.aftersaleTitle = aftersaleTitle;
    this.bar = bar;
    this.evidence = evidence;
    this.goodslayout = goodslayout;
    this.img = img;
    this.imglayout = imglayout;
    this.layout = layout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.name = name;
    this.num = num;
    this.price = price;
    this.resultLayout = resultLayout;
    this.resutl = resutl;
    this.s = s;
    this.status = status;
    this.time = time;
    this.tkPrice = tkPrice;
    this.tkType = tkType;
    this.tkYulin = tkYulin;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTkPrice = tvTkPrice;
    this.tvTkType = tvTkType;
    this.tvTkYulin = tvTkYulin;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; with a null parent the inflater
   * generates no LayoutParams for the root, so its XML layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true would return
    // the parent instead of the new root; the parent is still passed so the root gets LayoutParams
    // that fit it.
    View root = inflater.inflate(R.layout.activity_after_sale_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and reports only the first absent one. For example, if evidence
   * is missing, id already holds R.id.evidence when the break runs, the later lookups never
   * happen, and the message ends with a name of the form package:id/evidence.
   */
  @NonNull
  public static ActivityAfterSaleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each of the 30 null checks break to one shared error path; id is
    // assigned before each lookup so that, at any break, it holds the id of the view just found
    // missing.
    missingId: {
      id = R.id.aftersale_reason;
      // findChildViewById searches only among rootView's descendants, so a view with this id
      // elsewhere in the window is not found.
      TextView aftersaleReason = ViewBindings.findChildViewById(rootView, id);
      if (aftersaleReason == null) {
        break missingId;
      }

      id = R.id.aftersale_title;
      TextView aftersaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftersaleTitle == null) {
        break missingId;
      }

      id = R.id.bar;
      // Fetched as a plain View because it is the root of an included layout; it is then wrapped
      // rather than stored directly.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Binding the include here means the bar's own children are resolved by
      // ActionBarBinding.bind before any later view in this layout is checked.
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.evidence;
      TextView evidence = ViewBindings.findChildViewById(rootView, id);
      if (evidence == null) {
        break missingId;
      }

      id = R.id.goodslayout;
      TextView goodslayout = ViewBindings.findChildViewById(rootView, id);
      if (goodslayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imglayout;
      LinearLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resutl;
      TextView resutl = ViewBindings.findChildViewById(rootView, id);
      if (resutl == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tk_price;
      TextView tkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tkPrice == null) {
        break missingId;
      }

      id = R.id.tk_type;
      TextView tkType = ViewBindings.findChildViewById(rootView, id);
      if (tkType == null) {
        break missingId;
      }

      id = R.id.tk_yulin;
      TextView tkYulin = ViewBindings.findChildViewById(rootView, id);
      if (tkYulin == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tk_price;
      TextView tvTkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTkPrice == null) {
        break missingId;
      }

      id = R.id.tv_tk_type;
      TextView tvTkType = ViewBindings.findChildViewById(rootView, id);
      if (tvTkType == null) {
        break missingId;
      }

      id = R.id.tv_tk_yulin;
      TextView tvTkYulin = ViewBindings.findChildViewById(rootView, id);
      if (tvTkYulin == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise, since bind never checks the root's
      // type.
      return new ActivityAfterSaleInfoBinding((LinearLayout) rootView, aftersaleReason,
          aftersaleTitle, barBinding, evidence, goodslayout, img, imglayout, layout, line, line1,
          line2, line3, line4, name, num, price, resultLayout, resutl, s, status, time, tkPrice,
          tkType, tkYulin, tvReason, tvStatus, tvTkPrice, tvTkType, tvTkYulin, type);
    }
    // Turns the numeric id into a readable resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a missing view fails at bind time rather than later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
