/*
 * Binds one comparison row to a CompareBean2. setCompareBean2 stores the bean, marks dirty bit 0x1
 * and requests a rebind. executeBindings then writes the city name, the good-day text and two
 * joined lines into four TextViews. Each joined line is a current reading, the compare_pri string
 * resource and the matching pre reading: PM10 goes to textView2 and PM2.5 to mboundView3. The only
 * shared state is a dirty-flag word guarded by synchronizing on the binding, and the constructor's
 * invalidateAll schedules the first pass. The static inflate and bind methods create instances,
 * and bind refuses any root view that lacks this layout's tag.
 */
package welvito.jiangxi.androidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.model.entity.CompareBean2;

public class CompareRecyclerviewItmeBinding extends ViewDataBinding {

    /**
     * Both are null because this layout includes no other layouts and finds no view by id, so
     * mapBindings locates every bound view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * means a new bean was set and 0x2 means a full rebind; executeBindings acts when either bit
     * is present.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView textView2;
    private CompareBean2 mCompareBean2;

    public CompareRecyclerviewItmeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the five tagged views into slots 0 to 4. The slot numbers come from the
        // layout's tags, which is why slot 2 is textView2, between slots 1 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can retrieve it from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the row is filled even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in, so a pending 0x1 is absorbed into
                // the full rebind; both bits lead into the same branch anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, and its value must be a CompareBean2 or the cast throws
        // ClassCastException. Any other id returns false, telling the caller this layout has no
        // such variable.
        switch (variableId) {
            case 2 :
                setCompareBean2((CompareBean2) variable);
                return true;
        }
        return false;
    }

    /**
     * Any bean, null included, marks 0x1 and requests a rebind, and setting the same bean again
     * still rebinds. notifyPropertyChanged uses the same id 2 that setVariable accepts.
     */
    public void setCompareBean2(CompareBean2 CompareBean2) {
        this.mCompareBean2 = CompareBean2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CompareBean2 getCompareBean2() {
        return mCompareBean2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String compareBean2PM25MboundView3AndroidStringComparePriCompareBean2PrePM25 = null;
        java.lang.String compareBean2PM10TextView2AndroidStringComparePriCompareBean2PrePM10 = null;
        java.lang.String compareBean2CityName = null;
        java.lang.String compareBean2GoodDay = null;
        java.lang.String compareBean2PrePM25 = null;
        welvito.jiangxi.androidapp.model.entity.CompareBean2 compareBean2 = mCompareBean2;
        java.lang.String compareBean2PrePM10 = null;
        java.lang.String compareBean2PM10TextView2AndroidStringComparePri = null;
        java.lang.String compareBean2PM10 = null;
        java.lang.String compareBean2PM25 = null;
        java.lang.String compareBean2PM25MboundView3AndroidStringComparePri = null;

        // Runs for a new bean (0x1) or a full invalidation (0x2); every text depends on the one
        // bean, so there is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field stays null, but the joins below still run, so
                // string concatenation places the text null on each side of compare_pri. For
                // example, PM10 "35" and prePM10 "40" give "35", then the compare_pri text, then
                // "40".
                if (compareBean2 != null) {
                    // read compareBean2.cityName
                    compareBean2CityName = compareBean2.getCityName();
                    // read compareBean2.goodDay
                    compareBean2GoodDay = compareBean2.getGoodDay();
                    // read compareBean2.prePM25
                    compareBean2PrePM25 = compareBean2.getPrePM2_5();
                    // read compareBean2.prePM10
                    compareBean2PrePM10 = compareBean2.getPrePM10();
                    // read compareBean2.pM10
                    compareBean2PM10 = compareBean2.getPM10();
                    // read compareBean2.pM25
                    compareBean2PM25 = compareBean2.getPM2_5();
                }


                // read compareBean2.pM10 + @android:string/compare_pri
                compareBean2PM10TextView2AndroidStringComparePri = compareBean2PM10
                    + textView2.getResources().getString(R.string.compare_pri);
                // read compareBean2.pM25 + @android:string/compare_pri
                compareBean2PM25MboundView3AndroidStringComparePri = compareBean2PM25
                    + mboundView3.getResources().getString(R.string.compare_pri);


                // read compareBean2.pM10 + @android:string/compare_pri + compareBean2.prePM10
                compareBean2PM10TextView2AndroidStringComparePriCompareBean2PrePM10 = compareBean2PM10TextView2AndroidStringComparePri
                    + compareBean2PrePM10;
                // read compareBean2.pM25 + @android:string/compare_pri + compareBean2.prePM25
                compareBean2PM25MboundView3AndroidStringComparePriCompareBean2PrePM25 = compareBean2PM25MboundView3AndroidStringComparePri
                    + compareBean2PrePM25;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Repeats the same mask test because reading values and writing views are separate
            // stages; both stages are skipped together when no flag is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, compareBean2CityName);
            // mboundView3 takes the PM2.5 line, while textView2 takes the PM10 line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, compareBean2PM25MboundView3AndroidStringComparePriCompareBean2PrePM25);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, compareBean2GoodDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, compareBean2PM10TextView2AndroidStringComparePriCompareBean2PrePM10);
        }
    }

    /**
     * Uses the default component; the root supplies layout parameters, and attachToRoot decides
     * whether the row is also added to it.
     */
    public static CompareRecyclerviewItmeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CompareRecyclerviewItmeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning this binding class for
        // compare_recyclerview_itme.
        return (CompareRecyclerviewItmeBinding) DataBindingUtil.inflate(inflater, R.layout.compare_recyclerview_itme, root, attachToRoot, bindingComponent);
    }

    public static CompareRecyclerviewItmeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CompareRecyclerviewItmeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached and its root layout attributes have
        // no parent to apply to; it then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.compare_recyclerview_itme, null, false), bindingComponent);
    }

    public static CompareRecyclerviewItmeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompareRecyclerviewItmeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a null tag, throws before the
        // constructor's casts can run.
        if (!"layout/compare_recyclerview_itme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompareRecyclerviewItmeBinding(bindingComponent, view);
    }
}
