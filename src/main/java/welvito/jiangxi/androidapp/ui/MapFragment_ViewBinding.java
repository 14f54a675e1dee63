/*
 * Connects MapFragment to its layout. It stores nine views in the fragment's fields and routes
 * clicks on the select-time text, the previous and next arrows and the title refresh area to the
 * single OnClick_listener. Three of the clickable views are also fields, while the refresh area is
 * kept only for unbinding. unbind nulls every field, detaches all four listeners and throws if
 * called again.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.PollutantsView;
import welvito.jiangxi.androidapp.customview.SegmentControl;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View lastView;

  private View selectTimeView;

  private View nextView;

  private View titleRefreshView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // refresh_image is the map_title_refresh_image view; clicks go to the separate
    // map_title_refresh_rela view bound at the end.
    target.refresh_image = Utils.findRequiredViewAsType(source, R.id.map_title_refresh_image, "field 'refresh_image'", ImageView.class);
    target.map_PollutantsView = Utils.findRequiredViewAsType(source, R.id.map_PollutantsView, "field 'map_PollutantsView'", PollutantsView.class);
    target.map_time = Utils.findRequiredViewAsType(source, R.id.map_time, "field 'map_time'", TextView.class);
    // The map_city_select id fills map_segmentControl; the id and field name differ, so search by
    // id when editing the layout.
    target.map_segmentControl = Utils.findRequiredViewAsType(source, R.id.map_city_select, "field 'map_segmentControl'", SegmentControl.class);
    // findRequiredView then castView lets one lookup serve both the field and the listener; either
    // throws IllegalStateException if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.map_select_time_tv, "field 'mapSelectTimeTv' and method 'OnClick_listener'");
    target.mapSelectTimeTv = Utils.castView(view, R.id.map_select_time_tv, "field 'mapSelectTimeTv'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_listener(p0);
      }
    });
    target.listTimeSelect = Utils.findRequiredViewAsType(source, R.id.list_time_select, "field 'listTimeSelect'", SegmentControl.class);
    target.mapTimeRl = Utils.findRequiredViewAsType(source, R.id.map_time_rl, "field 'mapTimeRl'", LinearLayout.class);
    // The previous and next arrows share OnClick_listener with the time picker, so the fragment
    // must branch on the view id.
    view = Utils.findRequiredView(source, R.id.map_last_iv, "field 'mapLastIv' and method 'OnClick_listener'");
    target.mapLastIv = Utils.castView(view, R.id.map_last_iv, "field 'mapLastIv'", ImageView.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_listener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_next_iv, "field 'mapNextIv' and method 'OnClick_listener'");
    target.mapNextIv = Utils.castView(view, R.id.map_next_iv, "field 'mapNextIv'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_listener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_title_refresh_rela, "method 'OnClick_listener'");
    titleRefreshView = view;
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
    MapFragment target = this.target;
    // A null target means unbind already ran; throwing stops the listeners from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_image = null;
    target.map_PollutantsView = null;
    target.map_time = null;
    target.map_segmentControl = null;
    target.mapSelectTimeTv = null;
    target.listTimeSelect = null;
    target.mapTimeRl = null;
    target.mapLastIv = null;
    target.mapNextIv = null;

    // Each saved view loses its listener, so no click can reach the fragment after unbind.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    titleRefreshView.setOnClickListener(null);
    titleRefreshView = null;
  }
}
