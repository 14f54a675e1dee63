/*
 * Binds CompareFragment's views. The constructor looks up each id in the inflated layout, stores
 * the views in the fragment's fields, and routes clicks on the three date texts and the search
 * view to OnClick_listener. It keeps its own references to the clicked views so unbind can detach
 * their listeners. unbind nulls every bound field and may run only once.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.SegmentControl;

public class CompareFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as released.
   */
  private CompareFragment target;

  /**
   * These are kept only so unbind can remove the click listeners.
   */
  private View viewMonthTime;
  private View viewStartTime;
  private View viewEndTime;
  private View viewSeach;

  @UiThread
  public CompareFragment_ViewBinding(final CompareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView; the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.compare_MonthTime_tv, "field 'MonthTime_tv' and method 'OnClick_listener'");
    target.MonthTime_tv = Utils.castView(view, R.id.compare_MonthTime_tv, "field 'MonthTime_tv'", TextView.class);
    viewMonthTime = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // then forwards to the fragment's shared handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_listener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compare_StartTime_tv, "field 'StartTime_tv' and method 'OnClick_listener'");
    target.StartTime_tv = Utils.castView(view, R.id.compare_StartTime_tv, "field 'StartTime_tv'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_listener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compare_EndTime_tv, "field 'EndTime_tv' and method 'OnClick_listener'");
    target.EndTime_tv = Utils.castView(view, R.id.compare_EndTime_tv, "field 'EndTime_tv'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_listener(p0);
      }
    });
    // These views get no listener here; the fragment wires the segment control and the refresh
    // layout itself in initViews.
    target.select_SegmentControl = Utils.findRequiredViewAsType(source, R.id.compare_select_SegmentControl, "field 'select_SegmentControl'", SegmentControl.class);
    target.StartAndEndTime_lin = Utils.findRequiredViewAsType(source, R.id.compare_StartAndEndTime_lin, "field 'StartAndEndTime_lin'", LinearLayout.class);
    target.MonthTime_lin = Utils.findRequiredViewAsType(source, R.id.compare_MonthTime_lin, "field 'MonthTime_lin'", LinearLayout.class);
    target.compare_SwipeRefresh = Utils.findRequiredViewAsType(source, R.id.compare_SwipeRefreshLayout, "field 'compare_SwipeRefresh'", SwipeRefreshLayout.class);
    target.compare_recyclerView = Utils.findRequiredViewAsType(source, R.id.compare_recyclerView2, "field 'compare_recyclerView'", RecyclerView.class);
    target.compare_emptyText = Utils.findRequiredViewAsType(source, R.id.compare_emptyText, "field 'compare_emptyText'", LinearLayout.class);
    // The search view is bound only for its click and has no fragment field.
    view = Utils.findRequiredView(source, R.id.compare_Seach_tv, "method 'OnClick_listener'");
    viewSeach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_listener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MonthTime_tv = null;
    target.StartTime_tv = null;
    target.EndTime_tv = null;
    target.select_SegmentControl = null;
    target.StartAndEndTime_lin = null;
    target.MonthTime_lin = null;
    target.compare_SwipeRefresh = null;
    target.compare_recyclerView = null;
    target.compare_emptyText = null;

    // The listeners are removed so the views no longer reference the fragment through this
    // binding.
    viewMonthTime.setOnClickListener(null);
    viewMonthTime = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSeach.setOnClickListener(null);
    viewSeach = null;
  }
}
