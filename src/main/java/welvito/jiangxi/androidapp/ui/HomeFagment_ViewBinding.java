/*
 * Connects a HomeFagment to its view tree. The constructor finds each required view by id, casts
 * it and stores it in the target's fields. It then hooks the pager's page selection to
 * on_Pagechang and two title views' clicks to on_Click. unbind reverses this: it nulls those
 * fields and detaches every listener added here, so the fragment holds no views afterwards. The
 * private view and listener fields exist only so unbind can reach what the constructor attached.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.MyUIPagerControlView;
import welvito.jiangxi.androidapp.customview.PollutantsView;
import welvito.jiangxi.androidapp.customview.SegmentControl;
import welvito.jiangxi.androidapp.customview.VerticalViewPager;
import welvito.jiangxi.androidapp.customview.kjchart.ChartView;

public class HomeFagment_ViewBinding implements Unbinder {
  private HomeFagment target;

  private View homeViewPagerView;

  /**
   * Kept because removeOnPageChangeListener needs the same instance that was added; without it the
   * listener would stay on the pager and keep calling the fragment.
   */
  private ViewPager.OnPageChangeListener homeViewPagerChangeListener;

  private View titleRefreshView;

  private View openCityView;

  @UiThread
  public HomeFagment_ViewBinding(final HomeFagment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the layout lacks this id;
    // castView below throws likewise if the view is not a ViewPager.
    view = Utils.findRequiredView(source, R.id.home_viewPager, "field 'home_viewPager' and method 'on_Pagechang'");
    target.home_viewPager = Utils.castView(view, R.id.home_viewPager, "field 'home_viewPager'", ViewPager.class);
    homeViewPagerView = view;
    // Only page selection is forwarded, e.g. settling on the third page calls on_Pagechang(2);
    // scroll offsets and drag-state changes are dropped.
    homeViewPagerChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.on_Pagechang(p0);
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(homeViewPagerChangeListener);
    target.home_title_refresh_image = Utils.findRequiredViewAsType(source, R.id.home_title_refresh_image, "field 'home_title_refresh_image'", ImageView.class);
    target.home_UIpager = Utils.findRequiredViewAsType(source, R.id.home_UIpager, "field 'home_UIpager'", MyUIPagerControlView.class);
    target.chart24 = Utils.findRequiredViewAsType(source, R.id.home_chart24, "field 'chart24'", ChartView.class);
    target.home_TimeRange_CP = Utils.findRequiredViewAsType(source, R.id.home_TimeRange_CP, "field 'home_TimeRange_CP'", SegmentControl.class);
    target.home_PollutantsView = Utils.findRequiredViewAsType(source, R.id.home_PollutantsView, "field 'home_PollutantsView'", PollutantsView.class);
    target.home_ScrollView = Utils.findRequiredViewAsType(source, R.id.home_lfScrollView, "field 'home_ScrollView'", VerticalViewPager.class);
    target.refresh_SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_SwipeRefreshLayout, "field 'refresh_SwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Both title views route to the same on_Click, so the fragment tells them apart by the clicked
    // view's id; debouncing collapses rapid repeat taps into one call.
    view = Utils.findRequiredView(source, R.id.home_title_refresh_rela, "method 'on_Click'");
    titleRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_open_city, "method 'on_Click'");
    openCityView = view;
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
    HomeFagment target = this.target;
    // Target is cleared before anything else, so a second unbind finds null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_viewPager = null;
    target.home_title_refresh_image = null;
    target.home_UIpager = null;
    target.chart24 = null;
    target.home_TimeRange_CP = null;
    target.home_PollutantsView = null;
    target.home_ScrollView = null;
    target.refresh_SwipeRefreshLayout = null;

    ((ViewPager) homeViewPagerView).removeOnPageChangeListener(homeViewPagerChangeListener);
    homeViewPagerChangeListener = null;
    homeViewPagerView = null;
    titleRefreshView.setOnClickListener(null);
    titleRefreshView = null;
    openCityView.setOnClickListener(null);
    openCityView = null;
  }
}
