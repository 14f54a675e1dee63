/*
 * Binds a HomeStationBean to a station-chart screen by pairing a stored bean with a dirty-bit word
 * and a deferred binding pass. The constructor finds 25 view slots through mapBindings, and
 * setStation records the bean and marks bit 1. executeBindings then takes and clears the flags
 * under the lock and writes station and weather text to 14 views. The title bar, chart, pollutant
 * view and control views are only exposed as fields. bind() accepts only a root tagged for this
 * layout.
 */
package welvito.jiangxi.androidapp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.AlwaysMarqueeTextView;
import welvito.jiangxi.androidapp.customview.PollutantNameTextView;
import welvito.jiangxi.androidapp.customview.PollutantsView;
import welvito.jiangxi.androidapp.customview.kjchart.ChartView;
import welvito.jiangxi.androidapp.model.entity.HomeStationBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class HomeStationChartActivityBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds id-to-slot pairs for slots 15–24, filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * dwLayout, chart, chartTab and control are located by id only; executeBindings never touches
     * them.
     */
    public final LinearLayout dwLayout;

    public final ChartView chart;

    public final TextView chartTab;

    public final TextView control;

    public final TextView aqi;

    /**
     * rootLin, slot 0, is the root view and is not written by the binding pass.
     */
    private final LinearLayout rootLin;

    private final PollutantNameTextView primaryPollutant;

    private final TextView pm25;

    private final TextView pm10;

    private final TextView so2;

    private final TextView no2;

    private final TextView o3;

    private final TextView co;

    public final AlwaysMarqueeTextView cityName;

    public final PollutantsView pollutantsView;

    public final RelativeLayout titleBack;

    public final LinearLayout titleLin;

    public final ImageView refreshImage;

    public final RelativeLayout refreshRela;

    public final TextView titleText;

    public final TextView humi;

    public final TextView pres;

    public final TextView tempTv;

    public final TextView wd;

    public final TextView ws;

    /**
     * Set by setStation and copied into a local at the start of each executeBindings pass.
     */
    private HomeStationBean station;

    /**
     * All bits start set, but invalidateAll in the constructor overwrites this with 2. Bit 1
     * means a new station and bit 2 a full rebind; each one redraws every bound view.
     */
    private long dirtyFlags = -1;

    public HomeStationChartActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 here means no observable fields are tracked, so only setStation and
        // invalidateAll can trigger a pass.
        super(bindingComponent, root, 0);
        // 25 slots: indices 0–14 are views filled in executeBindings(), and 15–24 are views located
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.dwLayout = (LinearLayout) bindings[21];
        this.chart = (ChartView) bindings[24];
        this.chartTab = (TextView) bindings[22];
        this.control = (TextView) bindings[20];
        this.aqi = (TextView) bindings[2];
        // Only slots 0–14 have their tags cleared; those are the views this class manages.
        this.aqi.setTag(null);
        this.cityName = (AlwaysMarqueeTextView) bindings[1];
        this.cityName.setTag(null);
        this.pollutantsView = (PollutantsView) bindings[23];
        this.titleBack = (RelativeLayout) bindings[15];
        this.titleLin = (LinearLayout) bindings[16];
        this.refreshImage = (ImageView) bindings[19];
        this.refreshRela = (RelativeLayout) bindings[18];
        this.titleText = (TextView) bindings[17];
        this.humi = (TextView) bindings[13];
        this.humi.setTag(null);
        this.pres = (TextView) bindings[14];
        this.pres.setTag(null);
        this.tempTv = (TextView) bindings[12];
        this.tempTv.setTag(null);
        this.wd = (TextView) bindings[11];
        this.wd.setTag(null);
        this.ws = (TextView) bindings[10];
        this.ws.setTag(null);
        this.rootLin = (LinearLayout) bindings[0];
        this.rootLin.setTag(null);
        this.primaryPollutant = (PollutantNameTextView) bindings[3];
        this.primaryPollutant.setTag(null);
        this.pm25 = (TextView) bindings[4];
        this.pm25.setTag(null);
        this.pm10 = (TextView) bindings[5];
        this.pm10.setTag(null);
        this.so2 = (TextView) bindings[6];
        this.so2.setTag(null);
        this.no2 = (TextView) bindings[7];
        this.no2.setTag(null);
        this.o3 = (TextView) bindings[8];
        this.o3.setTag(null);
        this.co = (TextView) bindings[9];
        this.co.setTag(null);
        // Links this binding to the root view so that later lookups on the root find it.
        setRootTag(root);
        // Queues the first pass, which writes null-derived text if no station has been set by
        // then.
        invalidateAll();
    }

    static {
        // Id slots begin at 15, right after the index slots, and must stay below the 25 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homestationchart_title_back, 15);
        sViewsWithIds.put(R.id.homestationchart_title_lin, 16);
        sViewsWithIds.put(R.id.homestationchart_title_text, 17);
        sViewsWithIds.put(R.id.homestationchart_title_refresh_rela, 18);
        sViewsWithIds.put(R.id.homestationchart_title_refresh_image, 19);
        sViewsWithIds.put(R.id.home_control, 20);
        sViewsWithIds.put(R.id.DW_layout, 21);
        sViewsWithIds.put(R.id.home_chart_tab, 22);
        sViewsWithIds.put(R.id.home_PollutantsView, 23);
        sViewsWithIds.put(R.id.home_chart, 24);
    }

    /**
     * Assignment replaces any pending bit 1 with 2. Both still lead to a full redraw because
     * executeBindings() tests the mask 3.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Defers executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll until executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is handled, by casting to HomeStationBean, which throws on any other type;
        // other ids return false.
        switch(variableId) {
            case 7 :
                setStation((HomeStationBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is allowed; executeBindings() then leaves all station and weather values null.
     */
    public void setStation(HomeStationBean StationBean) {
        // The bean is stored before the bit is set, so a pass that sees bit 1 reads this bean or a
        // newer one.
        this.station = StationBean;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Listeners for property 7 hear of the change before the rebind request.
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means any setStation during the rest of the pass raises bit
            // 1 again and schedules another pass.
            this.dirtyFlags = 0;
        }
        String aqi1 = null;
        String pm10Value = null;
        String pm25Value = null;
        String primaryPollutantValue = null;
        String positionName = null;
        boolean hasPositionName = false;
        HomeStationBean.DWBean dw = null;

        // Read once, so the whole pass works from a single bean even if setStation runs meanwhile.
        HomeStationBean station = this.station;
        String cityName = null;
        String CityName1 = null;
        String pm101 = null;
        String pm251 = null;

        String stationPrimaryPollutant = null;
        String stationAqi = null;
        String tempText = null;
        String wd1=null, ws1=null, pres1=null, temp1=null, humi1=null, o31=null, co1=null, so21=null, no21=null;
        Drawable stationAqi1 = null;

        if ((dirtyFlags & 3) != 0) {
            if (station != null) {
                no21 = station.getNO2();
                pm10Value = station.getPM10();
                dw = station.getDW();
                primaryPollutantValue = station.getPrimaryPollutant();
                positionName = station.getPositionName();
                pm25Value = station.getPM2_5();
                o31 = station.getO3();
                aqi1 = station.getAQI();
                so21 = station.getSO2();
                co1 = station.getCO();
            }
            pm101 = ColorUtils.PM10DataChange(pm10Value);
            // A null primaryPollutantValue is concatenated as the text null, so the view shows the
            // label then null when no station is set.
            stationPrimaryPollutant = this.primaryPollutant.getResources().getString(R.string.home_primaryPollutant) + primaryPollutantValue;
            if (positionName != null) {
                hasPositionName = true;
            } else {
                hasPositionName = false;
            }
            pm251 = ColorUtils.PM2_5DataChange(pm25Value);
            // Quality text and background both derive from aqi1, which is null when there is no
            // station.
            String quality = ColorUtils.getQualityWithAQI(aqi1);
            stationAqi1 = ColorUtils.getBgFromAQI(aqi1);
            // bit 8: the position name is shown, bit 4: the city name is needed instead
            if ((dirtyFlags & 3) != 0) {
                if (hasPositionName) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Without a DW bean the weather values stay null and those five views receive null.
            if (dw != null) {
                ws1 = dw.getWS();
                wd1 = dw.getWD();
                temp1 = dw.getTemp();
                humi1 = dw.getHumi();
                pres1 = dw.getPres();
            }
            String qualityText = quality + this.aqi.getResources().getString(R.string.nullstring);
            // Example: temp 21 yields 21 followed by the temp_flag string; a null temp yields null
            // followed by it.
            tempText = temp1 + this.tempTv.getResources().getString(R.string.temp_flag);
            // Example: quality Q and AQI 75 give Q, then the nullstring resource, then 75.
            stationAqi = qualityText + aqi1;
        }

        // Bit 4 is raised above only when positionName is null, so the city name is read just in
        // that case.
        if ((dirtyFlags & 4) != 0) {
            if (station != null) {
                cityName = station.getCityName();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // Example: position name X shows X; position name null with city name Y shows Y.
            if (hasPositionName) {
                CityName1 = positionName;
            } else {
                CityName1 = cityName;

            }
        }

        if ((dirtyFlags & 3) != 0) {
            // One pass rewrites all 14 views at once, since there are no per-view dirty bits.
            ViewBindingAdapter.setBackground(this.aqi, stationAqi1);
            TextViewBindingAdapter.setText(this.aqi, stationAqi);
            TextViewBindingAdapter.setText(this.cityName, CityName1);
            TextViewBindingAdapter.setText(this.humi, humi1);
            TextViewBindingAdapter.setText(this.pres, pres1);
            TextViewBindingAdapter.setText(this.tempTv, tempText);
            TextViewBindingAdapter.setText(this.wd, wd1);
            TextViewBindingAdapter.setText(this.ws, ws1);

            // primaryPollutant uses its own setText rather than the adapter.
            this.primaryPollutant.setText(stationPrimaryPollutant);
            TextViewBindingAdapter.setText(this.pm25, pm251);
            TextViewBindingAdapter.setText(this.pm10, pm101);
            TextViewBindingAdapter.setText(this.so2, so21);
            TextViewBindingAdapter.setText(this.no2, no21);
            TextViewBindingAdapter.setText(this.o3, o31);
            TextViewBindingAdapter.setText(this.co, co1);

        }
    }


    public static HomeStationChartActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string causes a RuntimeException, and no
        // binding is created.
        if (!"layout/home_stationchart_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeStationChartActivityBinding(bindingComponent, view);
    }
}
