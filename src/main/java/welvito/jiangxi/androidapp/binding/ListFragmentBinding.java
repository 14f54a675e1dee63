/*
 * Holds typed references to a list screen's views so fragment code can drive them directly: two
 * segment controls, sort arrows, header tabs, a pollutant spinner, a swipe-refresh RecyclerView,
 * an empty placeholder and time texts. No view value is written by binding here. executeBindings
 * only clears the dirty bits, and setListBean just keeps the bean reference. The rest of the class
 * follows the usual pattern of id-mapped slots, a constructor that invalidates, and a tag-checked
 * bind.
 */
package welvito.jiangxi.androidapp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.SegmentControl;
import welvito.jiangxi.androidapp.model.entity.ListBean;

public class ListFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is mapped by view id; slots 1 to 16 follow the put order below,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout emptyLayout;
    public final Spinner pollutantSpinner;
    public final RelativeLayout pollutantLayout;
    public final TextView putTimeText;
    public final RecyclerView recyclerView;
    public final ImageView sortDownImage;
    public final ImageView sortUpImage;
    public final LinearLayout sortLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final SegmentControl timeRangeSegment;
    public final SegmentControl timeSelectSegment;
    public final TextView tabText;
    public final TextView cityTabText;
    public final TextView pollutantTabText;
    public final TextView stationTabText;
    private final LinearLayout rootLayout;
    public final TextView selectedTimeText;
    private ListBean listBean;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_TimeRange_CP, 1);
        sViewsWithIds.put(R.id.list_sore_way, 2);
        sViewsWithIds.put(R.id.list_sore_image_up, 3);
        sViewsWithIds.put(R.id.list_sore_image_down, 4);
        sViewsWithIds.put(R.id.list_title_tab_city, 5);
        sViewsWithIds.put(R.id.list_title_tab_station, 6);
        sViewsWithIds.put(R.id.list_title_tab, 7);
        sViewsWithIds.put(R.id.list_title_tab_Pollutant, 8);
        sViewsWithIds.put(R.id.list_swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.list_recyclerView, 10);
        sViewsWithIds.put(R.id.list_emptyText, 11);
        sViewsWithIds.put(R.id.list_pollutant_rale_layout, 12);
        sViewsWithIds.put(R.id.list_pollutant_rale, 13);
        sViewsWithIds.put(R.id.selected_time_tv, 14);
        sViewsWithIds.put(R.id.list_time_select, 15);
        sViewsWithIds.put(R.id.list_puttime, 16);
    }

    public ListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the root plus the sixteen views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        emptyLayout = (LinearLayout) bindings[11];
        pollutantSpinner = (Spinner) bindings[13];
        pollutantLayout = (RelativeLayout) bindings[12];
        putTimeText = (TextView) bindings[16];
        recyclerView = (RecyclerView) bindings[10];
        sortDownImage = (ImageView) bindings[4];
        sortUpImage = (ImageView) bindings[3];
        sortLayout = (LinearLayout) bindings[2];
        refreshLayout = (SwipeRefreshLayout) bindings[9];
        timeRangeSegment = (SegmentControl) bindings[1];
        timeSelectSegment = (SegmentControl) bindings[15];
        tabText = (TextView) bindings[7];
        cityTabText = (TextView) bindings[5];
        pollutantTabText = (TextView) bindings[8];
        stationTabText = (TextView) bindings[6];
        rootLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared here; none of the views found through sViewsWithIds
        // gets a setTag call.
        rootLayout.setTag(null);
        selectedTimeText = (TextView) bindings[14];
        setRootTag(root);
        // Sets bit 2 and requests a rebind, but the pass that follows only resets the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 5 is the list bean; any other id returns false so the caller knows it
            // was not handled.
            case 5:
                setListBean((ListBean) variable);
                return true;
        }
        return false;
    }

    public void setListBean(ListBean listBean) {
        // Keeps the reference only; unlike the home bindings' setters, it sets no dirty bit, sends
        // no notification and requests no rebind.
        this.listBean = listBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags under the lock is all this pass does; no view is
            // touched.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static ListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for list_fragment; any other tag, or none, throws a
        // RuntimeException that shows the tag.
        if ("layout/list_fragment_0".equals(view.getTag())) {
            return new ListFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
