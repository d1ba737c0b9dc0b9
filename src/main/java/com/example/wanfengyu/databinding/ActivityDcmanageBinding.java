/*
 * Binds the activity_dcmanage layout, which has an included bar, ten EditTexts, six ImageViews,
 * five TextViews, a RoundedImageView, a RecyclerView and a LinearLayout. The inflate overloads
 * create the root. bind then looks up all twenty-five children in alphabetical order of their IDs
 * and wraps bar in ActionBarBinding along the way. The private constructor copies the references
 * into final fields only when every lookup succeeds; the first missing ID ends the process with an
 * exception.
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

public final class ActivityDcmanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnBiaozhu;

  /**
   * The five check ImageViews are independent fields. Nothing in this class links them to each
   * other or to the TextViews beside them.
   */
  @NonNull
  public final ImageView checkChi;

  @NonNull
  public final ImageView checkMianyi;

  @NonNull
  public final ImageView checkNo;

  @NonNull
  public final ImageView checkPirec;

  @NonNull
  public final ImageView checkZhu;

  @NonNull
  public final TextView cpirce;

  /**
   * Ten EditText references. The binding only exposes them and neither reads nor sets their text.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDcname;

  @NonNull
  public final EditText etHuiyuPirce;

  @NonNull
  public final EditText etIntr;

  @NonNull
  public final EditText etLiveStage;

  @NonNull
  public final EditText etMPirce;

  @NonNull
  public final EditText etPNum;

  @NonNull
  public final EditText etPeople;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVipPirce;

  /**
   * Typed as the library's RoundedImageView, so the view with ID fiv must be that class or a
   * subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView ivAere;

  @NonNull
  public final TextView mianyi;

  @NonNull
  public final TextView npirce;

  /**
   * This LinearLayout is found by ID among the children. It is separate from rootView, which is
   * also a LinearLayout but is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout piLayout;

  /**
   * Parameters follow the same order as the lookups in bind. Many share a type, so swapping two
   * arguments of the same type would still compile and quietly assign views to the wrong fields.
   */
  private ActivityDcmanageBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull ActionBarBinding bar, @NonNull TextView btnBiaozhu, @NonNull ImageView checkChi,
      @NonNull ImageView checkMianyi, @NonNull ImageView checkNo, @NonNull ImageView checkPirec,
      @NonNull ImageView checkZhu, @NonNull TextView cpirce, @NonNull EditText etContent,
      @NonNull EditText etDcname, @NonNull EditText etHuiyuPirce, @NonNull EditText etIntr,
      @NonNull EditText etLiveStage, @NonNull EditText etMPirce, @NonNull EditText etPNum,
      @NonNull EditText etPeople, @NonNull EditText etPhone, @NonNull EditText etVipPirce,
      @NonNull RoundedImageView fiv, @NonNull RecyclerView imgRecycler, @NonNull ImageView ivAere,
      @NonNull TextView mianyi, @NonNull TextView npirce, @NonNull LinearLayout piLayout) {
    this.rootView = rootView;
    this.addr = addr;
    this.bar = bar;
    this.btnBiaozhu = btnBiaozhu;
    this.checkChi = checkChi;
    this.checkMianyi = checkMianyi;
    this.checkNo = checkNo;
    this.checkPirec = checkPirec;
    this.checkZhu = checkZhu;
    this.cpirce = cpirce;
    this.etContent = etContent;
    this.etDcname = etDcname;
    this.etHuiyuPirce = etHuiyuPirce;
    this.etIntr = etIntr;
    this.etLiveStage = etLiveStage;
    this.etMPirce = etMPirce;
    this.etPNum = etPNum;
    this.etPeople = etPeople;
    this.etPhone = etPhone;
    this.etVipPirce = etVipPirce;
    this.fiv = fiv;
    this.imgRecycler = imgRecycler;
    this.ivAere = ivAere;
    this.mianyi = mianyi;
    this.npirce = npirce;
    this.piLayout = piLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree and returns a new binding; nothing is cached between calls.
    View root = inflater.inflate(R.layout.activity_dcmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcmanageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if et_phone is missing, the seventeen lookups before it succeed and id is set to
      // R.id.et_phone. The break then skips the seven lookups after it, from et_vip_pirce to
      // pi_layout, and the exception reports et_phone.
      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later children are checked. If a later lookup
      // fails, this ActionBarBinding is discarded along with everything else.
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.btn_biaozhu;
      TextView btnBiaozhu = ViewBindings.findChildViewById(rootView, id);
      if (btnBiaozhu == null) {
        break missingId;
      }

      id = R.id.check_chi;
      ImageView checkChi = ViewBindings.findChildViewById(rootView, id);
      if (checkChi == null) {
        break missingId;
      }

      id = R.id.check_mianyi;
      ImageView checkMianyi = ViewBindings.findChildViewById(rootView, id);
      if (checkMianyi == null) {
        break missingId;
      }

      id = R.id.check_no;
      ImageView checkNo = ViewBindings.findChildViewById(rootView, id);
      if (checkNo == null) {
        break missingId;
      }

      id = R.id.check_pirec;
      ImageView checkPirec = ViewBindings.findChildViewById(rootView, id);
      if (checkPirec == null) {
        break missingId;
      }

      id = R.id.check_zhu;
      ImageView checkZhu = ViewBindings.findChildViewById(rootView, id);
      if (checkZhu == null) {
        break missingId;
      }

      id = R.id.cpirce;
      TextView cpirce = ViewBindings.findChildViewById(rootView, id);
      if (cpirce == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_dcname;
      EditText etDcname = ViewBindings.findChildViewById(rootView, id);
      if (etDcname == null) {
        break missingId;
      }

      id = R.id.et_huiyu_pirce;
      EditText etHuiyuPirce = ViewBindings.findChildViewById(rootView, id);
      if (etHuiyuPirce == null) {
        break missingId;
      }

      id = R.id.et_intr;
      EditText etIntr = ViewBindings.findChildViewById(rootView, id);
      if (etIntr == null) {
        break missingId;
      }

      id = R.id.et_live_stage;
      EditText etLiveStage = ViewBindings.findChildViewById(rootView, id);
      if (etLiveStage == null) {
        break missingId;
      }

      id = R.id.et_m_pirce;
      EditText etMPirce = ViewBindings.findChildViewById(rootView, id);
      if (etMPirce == null) {
        break missingId;
      }

      id = R.id.et_p_num;
      EditText etPNum = ViewBindings.findChildViewById(rootView, id);
      if (etPNum == null) {
        break missingId;
      }

      id = R.id.et_people;
      EditText etPeople = ViewBindings.findChildViewById(rootView, id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vip_pirce;
      EditText etVipPirce = ViewBindings.findChildViewById(rootView, id);
      if (etVipPirce == null) {
        break missingId;
      }

      id = R.id.fiv;
      RoundedImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.iv_aere;
      ImageView ivAere = ViewBindings.findChildViewById(rootView, id);
      if (ivAere == null) {
        break missingId;
      }

      id = R.id.mianyi;
      TextView mianyi = ViewBindings.findChildViewById(rootView, id);
      if (mianyi == null) {
        break missingId;
      }

      id = R.id.npirce;
      TextView npirce = ViewBindings.findChildViewById(rootView, id);
      if (npirce == null) {
        break missingId;
      }

      id = R.id.pi_layout;
      LinearLayout piLayout = ViewBindings.findChildViewById(rootView, id);
      if (piLayout == null) {
        break missingId;
      }

      // Only the root is cast here; all other references already have their final types from the
      // lookups.
      return new ActivityDcmanageBinding((LinearLayout) rootView, addr, barBinding, btnBiaozhu,
          checkChi, checkMianyi, checkNo, checkPirec, checkZhu, cpirce, etContent, etDcname,
          etHuiyuPirce, etIntr, etLiveStage, etMPirce, etPNum, etPeople, etPhone, etVipPirce, fiv,
          imgRecycler, ivAere, mianyi, npirce, piLayout);
    }
    // id cannot be stale here, because every break follows both an assignment to id and a null
    // result for that same id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
