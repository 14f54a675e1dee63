/*
 * Builds a tab strip and a content area from the public configuration fields, and shows one
 * support-library fragment per tab. After the fields are set, buildTabs creates the views and adds
 * one tab per entry of selectedIcons. It then selects defaultIndex through the same click listener
 * a tap uses. A tap restyles the old and new tab and calls switchFragment. switchFragment either
 * shows a cached fragment per class while hiding the rest, or, in single-fragment mode, replaces
 * the current fragment with a new instance. The Context must be a FragmentActivity, whose support
 * FragmentManager runs the transactions.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TabBar extends LinearLayout {
    /**
     * The per-tab arrays are indexed by tab position. selectedIcons sets the tab count, and
     * tabTitles, unselectedIcons and fragmentClasses are read at the same indices, so each must be
     * at least as long.
     */
    public String[] tabTitles;
    public int[] unselectedIcons;
    public int[] selectedIcons;
    public Class<?>[] fragmentClasses;
    /**
     * The two text-colour arrays are optional: when null or empty, the default colours are used
     * instead.
     */
    public int[] selectedTextColors;
    /**
     * showTabs, overlayTabs and singleFragmentMode are unboxed in conditions, so they must not be
     * null. initDefaults gives each a value.
     */
    public Boolean showTabs;
    public int[] unselectedTextColors;
    public int unselectedBackground;
    public int selectedBackground;
    public int defaultIndex;
    /**
     * Sizes are in dp and are converted to pixels by dpConverter while the tabs are built.
     */
    public float tabHeight;
    public float iconHeight;
    public float iconWidth;
    public float titleHeight;
    public float titleWidth;
    public int defaultSelectedTextColor;
    public int defaultUnselectedTextColor;
    public Boolean overlayTabs;
    public Boolean singleFragmentMode;
    public int tabBackgroundColor;

    /**
     * Position of the selected tab, or -1 while none is selected. buildTabs resets it.
     */
    private int currentIndex = -1;
    private Context context;
    private LinearLayout tabContainer;
    private FrameLayout contentContainer;

    private TabSelectingListener tabSelectingListener;
    private DpConverter dpConverter;
    private List<View> tabViews;
    private List<Fragment> fragmentList;
    /**
     * Fragments keyed by class name, filled only when singleFragmentMode is off.
     */
    private Map<Object, Fragment> fragmentMap;
    /**
     * The fragment shown in single-fragment mode; it is removed on the next switch.
     */
    Fragment currentFragment;

    View.OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // indexOf gives the tab position because tabViews holds the tab views in order. A tap
            // on the selected tab does nothing. A listener returning false vetoes the change
            // before any styling or fragment switch.
            int index = tabViews.indexOf(v);
            if (currentIndex != index && (tabSelectingListener == null || tabSelectingListener.onTabSelecting(v, index))) {
                if (currentIndex != -1) {
                    // Child 0 of each tab is the ImageView and child 1 the TextView, in the order
                    // addTab adds them.
                    ViewGroup tab = (ViewGroup) tabViews.get(currentIndex);
                    tab.setBackgroundColor(unselectedBackground);
                    ((ImageView) tab.getChildAt(0)).setImageResource(unselectedIcons[currentIndex]);
                    if (unselectedTextColors != null && unselectedTextColors.length > 0) {
                        ((TextView) tab.getChildAt(1)).setTextColor(unselectedTextColors[currentIndex]);
                    } else {
                        ((TextView) tab.getChildAt(1)).setTextColor(defaultUnselectedTextColor);
                    }
                }
                currentIndex = index;
                ViewGroup currTab = (ViewGroup) v;
                currTab.setBackgroundColor(selectedBackground);
                ((ImageView) currTab.getChildAt(0)).setImageResource(selectedIcons[currentIndex]);
                if (selectedTextColors != null && selectedTextColors.length > 0) {
                    ((TextView) currTab.getChildAt(1)).setTextColor(selectedTextColors[currentIndex]);
                } else {
                    ((TextView) currTab.getChildAt(1)).setTextColor(defaultSelectedTextColor);
                }
                // The fragment class is taken at the tapped tab's index, so tab i always shows
                // fragmentClasses[i].
                switchFragment(fragmentClasses[index]);
            }
        }
    };

    public TabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initDefaults();
    }

    public TabBar(Context context) {
        super(context);
        this.context = context;
        initDefaults();
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDefaults();
    }

    /**
     * These defaults are 49dp tabs, 25dp icons, a black strip, transparent tab backgrounds, and
     * grey and white text. Each can be overwritten before buildTabs runs.
     */
    private void initDefaults() {
        this.setOrientation(LinearLayout.VERTICAL);
        dpConverter = new DpConverter(context);
        overlayTabs = false;
        singleFragmentMode = false;
        this.showTabs = true;
        tabHeight = 49f;
        iconHeight = 25f;
        iconWidth = 25f;
        titleHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        tabBackgroundColor = Color.rgb(0, 0, 0);
        unselectedBackground = Color.argb(0, 0, 0, 0);
        selectedBackground = Color.argb(0, 0, 0, 0);
        defaultUnselectedTextColor = Color.parseColor("#808080");
        defaultSelectedTextColor = Color.WHITE;
        defaultIndex = 0;
    }

    public void buildTabs() {
        // Calling this again rebuilds every view and starts a new fragment cache, with no tab
        // selected yet.
        currentIndex = -1;
        if (getChildCount() > 0) {
            this.removeAllViews();
        }
        tabViews = new ArrayList<View>();
        fragmentList = new ArrayList<Fragment>();
        fragmentMap = new HashMap<Object, Fragment>();
        contentContainer = new FrameLayout(context);
        if (showTabs) {
            tabContainer = new LinearLayout(context);
            tabContainer.setBackgroundColor(tabBackgroundColor);
        }

        // Without overlay, the content and the strip stack vertically in this layout. With
        // overlay, a RelativeLayout lets the content fill the whole area and pins the strip to the
        // bottom over it.
        if (!overlayTabs) {
            addView(contentContainer);
            if (showTabs) {
                addView(tabContainer);
            }
        } else {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            LinearLayout contentWrapper = new LinearLayout(context);
            contentWrapper.addView(contentContainer);
            relativeLayout.addView(contentWrapper);
            RelativeLayout.LayoutParams relativeLayoutLayoutParams = (RelativeLayout.LayoutParams) contentWrapper.getLayoutParams();
            relativeLayoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            relativeLayoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (showTabs) {
                LinearLayout tabWrapper = new LinearLayout(context);
                tabWrapper.addView(tabContainer);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A nonzero subject value turns the rule on.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                tabWrapper.setLayoutParams(params);
                relativeLayout.addView(tabWrapper);
            }
            addView(relativeLayout);
        }

        // The content container's parent is a LinearLayout in both branches, this view or
        // contentWrapper, so the cast holds. Weight 1 gives it the space the strip leaves.
        LinearLayout.LayoutParams tabPageContLayoutParams = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        tabPageContLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tabPageContLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tabPageContLayoutParams.weight = 1;
        if (showTabs) {
            // Likewise, the strip's parent is this view or tabWrapper, both LinearLayouts.
            LinearLayout.LayoutParams tabContLayoutParams = (LinearLayout.LayoutParams) tabContainer.getLayoutParams();
            tabContLayoutParams.height = dpConverter.dpToPx(tabHeight);
            tabContLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (showTabs) {
            for (int i = 0; i < this.selectedIcons.length; i++) {
                addTab(i);
            }
            // With -1, no tab starts selected and no fragment is shown. Otherwise the selection
            // passes through the listener, so a listener already set can veto the first fragment
            // too.
            if (defaultIndex != -1) {
                tabClickListener.onClick(tabViews.get(defaultIndex));
            }
        } else {
            // Without a strip, only the default fragment is shown, and this view offers nothing to
            // switch it.
            switchFragment(fragmentClasses[defaultIndex]);
        }
        if (showTabs) {
            // These params replace the ones set above, so the strip becomes wrap-content and its
            // height follows each tab's own height.
            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            tabContainer.setLayoutParams(lp);
        }
    }

    public void setOnTabSelectedChangingListener(TabSelectingListener onTabSelectedChangingListener) {
        tabSelectingListener = onTabSelectedChangingListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Orientation is forced back to vertical after every layout pass, so an orientation set
        // from outside lasts only until the next layout.
        this.setOrientation(LinearLayout.VERTICAL);
    }

    private void switchFragment(Class<?> fragClass) {
        // This cast fails unless the view is hosted by a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        if (singleFragmentMode) {
            if (currentFragment != null) {
                tran.remove(currentFragment);
            }
            // In this mode, every switch adds a new host FrameLayout with a fresh id to hold the
            // new fragment.
            FrameLayout layout = new FrameLayout(getContext());
            layout.setId(ViewIdGenerator.nextId());
            contentContainer.addView(layout);
            layout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The class needs an accessible no-argument constructor. Reflection failures are
            // rethrown as IllegalStateException before commit.
            try {
                // Requires an accessible no-argument constructor; on failure nothing is committed
                // and the error is thrown on.
                Fragment frag = (Fragment) fragClass.newInstance();
                tran.add(layout.getId(), frag);
                tran.show(frag);
                currentFragment = frag;
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        } else {
            // Every cached fragment is hidden first and the wanted one is then shown, so only that
            // one stays visible.
            for (Fragment fragment : fragmentMap.values()) {
                tran.hide(fragment);
            }
            try {
                // Keyed by class name, so tabs sharing a fragment class share one instance and one
                // host layout.
                Fragment frag = fragmentMap.get(fragClass.getName());
                if (frag == null) {
                    FrameLayout layout = new FrameLayout(getContext());
                    layout.setId(ViewIdGenerator.nextId());
                    contentContainer.addView(layout);
                    layout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    frag = (Fragment) fragClass.newInstance();
                    tran.add(layout.getId(), frag);
                    fragmentList.add(frag);
                    fragmentMap.put(fragClass.getName(), frag);
                }
                tran.show(frag);
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // commit only schedules the transaction; the fragment changes run later on the main
        // thread.
        tran.commit();
    }

    private void addTab(int index) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setBackgroundColor(unselectedBackground);
        tabContainer.addView(tab);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
        // In the horizontal strip, weight 1 with MATCH_PARENT widths gives equal shares. For
        // example, 4 tabs on 1080px leave 1080-4320 = -3240px, split evenly: 1080-810 = 270px
        // each.
        params.weight = 1;
        params.height = dpConverter.dpToPx(tabHeight);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tab.setClickable(true);
        ImageView img = new ImageView(getContext());
        tab.addView(img);
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        iconParams.width = dpConverter.dpToPx(iconWidth);
        iconParams.height = dpConverter.dpToPx(iconHeight);
        iconParams.gravity = Gravity.CENTER;
        iconParams.topMargin = dpConverter.dpToPx(5);
        // Tabs start with the unselected look; only tabClickListener applies the selected look.
        img.setImageResource(unselectedIcons[index]);
        TextView tv = new TextView(getContext());
        tab.addView(tv);
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        titleParams.width = dpConverter.dpToPx(titleWidth);
        titleParams.height = dpConverter.dpToPx(titleHeight);
        titleParams.gravity = Gravity.CENTER;
        titleParams.bottomMargin = dpConverter.dpToPx(5);
        tv.setTextColor(defaultUnselectedTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setText(tabTitles[index]);
        tab.setOnClickListener(tabClickListener);
        tabViews.add(tab);
    }

    public interface TabSelectingListener {
        boolean onTabSelecting(View v, int position);
    }

    public static class ViewIdGenerator {
        private static final AtomicInteger counter = new AtomicInteger(1);

        public static int nextId() {
            // Below API 17 View.generateViewId is unavailable, so ids come from this counter. The
            // compare-and-set loop retries when another thread took the same value. Values stay at
            // or below 0x00FFFFFF, below resource ids, whose top byte is nonzero.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

                while (true) {
                    final int result = counter.get();
                    int newValue = result + 1;
                    if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                    if (counter.compareAndSet(result, newValue)) {
                        return result;
                    }
                }
            } else {
                return View.generateViewId();
            }
        }
    }
}
