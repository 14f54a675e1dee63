/*
 * Connects a SetFragment to its layout: the constructor finds the exit button and four menu items
 * in the source view, stores the exit button on the fragment, and sends clicks from all five to
 * onClick_MenuItme. unbind clears the fragment reference and detaches those listeners, and may run
 * only once.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  /**
   * The five click-bound views are kept only so unbind can remove their listeners.
   */
  private View viewExit;

  private View viewAirDes;

  private View viewSysDes;

  private View viewOption;

  private View viewAbout;

  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message uses this
    // description to name the field and method.
    view = Utils.findRequiredView(source, R.id.set_button_exit, "field 'set_button_exit' and method 'onClick_MenuItme'");
    target.set_button_exit = Utils.castView(view, R.id.set_button_exit, "field 'set_button_exit'", Button.class);
    viewExit = view;
    // All five listeners call the same handler, so onClick_MenuItme has to tell the items apart by
    // the View it receives; the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_MenuItme(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_MenuItemAirDes, "method 'onClick_MenuItme'");
    viewAirDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_MenuItme(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_MenuItemSysDes, "method 'onClick_MenuItme'");
    viewSysDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_MenuItme(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_MenuItemOption, "method 'onClick_MenuItme'");
    viewOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_MenuItme(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_MenuItmeAbout, "method 'onClick_MenuItme'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_MenuItme(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetFragment target = this.target;
    // Reading target into a local first lets a second unbind fail here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_button_exit = null;

    // Clearing listeners drops the anonymous listeners' hold on the fragment, so views that
    // outlive it do not keep it reachable.
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewAirDes.setOnClickListener(null);
    viewAirDes = null;
    viewSysDes.setOnClickListener(null);
    viewSysDes = null;
    viewOption.setOnClickListener(null);
    viewOption = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
