/*
 * Binds the add-comment layout, whose root is a LinearLayout, into one object. The object holds a
 * nested action-bar binding, a rich-text editor with its operation menu, a title field and a
 * scroll container. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up each
 * required child by ID in a fixed order and throws on the first one it cannot find, so any
 * returned object holds every view.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.yyp.editor.RichEditor;
import com.yyp.editor.widget.EditorOpMenuView;

public final class ActivityAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included action-bar view, not a plain view; that layout's own
   * children are reached through it.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final EditorOpMenuView editorOpMenuView;

  @NonNull
  public final EditText etTitle;

  /**
   * This is the same object as the root, because bind casts the root view itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityAddCommentBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull RichEditor editor, @NonNull EditorOpMenuView editorOpMenuView,
      @NonNull EditText etTitle, @NonNull LinearLayout layout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bar = bar;
    this.editor = editor;
    this.editorOpMenuView = editorOpMenuView;
    this.etTitle = etTitle;
    this.layout = layout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against the parent so it gets the parent's layout params, but attach is
   * false, and the root is added here only when asked. A caller passing true must also pass a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id holds the ID just tried,
    // so the exception names the first missing view: if bar, editor and the menu are found but
    // et_title is not, id equals R.id.et_title at the break.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ActionBarBinding barBinding = ActionBarBinding.bind(bar);

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.editor_op_menu_view;
      EditorOpMenuView editorOpMenuView = ViewBindings.findChildViewById(rootView, id);
      if (editorOpMenuView == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityAddCommentBinding((LinearLayout) rootView, barBinding, editor,
          editorOpMenuView, etTitle, layout, scrollView);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
