/*
 * Binds one home station row to a HomeStationBean. setHomeStationBean stores the bean, marks dirty
 * bit 0x1 and requests a rebind; executeBindings reads the bean once, sets seven texts and one
 * background. The AQI view shows quality, the nullstring resource and the AQI joined together, on
 * a Drawable from ColorUtils.getBgFromAQI. The name view shows positionName, or cityName when
 * positionName is null, and the other views show the pollutant label plus primary pollutant and
 * the raw SO2, NO2, O3 and CO values. The dirty word is guarded by synchronizing on the binding,
 * while bits 0x4 and 0x8 exist only inside one pass.
 */
package welvito.jiangxi.androidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.model.entity.HomeStationBean;

public class HomeRecyclerviewItmeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views found by id; they take slots 8 and 9 after the eight tagged views. They
     * are exposed as public fields, but executeBindings never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.homestation_itme_pm2_5, 8);
        sViewsWithIds.put(R.id.homestation_itme_pm10, 9);
    }

    /**
     * This field stores bit 0x1 (new bean) and bit 0x2 (full rebind). Bits 0x4 and 0x8 are added
     * only to the local copy in executeBindings and never reach this field.
     */
    private long mDirtyFlags = -1;
    public final TextView homeItmeAQI;
    public final TextView homeItmeCityName;
    public final TextView homestationItmePm10;
    public final TextView homestationItmePm25;
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private HomeStationBean mHomeStationBean;

    public HomeRecyclerviewItmeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 7 come from binding tags, and 8 and 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.homeItmeAQI = (TextView) bindings[2];
        this.homeItmeAQI.setTag(null);
        this.homeItmeCityName = (TextView) bindings[1];
        this.homeItmeCityName.setTag(null);
        // These two get no setTag(null) because they were found by id, not by a binding tag.
        this.homestationItmePm10 = (TextView) bindings[9];
        this.homestationItmePm25 = (TextView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which changes nothing because both bits enter the same
            // branch.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled, and a value that is not a HomeStationBean makes the cast throw
        // ClassCastException. Any other id returns false.
        switch (variableId) {
            case 4:
                setHomeStationBean((HomeStationBean) variable);
                return true;
        }
        return false;
    }

    public void setHomeStationBean(HomeStationBean HomeStationBean) {
        // The bean is stored before 0x1 is marked under the lock, so any pass that sees the flag
        // also sees the new bean. A null bean is accepted.
        this.mHomeStationBean = HomeStationBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public HomeStationBean getHomeStationBean() {
        return mHomeStationBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setter that runs during this pass sets new
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeStationBeanO3 = null;
        boolean homeStationBeanPositionNameJavaLangObjectNull = false;
        java.lang.String homeStationBeanQuality = null;
        java.lang.String homeStationBeanCityName = null;
        java.lang.String homeStationBeanAQI = null;
        java.lang.String homeStationBeanSO2 = null;
        java.lang.String homeStationBeanPositionNameJavaLangObjectNullHomeStationBeanPositionNameHomeStationBeanCityName =
                null;
        java.lang.String mboundView3AndroidStringHomePrimaryPollutantHomeStationBeanPrimaryPollutant = null;
        java.lang.String homeStationBeanPositionName = null;
        java.lang.String homeStationBeanNO2 = null;
        java.lang.String homeStationBeanQualityHomeItmeAQIAndroidStringNullstringHomeStationBeanAQI = null;
        welvito.jiangxi.androidapp.model.entity.HomeStationBean homeStationBean = mHomeStationBean;
        java.lang.String homeStationBeanQualityHomeItmeAQIAndroidStringNullstring = null;
        java.lang.String homeStationBeanCO = null;
        android.graphics.drawable.Drawable colorUtilsGetBgFromAQIHomeStationBeanAQI = null;
        java.lang.String homeStationBeanPrimaryPollutant = null;

        // Entered for a new bean or a full rebind; every value read here comes from that one bean.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every reading stays null. The AQI view then shows the text null,
            // the nullstring resource and null again; getBgFromAQI receives null; and the
            // pollutant view ends in null.
            if (homeStationBean != null) {
                // read homeStationBean.O3
                homeStationBeanO3 = homeStationBean.getO3();
                // read homeStationBean.quality
                homeStationBeanQuality = homeStationBean.getQuality();
                // read homeStationBean.AQI
                homeStationBeanAQI = homeStationBean.getAQI();
                // read homeStationBean.SO2
                homeStationBeanSO2 = homeStationBean.getSO2();
                // read homeStationBean.positionName
                homeStationBeanPositionName = homeStationBean.getPositionName();
                // read homeStationBean.NO2
                homeStationBeanNO2 = homeStationBean.getNO2();
                // read homeStationBean.primaryPollutant
                homeStationBeanPrimaryPollutant = homeStationBean.getPrimaryPollutant();
                // read homeStationBean.CO
                homeStationBeanCO = homeStationBean.getCO();
            }


            // read homeStationBean.quality + @android:string/nullstring
            homeStationBeanQualityHomeItmeAQIAndroidStringNullstring = homeStationBeanQuality
                    + homeItmeAQI.getResources().getString(R.string.nullstring);

            // read ColorUtils.getBgFromAQI(homeStationBean.AQI)
            colorUtilsGetBgFromAQIHomeStationBeanAQI = welvito.jiangxi.androidapp.utils.ColorUtils.getBgFromAQI(homeStationBeanAQI);

            // read homeStationBean.positionName != null
            homeStationBeanPositionNameJavaLangObjectNull = (homeStationBeanPositionName != null) ? true : false;
            // read @android:string/home_primaryPollutant + homeStationBean.primaryPollutant
            mboundView3AndroidStringHomePrimaryPollutantHomeStationBeanPrimaryPollutant =
                    mboundView3.getResources().getString(R.string.home_primaryPollutant)
                            + homeStationBeanPrimaryPollutant;
            // 0x8L: positionName is set, 0x4L: fall back to cityName
            if ((dirtyFlags & 0x3L) != 0) {
                // Turns the null test into a local bit, so getCityName is called below only when
                // positionName is null. Because the bit is never written back to mDirtyFlags, it
                // has no effect on the next pass.
                if (homeStationBeanPositionNameJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read homeStationBean.quality + @android:string/nullstring + homeStationBean.AQI
            homeStationBeanQualityHomeItmeAQIAndroidStringNullstringHomeStationBeanAQI =
                    homeStationBeanQualityHomeItmeAQIAndroidStringNullstring + homeStationBeanAQI;
        }
        // batch finished

        if (((dirtyFlags & 0x4L) != 0) && (homeStationBean != null)) {
            // read homeStationBean.cityName
            homeStationBeanCityName = homeStationBean.getCityName();
        }
        // Picks the name. For example, positionName "P" shows "P"; positionName null with cityName
        // "C" shows "C"; a null bean leaves both values null, and the view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read homeStationBean.positionName != null ? homeStationBean.positionName : homeStationBean.cityName
            homeStationBeanPositionNameJavaLangObjectNullHomeStationBeanPositionNameHomeStationBeanCityName =
                    ((homeStationBeanPositionNameJavaLangObjectNull) ? (homeStationBeanPositionName) :
                            (homeStationBeanCityName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Joins quality, the nullstring text and AQI in that order; quality "Good" with AQI
            // "42" gives "Good", then the nullstring text, then "42".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeItmeAQI, homeStationBeanQualityHomeItmeAQIAndroidStringNullstringHomeStationBeanAQI);
            // The background comes from the same AQI string as the text above, so the two change
            // together.
            ViewBindingAdapter.setBackground(this.homeItmeAQI, colorUtilsGetBgFromAQIHomeStationBeanAQI);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeItmeCityName, homeStationBeanPositionNameJavaLangObjectNullHomeStationBeanPositionNameHomeStationBeanCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringHomePrimaryPollutantHomeStationBeanPrimaryPollutant);
            // SO2, NO2, O3 and CO are shown exactly as the bean returns them, with no label added.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeStationBeanSO2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, homeStationBeanNO2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, homeStationBeanO3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, homeStationBeanCO);
        }
    }

    /**
     * Uses the default component; the root supplies layout parameters, and attachToRoot decides
     * whether the row is also added to it.
     */
    public static HomeRecyclerviewItmeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeRecyclerviewItmeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning this binding class for
        // home_recyclerview_itme.
        return ((HomeRecyclerviewItmeBinding) DataBindingUtil.<HomeRecyclerviewItmeBinding>inflate(inflater, welvito.jiangxi.androidapp.R.layout.home_recyclerview_itme, root, attachToRoot, bindingComponent));
    }

    public static HomeRecyclerviewItmeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeRecyclerviewItmeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached and then passes through the tag
        // check in bind.
        return bind(inflater.inflate(welvito.jiangxi.androidapp.R.layout.home_recyclerview_itme, null, false), bindingComponent);
    }

    public static HomeRecyclerviewItmeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeRecyclerviewItmeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a null tag, throws before the
        // constructor casts the mapped views.
        if (!"layout/home_recyclerview_itme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRecyclerviewItmeBinding(bindingComponent, view);
    }
}
