/*
 * Makes the tab bar the whole screen, then fills its per-tab settings and builds the tabs.
 */
package welvito.jiangxi.androidapp.ui;

import android.os.Bundle;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.TabBar;

/**
 * The launcher: a tab bar whose one tab hosts the compare screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabBar tabBar = new TabBar(this);
        setContentView(tabBar);
        // The four arrays line up by position, one entry per tab, and all four are set before
        // buildTabs is called.
        tabBar.tabTitles = new String[]{getString(R.string.tab_compare)};
        tabBar.unselectedIcons = new int[]{R.drawable.tab_compare};
        tabBar.selectedIcons = new int[]{R.drawable.tab_compare_selected};
        tabBar.fragmentClasses = new Class<?>[]{CompareFragment.class};
        tabBar.buildTabs();
    }
}
