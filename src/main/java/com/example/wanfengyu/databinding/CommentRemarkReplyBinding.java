/*
 * Binds the comment_remark_reply layout, whose FrameLayout root contains an EditText, a
 * RecyclerView, two LinearLayouts and a TextView. The inflate overloads build that tree and
 * delegate to bind. bind looks up five children by id, then reuses the root itself as a sixth
 * reference. The resulting holder is immutable, and getRoot returns the same FrameLayout as
 * rootLl.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;

public final class CommentRemarkReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final TextView reply;

  /**
   * Not a separate child: bind sets it to the root view, so rootLl and getRoot are one view and
   * changes through either affect both.
   */
  @NonNull
  public final FrameLayout rootLl;

  private CommentRemarkReplyBinding(@NonNull FrameLayout rootView, @NonNull EditText etReply,
      @NonNull RecyclerView imgRecycler, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEt, @NonNull TextView reply, @NonNull FrameLayout rootLl) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.imgRecycler = imgRecycler;
    this.llContainer = llContainer;
    this.llEt = llEt;
    this.reply = reply;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRemarkReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRemarkReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only during inflation; the view is added
    // afterwards, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.comment_remark_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRemarkReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup. If et_reply is found but img_recycler is absent, the exception
    // names img_recycler, and ll_container, ll_et and reply are not looked up.
    missingId: {
      id = R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass, so missing children are reported before a
      // root of the wrong type surfaces as a ClassCastException.
      FrameLayout rootLl = (FrameLayout) rootView;

      return new CommentRemarkReplyBinding((FrameLayout) rootView, etReply, imgRecycler, llContainer,
          llEt, reply, rootLl);
    }
    // getResourceName turns the failing id into a readable name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
