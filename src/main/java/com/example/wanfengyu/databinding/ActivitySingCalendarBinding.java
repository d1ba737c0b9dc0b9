/*
 * Binds the activity_sing_calendar layout, exposing the included bar as a nested binding plus five
 * further children: three TextViews, a CalendarView and a RecyclerView. inflate builds the tree
 * and hands the root to bind, which resolves the six ids in declaration order. If all are present,
 * the private constructor stores them; otherwise an exception names the first id that could not be
 * found.
 */
package com.example.wanfengyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wanfengyu.R;
import com.haibin.calendarview.CalendarView;

public final class ActivitySingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding made from the included bar view rather than the view itself.
   */
  @NonNull
  public final ActionBarBinding bar;

  @NonNull
  public final TextView btnsign;

  /**
   * Typed as the imported com.haibin CalendarView, not android.widget.CalendarView, so a layout
   * using the platform widget under this id fails the cast in bind.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerRule;

  @NonNull
  public final TextView tvJifen;

  private ActivitySingCalendarBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding bar,
      @NonNull TextView btnsign, @NonNull CalendarView calendarView, @NonNull TextView hint,
      @NonNull RecyclerView recyclerRule, @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnsign = btnsign;
    this.calendarView = calendarView;
    this.hint = hint;
    this.recyclerRule = recyclerRule;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; the flag below decides attaching.
    View root = inflater.inflate(R.layout.activity_sing_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return below, so the code after the block sees id as the last id
    // tried, which is the first missing one.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built before the later lookups run; if one of them fails, this nested binding is discarded
      // along with everything else.
      ActionBarBinding binding_bar = ActionBarBinding.bind(bar);

      id = R.id.btnsign;
      TextView btnsign = ViewBindings.findChildViewById(rootView, id);
      if (btnsign == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recycler_rule;
      RecyclerView recyclerRule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRule == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // All six children were found; the root itself must be a LinearLayout for this cast to pass.
      return new ActivitySingCalendarBinding((LinearLayout) rootView, binding_bar, btnsign,
          calendarView, hint, recyclerRule, tvJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
