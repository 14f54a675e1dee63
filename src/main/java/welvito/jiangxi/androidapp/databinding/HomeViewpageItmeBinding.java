/*
 * Fills one view-pager page from a HomeAllCitiesBean: the city name, the AQI text tinted by
 * ColorUtils.getColorWithAQI, the quality, a time label, the primary pollutant and a scrolling
 * health text. The LinearLayout at slot 1 includes a second layout, whose
 * HomeViewpageItemLayoutBinding receives the same bean. invalidateAll and hasPendingBindings also
 * cover that nested binding, and executeBindings always ends by running it. setHomeAllCitiesBean
 * sets dirty bit 0x1, while local bits 0x4 and 0x8 choose between the formatted time and a fixed
 * fallback text.
 */
package welvito.jiangxi.androidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.binding.HomeViewpageItemLayoutBinding;
import welvito.jiangxi.androidapp.customview.AlwaysMarqueeTextView;
import welvito.jiangxi.androidapp.model.entity.HomeAllCitiesBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class HomeViewpageItmeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 10 binding slots; the view at slot 1 includes home_viewpage_itme_layout,
        // and that layout's binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"home_viewpage_itme_layout"},
                new int[]{8}, new int[]{R.layout.home_viewpage_itme_layout});
        sViewsWithIds = new SparseIntArray();
        // The only view that has an id but no bound expression, placed at slot 9.
        sViewsWithIds.put(R.id.home3_cityName_lin, 9);
    }

    // views
    public final AlwaysMarqueeTextView analyLbHealth0;
    public final LinearLayout home3CityNameLin;
    public final TextView home3CityNameTv;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Binding for the included layout at slot 8; it is fed the same bean and executed at the end
     * of each pass.
     */
    private final HomeViewpageItemLayoutBinding mboundView11;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // variables
    private HomeAllCitiesBean mHomeAllCitiesBean;

    // runtime
    private long mDirtyFlags = -1;

    public HomeViewpageItmeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots: 0–7 are tagged bound views, 8 is the included binding and 9 is the id-only
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.analyLbHealth0 = (AlwaysMarqueeTextView) bindings[7];
        this.analyLbHealth0.setTag(null);
        this.home3CityNameLin = (LinearLayout) bindings[9];
        this.home3CityNameTv = (TextView) bindings[2];
        this.home3CityNameTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (HomeViewpageItemLayoutBinding) bindings[8];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades the full invalidate, so the included layout is also rebound on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the included binding's own flags are
        // set.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted; other ids return false, and a wrong type for id 3 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setHomeAllCitiesBean((HomeAllCitiesBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null bean is allowed; every text then becomes null except the time label, which falls back
     * to R.string.time.
     */
    public void setHomeAllCitiesBean(HomeAllCitiesBean HomeAllCitiesBean) {
        this.mHomeAllCitiesBean = HomeAllCitiesBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public HomeAllCitiesBean getHomeAllCitiesBean() {
        return mHomeAllCitiesBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the bean are not observed; set the bean again to refresh the page.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so updates made during this pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryPollutantStringAppendingHomeAllCitiesBeanPrimaryPollutant = null;
        java.lang.String cityName = null;
        java.lang.String primaryPollutant = null;
        java.lang.String quality = null;
        HomeAllCitiesBean homeAllCitiesBean = mHomeAllCitiesBean;
        java.lang.String timePoint = null;
        java.lang.String unheathfu = null;
        int AQIClooor = 0;
        java.lang.String AQI = null;
        boolean TimePointNull = false;
        java.lang.String TimePoint = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (homeAllCitiesBean != null) {
                // read HomeAllCitiesBean.TimePoint
                timePoint = homeAllCitiesBean.getTimePoint();
                // read HomeAllCitiesBean.CityName
                cityName = homeAllCitiesBean.getCityName();
                // read HomeAllCitiesBean.PrimaryPollutant
                primaryPollutant = homeAllCitiesBean.getPrimaryPollutant();
                // read HomeAllCitiesBean.Quality
                quality = homeAllCitiesBean.getQuality();
                // read HomeAllCitiesBean.Unheathful
                unheathfu = homeAllCitiesBean.getUnheathful();
                // read HomeAllCitiesBean.AQI
                AQI = homeAllCitiesBean.getAQI();
            }


            // read (HomeAllCitiesBean.TimePoint) == (null)
            TimePointNull = (timePoint) == (null);
            // read (R.string.home_primaryPollutant) + (HomeAllCitiesBean.PrimaryPollutant)
            primaryPollutantStringAppendingHomeAllCitiesBeanPrimaryPollutant = mboundView6.getResources().getString(R.string.home_primaryPollutant) + primaryPollutant;
            // read ColorUtils.getColorWithAQI(HomeAllCitiesBean.AQI)
            AQIClooor = ColorUtils.getColorWithAQI(AQI);
            // the formatted time is only needed when there is a time point
            if ((dirtyFlags & 0x3L) != 0) {
                // A null TimePoint picks 0x8 and skips formatting; otherwise 0x4 triggers
                // getPutTime. For example, with timePoint null, the label shows the R.string.time
                // text.
                if (TimePointNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // Builds the time label from the R.string.home_page_time template and the bean's time
        // point via ColorUtils.getPutTime.
        if ((dirtyFlags & 0x4L) != 0) {

            {
                // read ColorUtils.getPutTime(R.string.home_page_time, HomeAllCitiesBean.TimePoint)
                TimePoint = ColorUtils.getPutTime(mboundView5.getResources().getString(R.string.home_page_time), timePoint);
            }
        }
        // Overwrites TimePoint with the fixed fallback only in the null case; otherwise it keeps
        // the formatted text.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (TimePointNull) ? (R.string.time) : (TimePoint)
            TimePoint = (TimePointNull) ? (mboundView5.getResources().getString(R.string.time)) : (TimePoint);
        }
        // mboundView3 gets both the AQI string and its color int from getColorWithAQI; the
        // included binding receives the bean through setBean, even when the bean is null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.analyLbHealth0, unheathfu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.home3CityNameTv, cityName);
            this.mboundView11.setBean(homeAllCitiesBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AQI);
            this.mboundView3.setTextColor(AQIClooor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                    quality);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, TimePoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6,
                    primaryPollutantStringAppendingHomeAllCitiesBeanPrimaryPollutant);
        }
        // Runs outside the dirty check, so pending changes in the included binding are applied
        // even when this binding's own flags were clear.
        executeBindingsOn(mboundView11);
    }

    public static HomeViewpageItmeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewpageItmeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeViewpageItmeBinding>inflate(inflater, R.layout.home_viewpage_itme, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, then passes the new root to bind, which checks its tag.
     */
    public static HomeViewpageItmeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewpageItmeBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_viewpage_itme, null, false), bindingComponent);
    }

    public static HomeViewpageItmeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewpageItmeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout's root, throwing a RuntimeException that
        // shows the tag found.
        if (!"layout/home_viewpage_itme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeViewpageItmeBinding(bindingComponent, view);
    }
}
