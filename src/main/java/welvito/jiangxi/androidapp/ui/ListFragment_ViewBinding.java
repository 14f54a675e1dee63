/*
 * Binds ListFragment's selected-time text view into its field and sends clicks on it and on the
 * sort view to On_click. unbind reverses both and throws on a second call.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;

public class ListFragment_ViewBinding implements Unbinder {
  private ListFragment target;

  private View selectedTimeView;

  private View sortWayView;

  @UiThread
  public ListFragment_ViewBinding(final ListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both field and click source; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.selected_time_tv, "field 'selected_time_tv' and method 'On_click'");
    target.selected_time_tv = Utils.castView(view, R.id.selected_time_tv, "field 'selected_time_tv'", TextView.class);
    selectedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.On_click(p0);
      }
    });
    // Sort clicks share On_click, so the fragment must switch on the view id.
    view = Utils.findRequiredView(source, R.id.list_sore_way, "method 'On_click'");
    sortWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.On_click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only selected_time_tv is a field; the sort view was kept solely so its listener can be
    // detached below.
    target.selected_time_tv = null;

    selectedTimeView.setOnClickListener(null);
    selectedTimeView = null;
    sortWayView.setOnClickListener(null);
    sortWayView = null;
  }
}
