/*
 * Binds one HomeDataChart24Model to the station chart screen and writes its values into the views.
 * The constructor looks up every view from the inflated layout by slot index and then forces a
 * first full bind. setStationBean stores the model, sets dirty bit 0x1 and asks for a rebind, and
 * executeBindings then reads the model's getters. PM2.5 and PM10 pass through ColorUtils
 * converters, and the AQI picks a background drawable. The dirty bits are 0x1 for a model change
 * and 0x2 for a full invalidate; the local bits 0x4 and 0x8 choose whether the city name or the
 * position name is shown. The static inflate and bind methods build an instance only for a root
 * view carrying this layout's tag.
 */
package welvito.jiangxi.androidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.PollutantsView;
import welvito.jiangxi.androidapp.customview.kjchart.ChartView;
import welvito.jiangxi.androidapp.model.HomeDataChart24Model;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class HomeStationchartActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 10–17 of the bindings array; slots
     * 0–9 hold the views whose text is bound.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homestationchart_title_back, 10);
        sViewsWithIds.put(R.id.homestationchart_title_lin, 11);
        sViewsWithIds.put(R.id.homestationchart_title_text, 12);
        sViewsWithIds.put(R.id.homestationchart_title_refresh_rela, 13);
        sViewsWithIds.put(R.id.homestationchart_title_refresh_image, 14);
        sViewsWithIds.put(R.id.home_chart_tab, 15);
        sViewsWithIds.put(R.id.home_PollutantsView, 16);
        sViewsWithIds.put(R.id.home_chart, 17);
    }

    // views
    public final ChartView homeChart;
    public final TextView homeChartTab;
    public final TextView homeItmeAQI;
    public final TextView homeItmeCityName;
    public final PollutantsView homePollutantsView;
    public final RelativeLayout homestationchartTitleBack;
    public final LinearLayout homestationchartTitleLin;
    public final ImageView homestationchartTitleRefreshImage;
    public final RelativeLayout homestationchartTitleRefreshRela;
    public final TextView homestationchartTitleText;
    /**
     * Root LinearLayout at slot 0; mboundView3 to mboundView9 get the primary pollutant label and
     * the six pollutant readings.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private HomeDataChart24Model mStationBean;

    // runtime
    private long mDirtyFlags = -1;

    public HomeStationchartActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 18 slots, enough for the highest index 17 used in sViewsWithIds; each cast
        // below must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.homeChart = (ChartView) bindings[17];
        this.homeChartTab = (TextView) bindings[15];
        this.homeItmeAQI = (TextView) bindings[2];
        // Clears the tag the layout used to locate this bound view, so the view's tag is free
        // again.
        this.homeItmeAQI.setTag(null);
        this.homeItmeCityName = (TextView) bindings[1];
        this.homeItmeCityName.setTag(null);
        this.homePollutantsView = (PollutantsView) bindings[16];
        this.homestationchartTitleBack = (RelativeLayout) bindings[10];
        this.homestationchartTitleLin = (LinearLayout) bindings[11];
        this.homestationchartTitleRefreshImage = (ImageView) bindings[14];
        this.homestationchartTitleRefreshRela = (RelativeLayout) bindings[13];
        this.homestationchartTitleText = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pass sees bit 0x2 and writes every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough to pass the 0x3 mask in executeBindings; the 0x4 and 0x8
            // bits are never stored here because executeBindings recomputes them on its own local
            // copy.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included bindings, so any nonzero flag is the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted and routed to setStationBean; any other id returns false, and
     * a value of the wrong type for id 7 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setStationBean((HomeDataChart24Model) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; executeBindings then leaves every value null and the AQI label
     * gets whatever ColorUtils returns for null.
     */
    public void setStationBean(HomeDataChart24Model StationBean) {
        this.mStationBean = StationBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered listeners of property 7 before the rebind is scheduled, so the views
        // update later, not inside this call.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public HomeDataChart24Model getStationBean() {
        return mStationBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the same model object does not
        // refresh the views; call setStationBean again to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter call made during binding sets
        // fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stationBeanNO2 = null;
        String stationBeanPM10 = null;
        String stationBeanCityName = null;
        java.lang.String pm25DataChangeStationBeanPM25 = null;
        java.lang.String stationBeanPrimaryPollutantStringAppendingStationBeanPrimaryPollutant = null;
        java.lang.String pm10DataChangeStationBeanPM10 = null;
        java.lang.String stationBeanO3 = null;
        java.lang.String stationBeanAQI = null;
        HomeDataChart24Model stationBean = mStationBean;
        java.lang.String stationBeanPrimaryPollutant = null;
        java.lang.String stationBeanSO2 = null;
        java.lang.String stationBeanPositionName = null;
        java.lang.String cityNameOrPositionName = null;
        java.lang.String stationBeanCO = null;
        android.graphics.drawable.Drawable aqiFromAQItoBg = null;
        java.lang.String stationBeanPM25 = null;
        boolean positionNameNotNull = false;

        // Mask 0x3 is true after either a model change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            if (stationBean != null) {
                // read stationBean.NO2
                stationBeanNO2 = stationBean.getNO2();
                // read stationBean.PM10
                stationBeanPM10 = stationBean.getPM10();
                // read stationBean.PrimaryPollutant
                stationBeanPrimaryPollutant = stationBean.getPrimaryPollutant();
                // read stationBean.PositionName
                stationBeanPositionName = stationBean.getPositionName();
                // read stationBean.PM2_5
                stationBeanPM25 = stationBean.getPM2_5();
                // read stationBean.O3
                stationBeanO3 = stationBean.getO3();
                // read stationBean.AQI
                stationBeanAQI = stationBean.getAQI();
                // read stationBean.SO2
                stationBeanSO2 = stationBean.getSO2();
                // read stationBean.CO
                stationBeanCO = stationBean.getCO();
            }


            // read ColorUtils.PM10DataChange(stationBean.PM10)
            pm10DataChangeStationBeanPM10 = ColorUtils.PM10DataChange(stationBeanPM10);
            // read (R.string.home_primaryPollutant) + (stationBean.PrimaryPollutant)
            stationBeanPrimaryPollutantStringAppendingStationBeanPrimaryPollutant = mboundView3.getResources().getString(R.string.home_primaryPollutant) + stationBeanPrimaryPollutant;
            // read (stationBean.PositionName) != (null)
            positionNameNotNull = (stationBeanPositionName) != (null);
            // read ColorUtils.PM2_5DataChange(stationBean.PM2_5)
            pm25DataChangeStationBeanPM25 = ColorUtils.PM2_5DataChange(stationBeanPM25);
            // read ColorUtils.getBgFromAQI(stationBean.AQI)
            aqiFromAQItoBg = ColorUtils.getBgFromAQI(stationBeanAQI);
            // the city name is only needed when there is no position name
            if ((dirtyFlags & 0x3L) != 0) {
                // Chooses local bit 0x8 for the position-name branch and 0x4 for the city-name
                // branch. For example, a model with PositionName "A" gets 0x8, CityName is never
                // read, and the label shows "A".
                if (positionNameNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // Runs only when PositionName was null, so getCityName is called only when its value will
        // actually be displayed.
        if ((dirtyFlags & 0x4L) != 0) {

            if (stationBean != null) {
                // read stationBean.CityName
                stationBeanCityName = stationBean.getCityName();
            }
        }
        // With a null model both names stay null, so the city label is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (positionNameNotNull) ? (stationBean.PositionName) : (stationBean.CityName)
            cityNameOrPositionName = (positionNameNotNull) ? (stationBeanPositionName) : (stationBeanCityName);
        }
        // All ten views are written together whenever 0x1 or 0x2 is set. mboundView6–9 get the raw
        // SO2, NO2, O3 and CO strings, while mboundView4 and mboundView5 get the converted PM2.5
        // and PM10 values.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeItmeAQI, stationBeanAQI);
            // The same AQI string sets both the text and the background drawable chosen by
            // ColorUtils.getBgFromAQI.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.homeItmeAQI, aqiFromAQItoBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeItmeCityName, cityNameOrPositionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stationBeanPrimaryPollutantStringAppendingStationBeanPrimaryPollutant);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pm25DataChangeStationBeanPM25);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pm10DataChangeStationBeanPM10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stationBeanSO2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stationBeanNO2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stationBeanO3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stationBeanCO);
        }
    }

    /**
     * Uses the default binding component; the parent decides layout params and attachToRoot
     * decides whether the view is added to it.
     */
    public static HomeStationchartActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeStationchartActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeStationchartActivityBinding>inflate(inflater, R.layout.home_stationchart_activity, root,
                attachToRoot, bindingComponent);
    }

    public static HomeStationchartActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeStationchartActivityBinding inflate(LayoutInflater inflater,
                                                          DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.home_stationchart_activity, null, false), bindingComponent);
    }

    public static HomeStationchartActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeStationchartActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag is this layout's marker is accepted; any other view throws a
        // RuntimeException naming the tag that was found.
        if (!"layout/home_stationchart_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeStationchartActivityBinding(bindingComponent, view);
    }
}
