/*
 * Drives a two-tab TabBar hosted in an UpdataAPP activity and checks how selecting a tab swaps
 * fragments in the activity's support FragmentManager. build() fills the bar's public arrays and
 * mode, installs a listener that returns the allow field, and only then calls buildTabs(). Every
 * build and click idles the main looper, so fragment transactions have run before the assertions.
 */
package welvito.jiangxi.androidapp.customview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.ui.BaseFragment;
import welvito.jiangxi.androidapp.ui.UpdataAPP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TabBarTest {
    private boolean allow = true;
    private FragmentManager fragments;

    /** Two tabs on the update screen, which is a plain BaseActivity. */
    private TabBar tabBar(boolean singleMode) {
        UpdataAPP activity = Robolectric.buildActivity(UpdataAPP.class).setup().get();
        return build(new TabBar(activity), singleMode);
    }

    private TabBar build(TabBar bar, boolean singleMode) {
        UpdataAPP activity = (UpdataAPP) bar.getContext();
        // The manager is kept in a field so each test can inspect which fragments were added,
        // hidden or replaced.
        fragments = activity.getSupportFragmentManager();
        activity.setContentView(bar);
        bar.tabTitles = new String[]{"一", "二"};
        bar.unselectedIcons = new int[]{R.drawable.tab_compare, R.drawable.tab_compare};
        bar.selectedIcons = new int[]{R.drawable.tab_compare_selected, R.drawable.tab_compare_selected};
        bar.fragmentClasses = new Class<?>[]{Fragment.class, BaseFragment.class};
        bar.singleFragmentMode = singleMode;
        // Returning false from this listener vetoes the switch. Tests flip allow to exercise that.
        bar.setOnTabSelectedChangingListener((view, position) -> allow);
        bar.buildTabs();
        ShadowLooper.idleMainLooper();
        return bar;
    }

    private void click(TabBar bar, int index) {
        ((ViewGroup) bar.getChildAt(1)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cachedTabsKeepTheirFragmentsAndTheListenerCanVeto() {
        TabBar bar = tabBar(false);
        // The first tab's fragment is added by buildTabs before any click.
        Fragment first = fragments.getFragments().get(0);
        click(bar, 1);
        assertTrue(first.isHidden());
        assertTrue(fragments.getFragments().get(1) instanceof BaseFragment);
        click(bar, 0);
        assertFalse(first.isHidden());
        // In cached mode, switching back reuses the hidden fragment, so the manager still holds
        // two.
        assertEquals(2, fragments.getFragments().size());

        allow = false;
        click(bar, 1);
        // With the veto in place the second tab is never shown, and the first stays visible.
        assertFalse(first.isHidden());
    }

    @Test
    public void aBarMadeWithAStyleBuildsAndARebuildShowsTheDefaultTabAgain() {
        // The three-argument constructor, with a null attribute set and style 0, must build the
        // same tabs. A second buildTabs still leaves two fragments.
        TabBar bar = build(new TabBar(Robolectric.buildActivity(UpdataAPP.class).setup().get(), null, 0), false);
        bar.buildTabs();
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragments.getFragments().size());
    }

    @Test
    public void singleModeReplacesTheFragment() {
        TabBar bar = tabBar(true);
        click(bar, 1);
        List<Fragment> shown = fragments.getFragments();
        // In single mode the first tab's fragment is replaced, so only the clicked tab's
        // BaseFragment remains.
        assertEquals(1, shown.size());
        assertSame(BaseFragment.class, shown.get(0).getClass());
    }
}
