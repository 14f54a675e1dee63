/*
 * Empty subclass of the support Fragment that other screens can extend.
 */
package welvito.jiangxi.androidapp.ui;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
