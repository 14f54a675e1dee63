/*
 * Connects a WarnFragment to its layout: the constructor finds and casts an image, a swipe-refresh
 * layout, a SegmentControl, a RecyclerView and an empty-state layout into the fragment's fields.
 * It also routes clicks on the title refresh area to OnClick. unbind nulls those fields, removes
 * the listener and throws IllegalStateException if called a second time.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.SegmentControl;

public class WarnFragment_ViewBinding implements Unbinder {
  private WarnFragment target;

  private View viewRefresh;

  @UiThread
  public WarnFragment_ViewBinding(final WarnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType requires the id to exist and the view to be of the given class, so
    // swapping the widget type in the layout fails here at bind time.
    target.refresh_image = Utils.findRequiredViewAsType(source, R.id.warn_title_refresh_image, "field 'refresh_image'", ImageView.class);
    target.warn_swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.warn_swipeRefreshLayout, "field 'warn_swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.warn_TimeRange = Utils.findRequiredViewAsType(source, R.id.warn_TimeRange, "field 'warn_TimeRange'", SegmentControl.class);
    target.warn_recyclerView = Utils.findRequiredViewAsType(source, R.id.warn_recyclerView, "field 'warn_recyclerView'", RecyclerView.class);
    target.warn_emptyText = Utils.findRequiredViewAsType(source, R.id.warn_emptyText, "field 'warn_emptyText'", LinearLayout.class);
    // Clicks are taken by the refresh container rather than the image; the container is kept only
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.warn_title_refresh_rela, "method 'OnClick'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.refresh_image = null;
    target.warn_swipeRefreshLayout = null;
    target.warn_TimeRange = null;
    target.warn_recyclerView = null;
    target.warn_emptyText = null;

    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
