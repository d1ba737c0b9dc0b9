/*
 * Binds the views of the dcyddetail_top_view layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up all 54 child ids in a fixed
 * order. It stops at the first one that is absent and throws a NullPointerException naming it.
 * Only when every lookup succeeds does it call the private constructor. The stored references are
 * final, so a binding keeps pointing at the tree it was built from.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and is never null on a created binding, because the only constructor
 * call sits in bind after every lookup has returned non-null.
 */
public final class DcyddetailTopViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; like every other field, it is found among the
   * root's descendants by its id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerIn;

  @NonNull
  public final LinearLayout btnHuiyan;

  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final TextView btnSvip;

  @NonNull
  public final LinearLayout btnTodayOder;

  @NonNull
  public final RelativeLayout comentLayout;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final RecyclerView imgRecycler;

  /**
   * iv is typed RoundedImageView, so the view at R.id.iv must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RelativeLayout layoutRcz;

  @NonNull
  public final RelativeLayout layouts;

  @NonNull
  public final FrameLayout layouttop;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView linePay;

  @NonNull
  public final TextView liulan;

  @NonNull
  public final TextView livecount;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plIntr;

  @NonNull
  public final TextView plMoreComment;

  @NonNull
  public final TextView plName;

  @NonNull
  public final TextView repy;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView tvBtTag;

  @NonNull
  public final TextView tvCcxz;

  @NonNull
  public final TextView tvChi;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDcbh;

  @NonNull
  public final TextView tvHyPirce;

  @NonNull
  public final TextView tvIntr;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenNum;

  @NonNull
  public final TextView tvRepy;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final TextView tvSName;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSmtitle;

  @NonNull
  public final TextView tvVipPirce;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZhu;

  /**
   * userimg is typed CircleImageView, so the view at R.id.userimg must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView userimg;

  @NonNull
  public final TextView zan;

  /**
   * Private so that instances come only from bind, which passes the arguments in field order;
   * swapping two arguments of the same view type would still compile but point fields at the wrong
   * views.
   */
  private DcyddetailTopViewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView bannerIn, @NonNull LinearLayout btnHuiyan, @NonNull LinearLayout btnPrice,
      @NonNull TextView btnSvip, @NonNull LinearLayout btnTodayOder,
      @NonNull RelativeLayout comentLayout, @NonNull ImageView comment, @NonNull TextView content,
      @NonNull RelativeLayout imgLayout, @NonNull RecyclerView imgRecycler,
      @NonNull RoundedImageView iv, @NonNull ImageView ivAere, @NonNull ImageView ivC,
      @NonNull ImageView ivGo, @NonNull RelativeLayout layoutRcz, @NonNull RelativeLayout layouts,
      @NonNull FrameLayout layouttop, @NonNull ImageView like, @NonNull TextView line,
      @NonNull TextView linePay, @NonNull TextView liulan, @NonNull TextView livecount,
      @NonNull LinearLayout llTag, @NonNull TextView name, @NonNull TextView plIntr,
      @NonNull TextView plMoreComment, @NonNull TextView plName, @NonNull TextView repy,
      @NonNull ImageView star, @NonNull TextView time, @NonNull TextView tvAddress,
      @NonNull ImageView tvBtTag, @NonNull TextView tvCcxz, @NonNull TextView tvChi,
      @NonNull TextView tvComment, @NonNull TextView tvDcbh, @NonNull TextView tvHyPirce,
      @NonNull TextView tvIntr, @NonNull TextView tvJl, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRenNum,
      @NonNull TextView tvRepy, @NonNull TextView tvRz, @NonNull TextView tvSName,
      @NonNull TextView tvSd, @NonNull TextView tvSmtitle, @NonNull TextView tvVipPirce,
      @NonNull TextView tvZan, @NonNull TextView tvZhu, @NonNull CircleImageView userimg,
      @NonNull TextView zan) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIn = bannerIn;
    this.btnHuiyan = btnHuiyan;
    this.btnPrice = btnPrice;
    this.btnSvip = btnSvip;
    this.btnTodayOder = btnTodayOder;
    this.comentLayout = comentLayout;
    this.comment = comment;
    this.content = content;
    this.imgLayout = imgLayout;
    this.imgRecycler = imgRecycler;
    this.iv = iv;
    this.ivAere = ivAere;
    this.ivC = ivC;
    this.ivGo = ivGo;
    this.layoutRcz = layoutRcz;
    this.layouts = layouts;
    this.layouttop = layouttop;
    this.like = like;
    this.line = line;
    this.linePay = linePay;
    this.liulan = liulan;
    this.livecount = livecount;
    this.llTag = llTag;
    this.name = name;
    this.plIntr = plIntr;
    this.plMoreComment = plMoreComment;
    this.plName = plName;
    this.repy = repy;
    this.star = star;
    this.time = time;
    this.tvAddress = tvAddress;
    this.tvBtTag = tvBtTag;
    this.tvCcxz = tvCcxz;
    this.tvChi = tvChi;
    this.tvComment = tvComment;
    this.tvDcbh = tvDcbh;
    this.tvHyPirce = tvHyPirce;
    this.tvIntr = tvIntr;
    this.tvJl = tvJl;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRenNum = tvRenNum;
    this.tvRepy = tvRepy;
    this.tvRz = tvRz;
    this.tvSName = tvSName;
    this.tvSd = tvSd;
    this.tvSmtitle = tvSmtitle;
    this.tvVipPirce = tvVipPirce;
    this.tvZan = tvZan;
    this.tvZhu = tvZhu;
    this.userimg = userimg;
    this.zan = zan;
  }

  /**
   * Returns the LinearLayout that was inflated or passed to bind, narrowing the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
   * itself, and the root's layout attributes get no parent to build layout params from.
   */
  @NonNull
  public static DcyddetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.dcyddetail_top_view and binds its children; parent, when given, decides the
   * LayoutParams type for the root.
   */
  @NonNull
  public static DcyddetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so LayoutInflater returns the layout's own root rather than
    // parent; that root is what bind needs, and attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.dcyddetail_top_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the final cast throws ClassCastException; only its
   * descendants are searched, and a non-ViewGroup root makes the first lookup fail.
   */
  @NonNull
  public static DcyddetailTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that failed.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names the lookup that found
      // nothing; the lookup order decides which id is reported when several are absent.
      id = R.id.banner;
      // findChildViewById searches the direct children of rootView in order and returns the first
      // match within their subtrees; a found view of another class throws ClassCastException here
      // before the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // Example: if banner is present but banner_in is absent, this check passes and the next one
      // breaks with id equal to R.id.banner_in, so the exception names banner_in.
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_in;
      TextView bannerIn = ViewBindings.findChildViewById(rootView, id);
      if (bannerIn == null) {
        break missingId;
      }

      id = R.id.btn_huiyan;
      LinearLayout btnHuiyan = ViewBindings.findChildViewById(rootView, id);
      if (btnHuiyan == null) {
        break missingId;
      }

      id = R.id.btn_price;
      LinearLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_svip;
      TextView btnSvip = ViewBindings.findChildViewById(rootView, id);
      if (btnSvip == null) {
        break missingId;
      }

      id = R.id.btn_today_oder;
      LinearLayout btnTodayOder = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayOder == null) {
        break missingId;
      }

      id = R.id.coment_layout;
      RelativeLayout comentLayout = ViewBindings.findChildViewById(rootView, id);
      if (comentLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.iv_c;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.layout_rcz;
      RelativeLayout layoutRcz = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcz == null) {
        break missingId;
      }

      id = R.id.layouts;
      RelativeLayout layouts = ViewBindings.findChildViewById(rootView, id);
      if (layouts == null) {
        break missingId;
      }

      id = R.id.layouttop;
      FrameLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_pay;
      TextView linePay = ViewBindings.findChildViewById(rootView, id);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.liulan;
      TextView liulan = ViewBindings.findChildViewById(rootView, id);
      if (liulan == null) {
        break missingId;
      }

      id = R.id.livecount;
      TextView livecount = ViewBindings.findChildViewById(rootView, id);
      if (livecount == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pl_intr;
      TextView plIntr = ViewBindings.findChildViewById(rootView, id);
      if (plIntr == null) {
        break missingId;
      }

      id = R.id.pl_more_comment;
      TextView plMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (plMoreComment == null) {
        break missingId;
      }

      id = R.id.pl_name;
      TextView plName = ViewBindings.findChildViewById(rootView, id);
      if (plName == null) {
        break missingId;
      }

      id = R.id.repy;
      TextView repy = ViewBindings.findChildViewById(rootView, id);
      if (repy == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // tvBtTag is typed ImageView, unlike the other tv-named fields, which are TextViews, so text
      // methods are not available on it.
      id = R.id.tv_bt_tag;
      ImageView tvBtTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTag == null) {
        break missingId;
      }

      id = R.id.tv_ccxz;
      TextView tvCcxz = ViewBindings.findChildViewById(rootView, id);
      if (tvCcxz == null) {
        break missingId;
      }

      id = R.id.tv_chi;
      TextView tvChi = ViewBindings.findChildViewById(rootView, id);
      if (tvChi == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dcbh;
      TextView tvDcbh = ViewBindings.findChildViewById(rootView, id);
      if (tvDcbh == null) {
        break missingId;
      }

      id = R.id.tv_hy_pirce;
      TextView tvHyPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvHyPirce == null) {
        break missingId;
      }

      id = R.id.tv_intr;
      TextView tvIntr = ViewBindings.findChildViewById(rootView, id);
      if (tvIntr == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ren_num;
      TextView tvRenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRenNum == null) {
        break missingId;
      }

      id = R.id.tv_repy;
      TextView tvRepy = ViewBindings.findChildViewById(rootView, id);
      if (tvRepy == null) {
        break missingId;
      }

      id = R.id.tv_rz;
      TextView tvRz = ViewBindings.findChildViewById(rootView, id);
      if (tvRz == null) {
        break missingId;
      }

      id = R.id.tv_s_name;
      TextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_smtitle;
      TextView tvSmtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmtitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_pirce;
      TextView tvVipPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPirce == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zhu;
      TextView tvZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhu == null) {
        break missingId;
      }

      id = R.id.userimg;
      CircleImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 54 views were found.
      id = R.id.zan;
      TextView zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new DcyddetailTopViewBinding((LinearLayout) rootView, banner, bannerIn, btnHuiyan,
          btnPrice, btnSvip, btnTodayOder, comentLayout, comment, content, imgLayout, imgRecycler,
          iv, ivAere, ivC, ivGo, layoutRcz, layouts, layouttop, like, line, linePay, liulan,
          livecount, llTag, name, plIntr, plMoreComment, plName, repy, star, time, tvAddress,
          tvBtTag, tvCcxz, tvChi, tvComment, tvDcbh, tvHyPirce, tvIntr, tvJl, tvLike, tvName,
          tvPrice, tvRenNum, tvRepy, tvRz, tvSName, tvSd, tvSmtitle, tvVipPirce, tvZan, tvZhu,
          userimg, zan);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, e.g.
    // com.example.wanfengyu:id/banner_in.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view, and its message carries the resource name so
    // the layout can be checked against it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
