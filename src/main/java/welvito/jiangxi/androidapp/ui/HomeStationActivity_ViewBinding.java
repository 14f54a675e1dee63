/*
 * Fills a HomeStationActivity's view fields from its layout and sends clicks on the title refresh
 * area and the back button to on_Click. Each lookup throws IllegalStateException naming the field
 * if the id is absent or the view has the wrong type. A layout edit that drops one of these ids
 * therefore fails at bind time. unbind clears the fields and both click listeners, and may run
 * only once.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.SegmentControl;

public class HomeStationActivity_ViewBinding implements Unbinder {
  private HomeStationActivity target;

  private View titleRefreshView;

  private View titleBackView;

  @UiThread
  public HomeStationActivity_ViewBinding(final HomeStationActivity target, View source) {
    this.target = target;

    View view;
    // home_title_refresh_image is only stored as a field; clicks are taken on the separate
    // home_title_refresh_rela view wired below.
    target.home_title_refresh_image = Utils.findRequiredViewAsType(source, R.id.home_title_refresh_image, "field 'home_title_refresh_image'", ImageView.class);
    target.home_SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_SwipeRefreshLayout, "field 'home_SwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.home_recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'home_recyclerView'", RecyclerView.class);
    target.home_title_text = Utils.findRequiredViewAsType(source, R.id.home_title_text, "field 'home_title_text'", TextView.class);
    target.home_TimeRange = Utils.findRequiredViewAsType(source, R.id.home_TimeRange, "field 'home_TimeRange'", SegmentControl.class);
    target.home_emptyText = Utils.findRequiredViewAsType(source, R.id.home_emptyText, "field 'home_emptyText'", LinearLayout.class);
    target.home_time = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'home_time'", TextView.class);
    // Refresh and back share on_Click, so the activity must branch on the view id; the debouncing
    // listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.home_title_refresh_rela, "method 'on_Click'");
    titleRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_back, "method 'on_Click'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than run again on already cleared
    // views.
    this.target = null;

    target.home_title_refresh_image = null;
    target.home_SwipeRefreshLayout = null;
    target.home_recyclerView = null;
    target.home_title_text = null;
    target.home_TimeRange = null;
    target.home_emptyText = null;
    target.home_time = null;

    // These views were kept only for this step; removing the listeners drops their references to
    // the activity.
    titleRefreshView.setOnClickListener(null);
    titleRefreshView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
