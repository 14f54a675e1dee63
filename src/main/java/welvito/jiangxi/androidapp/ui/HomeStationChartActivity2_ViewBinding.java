/*
 * Wires three views of HomeStationChartActivity2's layout (title back, title refresh and control)
 * to its On_Click handler. No view fields are filled, so unbind only detaches these listeners, and
 * it throws if called a second time.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;

public class HomeStationChartActivity2_ViewBinding implements Unbinder {
  private HomeStationChartActivity2 target;

  private View titleBackView;

  private View titleRefreshView;

  private View controlView;

  @UiThread
  public HomeStationChartActivity2_ViewBinding(final HomeStationChartActivity2 target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException at bind time; all three listeners debounce rapid
    // repeat taps before calling On_Click.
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
    HomeStationChartActivity2 target = this.target;
    // Checking and nulling target first makes a repeated unbind fail instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops its reference to the activity before the saved view is
    // released.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRefreshView.setOnClickListener(null);
    titleRefreshView = null;
    controlView.setOnClickListener(null);
    controlView = null;
  }
}
