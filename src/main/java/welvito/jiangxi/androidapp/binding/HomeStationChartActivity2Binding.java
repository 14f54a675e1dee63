/*
 * Binds a HomeStationBean to a station-chart screen whose constructor resolves 26 view slots
 * through mapBindings. setStation stores the bean and sets a dirty bit, and the framework later
 * runs executeBindings, which writes air-quality and weather text to 14 views. The remaining views
 * are held as fields and never written here. dirtyFlags is the state shared between setters and
 * the binding pass: bits are set under the instance lock, and executeBindings snapshots and clears
 * them before it reads the bean. bind() wraps an already inflated root and rejects any root whose
 * tag does not match this layout.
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
import welvito.jiangxi.androidapp.customview.PollutantsView2;
import welvito.jiangxi.androidapp.customview.kjchart.ChartView;
import welvito.jiangxi.androidapp.model.entity.HomeStationBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class HomeStationChartActivity2Binding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15–25 and is filled once in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * dwLayout, danweiTv, chart, chartTab and control sit in id-mapped slots, and executeBindings
     * never writes them; the screen's own code configures them.
     */
    public final LinearLayout dwLayout;
    public final TextView danweiTv;
    public final ChartView chart;
    public final TextView chartTab;
    public final TextView control;
    public final TextView aqi;
    /**
     * rootLin is slot 0, the root view; like the other private views it is changed only by this
     * class's binding pass.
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
    public final PollutantsView2 pollutantsView;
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
     * Last value given to setStation; executeBindings copies it into a local once per pass, so a
     * mid-pass change waits for the next pass.
     */
    private HomeStationBean station;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any pass runs. Bit 1 marks a new station and bit 2 a full rebind; either one redraws
     * every bound view.
     */
    private long dirtyFlags = -1;

    public HomeStationChartActivity2Binding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observable fields, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0);
        // The 26 slots are indices 0–14, which are the views written in executeBindings(), and 15–25, which are
        // the views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.dwLayout = (LinearLayout) bindings[21];
        this.danweiTv = (TextView) bindings[23];
        this.chart = (ChartView) bindings[25];
        this.chartTab = (TextView) bindings[22];
        this.control = (TextView) bindings[20];
        this.aqi = (TextView) bindings[2];
        // Tags are cleared only on slots 0–14, the views this class writes; the id-mapped views
        // are left as found.
        this.aqi.setTag(null);
        this.cityName = (AlwaysMarqueeTextView) bindings[1];
        this.cityName.setTag(null);
        this.pollutantsView = (PollutantsView2) bindings[24];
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
        // Attaches this binding to the root so that later lookups for the root return this
        // instance.
        setRootTag(root);
        // Schedules the first pass; if no station is set before it runs, every bound view receives
        // null-derived values.
        invalidateAll();
    }

    static {
        // Slot numbers continue after the 15 index slots, so each id here needs a distinct slot
        // below the 26 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homestationchart_title_back, 15);
        sViewsWithIds.put(R.id.homestationchart_title_lin, 16);
        sViewsWithIds.put(R.id.homestationchart_title_text, 17);
        sViewsWithIds.put(R.id.homestationchart_title_refresh_rela, 18);
        sViewsWithIds.put(R.id.homestationchart_title_refresh_image, 19);
        sViewsWithIds.put(R.id.home_control, 20);
        sViewsWithIds.put(R.id.DW_layout, 21);
        sViewsWithIds.put(R.id.home_chart_tab, 22);
        sViewsWithIds.put(R.id.danwei_tv, 23);
        sViewsWithIds.put(R.id.home_PollutantsView, 24);
        sViewsWithIds.put(R.id.home_chart, 25);
    }

    /**
     * Assigns 2 instead of OR-ing, so a pending bit 1 is dropped. executeBindings() still redraws everything
     * because it tests the mask 3.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings snapshot
            // clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 7 goes to setStation, and the cast throws ClassCastException if another type
        // arrives under it; any other id returns false to show it was not consumed.
        switch (variableId) {
            case 7 :
                setStation((HomeStationBean) variable);
                return true;
        }
        return false;
    }

    /**
     * A null station is accepted; executeBindings() then leaves every station and weather value null.
     */
    public void setStation(HomeStationBean station) {
        // The field is written outside the lock and the bit inside it; executeBindings reads the
        // field after its snapshot, so it sees this bean or a newer one.
        this.station = station;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a setStation that lands during the rest of this
            // pass sets bit 1 again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Every local starts null, so a null station or null DW bean reaches the views as null
        // values.
        HomeStationBean station = this.station;
        HomeStationBean.DWBean dw = null;
        String positionName = null;
        String cityName = null;
        boolean hasPositionName = false;

        String primaryPollutantText = null;
        Drawable aqiBackground = null;
        String nameText = null;
        String pm10Text = null;
        String pm25Text = null;
        String aqiText = null;

        String primaryPollutantValue = null;
        String aqiValue = null;
        String pm25Value = null;
        String pm10Value = null;
        String wdValue = null;
        String wsValue = null;
        String presValue = null;
        String tempValue = null;
        String tempText = null;
        String humiValue = null;
        String o3Value = null;
        String coValue = null;
        String so2Value = null;
        String no2Value = null;

        if ((dirtyFlags & 3) != 0) {
            if (station != null) {
                no2Value = station.getNO2();
                pm10Value = station.getPM10();
                dw = station.getDW();
                primaryPollutantValue = station.getPrimaryPollutant();
                positionName = station.getPositionName();
                pm25Value = station.getPM2_5();
                o3Value = station.getO3();
                aqiValue = station.getAQI();
                so2Value = station.getSO2();
                coValue = station.getCO();
            }
            pm10Text = ColorUtils.PM10DataChange(pm10Value);
            // Java concatenation turns a null primaryPollutantValue into the word null, so without
            // a station the view shows the label followed by null.
            primaryPollutantText = this.primaryPollutant.getResources().getString(R.string.home_primaryPollutant) + primaryPollutantValue;
            if (positionName != null) {
                hasPositionName = true;
            } else {
                hasPositionName = false;
            }
            pm25Text = ColorUtils.PM2_5DataChange(pm25Value);
            // Both the quality text and the background come from the raw AQI string, which is null
            // when no station is set.
            String quality = ColorUtils.getQualityWithAQI(aqiValue);
            aqiBackground = ColorUtils.getBgFromAQI(aqiValue);
            // bit 8: the position name is shown, bit 4: the city name is needed instead
            if ((dirtyFlags & 3) != 0) {
                if (hasPositionName) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Weather values come from the nested DW bean; without it the five weather views
            // receive null.
            if (dw != null) {
                wsValue = dw.getWS();
                wdValue = dw.getWD();
                tempValue = dw.getTemp();
                humiValue = dw.getHumi();
                presValue = dw.getPres();
            }
            String qualityText = quality + this.aqi.getResources().getString(R.string.nullstring);
            // With no DW bean, tempValue is null and the text becomes null followed by the
            // temp_flag resource string.
            tempText = tempValue + this.tempTv.getResources().getString(R.string.temp_flag);
            // Example: quality Q and AQI 75 yield Q, then the nullstring resource, then 75.
            aqiText = qualityText + aqiValue;
        }

        // Bit 4 is set above only when the position name is null, so the city name is fetched only
        // then; example: position name null and city name Y puts Y on the label.
        if ((dirtyFlags & 4) != 0 && station != null) {
            cityName = station.getCityName();
        }

        if ((dirtyFlags & 3) != 0) {
            if (hasPositionName) {
                nameText = positionName;
            } else {
                nameText = cityName;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // No per-view dirty bits exist, so one pass rewrites all 14 views together.
            ViewBindingAdapter.setBackground(this.aqi, aqiBackground);
            TextViewBindingAdapter.setText(this.aqi, aqiText);
            TextViewBindingAdapter.setText(this.cityName, nameText);
            TextViewBindingAdapter.setText(this.humi, humiValue);
            TextViewBindingAdapter.setText(this.pres, presValue);
            TextViewBindingAdapter.setText(this.tempTv, tempText);
            TextViewBindingAdapter.setText(this.wd, wdValue);
            TextViewBindingAdapter.setText(this.ws, wsValue);

            // primaryPollutant is set through its own setText rather than the adapter.
            this.primaryPollutant.setText(primaryPollutantText);
            TextViewBindingAdapter.setText(this.pm25, pm25Text);
            TextViewBindingAdapter.setText(this.pm10, pm10Text);
            TextViewBindingAdapter.setText(this.so2, so2Value);
            TextViewBindingAdapter.setText(this.no2, no2Value);
            TextViewBindingAdapter.setText(this.o3, o3Value);
            TextViewBindingAdapter.setText(this.co, coValue);

        }
    }

    public static HomeStationChartActivity2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a root from another layout, or one
        // whose tag was cleared, throws RuntimeException before any view is cast.
        if (!"layout/home_stationchart_activity2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeStationChartActivity2Binding(bindingComponent, view);
    }
}
