/*
 * Fills LoginActivity's user, password, submit button and progress fields from its layout and
 * forwards debounced submit clicks to on_Click_listener. unbind clears all four fields and
 * detaches the listener.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welvito.jiangxi.androidapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginGoView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.user_ed = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'user_ed'", EditText.class);
    target.password_ed = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'password_ed'", EditText.class);
    // The login_go view is both the login_submit field and the click source; debouncing means a
    // quick double tap sends one on_Click_listener call.
    view = Utils.findRequiredView(source, R.id.login_go, "field 'login_submit' and method 'on_Click_listener'");
    target.login_submit = Utils.castView(view, R.id.login_go, "field 'login_submit'", Button.class);
    loginGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_Click_listener(p0);
      }
    });
    // login_progress is looked up last, so a missing id here aborts binding after the submit
    // listener is already set.
    target.login_progress = Utils.findRequiredViewAsType(source, R.id.login_progress_rela, "field 'login_progress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw.
    this.target = null;

    target.user_ed = null;
    target.password_ed = null;
    target.login_submit = null;
    target.login_progress = null;

    loginGoView.setOnClickListener(null);
    loginGoView = null;
  }
}
