/*
 * Routes clicks on the title back view, the title refresh view and home_control to
 * HomeStationChartActivity's On_Click. It uses the same three ids as the second chart screen's
 * binding. No fields are bound, so unbind only detaches the listeners and throws if it has already
 * run.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;

public class HomeStationChartActivity_ViewBinding implements Unbinder {
  private HomeStationChartActivity target;

  private View titleBackView;

  private View titleRefreshView;

  private View controlView;

  @UiThread
  public HomeStationChartActivity_ViewBinding(final HomeStationChartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming On_Click if the layout lacks the id;
    // debouncing collapses quick double taps into one call.
    view = Utils.findRequiredView(source, R.id.homestationchart_title_back, "method 'On_Click'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.On_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homestationchart_title_refresh_rela, "method 'On_Click'");
    titleRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.On_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_control, "method 'On_Click'");
    controlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.On_Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStationChartActivity target = this.target;
    // Target is nulled before the listeners are cleared, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener releases its hold on the activity; the saved views are then dropped
    // too.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRefreshView.setOnClickListener(null);
    titleRefreshView = null;
    controlView.setOnClickListener(null);
    controlView = null;
  }
}
