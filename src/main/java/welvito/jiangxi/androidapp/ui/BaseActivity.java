package welvito.jiangxi.androidapp.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Shared base of the app's screens: a support FragmentActivity, which TabBar needs.
 */
public class BaseActivity extends FragmentActivity {
}
