/*
 * Binds one station row from a HomeStationBean. The constructor captures 18 views with
 * mapBindings: 13 bound slots, and 5 views known only by id that are exposed for direct use.
 * setHomeStationBean, called directly or through setVariable id 4, stores the bean, sets bit 2 and
 * requests a rebind; invalidateAll sets bit 4 instead. Each pass takes and clears the flags under
 * the instance lock. It then derives the AQI background and text, a primary pollutant label
 * through ColorUtils, and weather texts from the nested DW bean. The position label falls back to
 * the city name.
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
import welvito.jiangxi.androidapp.model.entity.HomeStationBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class HomeRecyclerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout dwLayout;
    public final TextView controlText;
    public final TextView aqiText;
    public final AlwaysMarqueeTextView positionText;
    public final ImageView nextButton;
    public final TextView pm10Text;
    public final TextView pm25Text;
    public final TextView humiText;
    public final TextView presText;
    public final TextView tempText;
    public final TextView wdText;
    public final TextView wsText;
    private final RelativeLayout rootLayout;
    private final PollutantNameTextView primaryPollutantText;
    private final TextView so2Text;
    private final TextView no2Text;
    private final TextView o3Text;
    private final TextView coText;
    private HomeStationBean homeStationBean;
    private int visibility;
    // 0x2: homeStationBean changed, 0x4: everything invalidated,
    // 0x8 / 0x10: position name is null / not null while binding
    private long mDirtyFlags = -1;

    static {
        // Indices 13 to 17 follow the 13 bound slots (0 to 12), which gives the 18-slot array used
        // in the constructor.
        sViewsWithIds.put(R.id.home_next, 13);
        sViewsWithIds.put(R.id.home_control, 14);
        sViewsWithIds.put(R.id.homestation_itme_pm2_5, 15);
        sViewsWithIds.put(R.id.homestation_itme_pm10, 16);
        sViewsWithIds.put(R.id.DW_layout, 17);
    }

    public HomeRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Views known only by id keep their tags; only views with binding slots have them cleared
        // below.
        this.dwLayout = (LinearLayout) bindings[17];
        this.controlText = (TextView) bindings[14];
        this.aqiText = (TextView) bindings[2];
        this.aqiText.setTag(null);
        this.positionText = (AlwaysMarqueeTextView) bindings[1];
        this.positionText.setTag(null);
        this.nextButton = (ImageView) bindings[13];
        this.pm10Text = (TextView) bindings[16];
        this.pm25Text = (TextView) bindings[15];
        this.humiText = (TextView) bindings[11];
        this.humiText.setTag(null);
        this.presText = (TextView) bindings[12];
        this.presText.setTag(null);
        this.tempText = (TextView) bindings[10];
        this.tempText.setTag(null);
        this.wdText = (TextView) bindings[9];
        this.wdText.setTag(null);
        this.wsText = (TextView) bindings[8];
        this.wsText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryPollutantText = (PollutantNameTextView) bindings[3];
        this.primaryPollutantText.setTag(null);
        this.so2Text = (TextView) bindings[4];
        this.so2Text.setTag(null);
        this.no2Text = (TextView) bindings[5];
        this.no2Text.setTag(null);
        this.o3Text = (TextView) bindings[6];
        this.o3Text.setTag(null);
        this.coText = (TextView) bindings[7];
        this.coText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 4 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending bit 2, which does no harm because executeBindings tests
            // bits 2 and 4 together with mask 6.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 carries the bean and id 8 an Integer visibility; a null value for id 8 throws
            // NullPointerException on unboxing, and a wrong type throws ClassCastException.
            case 4:
                setHomeStationBean((HomeStationBean) variable);
                break;
            case 8:
                setVisibility(((Integer) variable).intValue());
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setHomeStationBean(HomeStationBean homeStationBean) {
        // The field is written before the flag is set, so a pass started by this rebind reads the
        // new bean.
        this.homeStationBean = homeStationBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of zero observable fields, so a field change is never reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a setter called during the pass sets its bit
        // again and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String homeStationBeanO3 = null;
        String homeStationBeanQuality = null;
        HomeStationBean.DWBean homeStationBeanDW = null;
        String homeStationBeanAQI = null;
        String homeStationBeanSO2 = null;
        String homeStationBeanPositionName = null;
        String homeStationBeanNO2 = null;
        String homeStationBeanPrimaryPollutant = null;
        String homeStationBeanCO = null;
        HomeStationBean homeStationBean = this.homeStationBean;
        String homeStationBeanPositionNameAA = null;
        String homeStationBeanAQIQuality = null;
        Drawable homeStationBeanAQIBg = null;
        String homeStationBeanCityName = null;
        String homeStationBeanPositionNameCityName = null;
        String homeStationBeanWS = null;
        String homeStationBeanHumi = null;
        String homeStationBeanTempStr = null;
        String homeStationBeanWD = null;
        String homeStationBeanDWPres = null;
        String mboundView3AndroidStringHomePrimaryPollutantColorUtilsPollutantChiness2EglishHomeStationBean = null;
        boolean homeStationBeanPositionNameOK = false;
        // Mask 6 is bit 2 (bean set) plus bit 4 (invalidateAll); a null bean still passes through,
        // leaving every bean value null.
        if ((dirtyFlags & 6) != 0) {
            if (homeStationBean != null) {
                homeStationBeanO3 = homeStationBean.getO3();
                homeStationBeanQuality = homeStationBean.getQuality();
                homeStationBeanDW = homeStationBean.getDW();
                homeStationBeanAQI = homeStationBean.getAQI();
                homeStationBeanSO2 = homeStationBean.getSO2();
                homeStationBeanPositionName = homeStationBean.getPositionName();
                homeStationBeanNO2 = homeStationBean.getNO2();
                homeStationBeanPrimaryPollutant = homeStationBean.getPrimaryPollutant();
                homeStationBeanCO = homeStationBean.getCO();
            }
            // The AQI text is quality + nullstring resource + AQI; for quality "Q" and AQI "85" it
            // is "Q", then the nullstring text, then "85". A null part becomes the word null.
            String homeStationBeanAQIQualityAA = homeStationBeanQuality + this.aqiText.getResources().getString(R.string.nullstring);
            // ColorUtils picks the background from the AQI string and receives null when there is
            // no bean.
            homeStationBeanAQIBg = ColorUtils.getBgFromAQI(homeStationBeanAQI);
            homeStationBeanPositionNameOK = homeStationBeanPositionName != null;
            String colorUtilsPollutantChiness2EglishHomeStationBeanPrimaryPollutant = ColorUtils.pollutantChiness2Eglish(homeStationBeanPrimaryPollutant);
            // Bits 8 and 16 are set only in the local copy; they record for this pass whether the
            // city name must be fetched.
            if ((dirtyFlags & 6) != 0) {
                if (homeStationBeanPositionNameOK) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // DW can be null even when the bean is not; then all five weather values stay null and
            // their views show no text.
            if (homeStationBeanDW != null) {
                homeStationBeanWS = homeStationBeanDW.getWS();
                homeStationBeanHumi = homeStationBeanDW.getHumi();
                homeStationBeanTempStr = homeStationBeanDW.getTemp();
                homeStationBeanWD = homeStationBeanDW.getWD();
                homeStationBeanDWPres = homeStationBeanDW.getPres();
            }
            homeStationBeanAQIQuality = homeStationBeanAQIQualityAA + homeStationBeanAQI;
            // The label is the home_primaryPollutant string followed by ColorUtils' conversion of
            // the pollutant value, which is passed null when there is no bean.
            mboundView3AndroidStringHomePrimaryPollutantColorUtilsPollutantChiness2EglishHomeStationBean = this.primaryPollutantText.getResources().getString(R.string.home_primaryPollutant) + colorUtilsPollutantChiness2EglishHomeStationBeanPrimaryPollutant;
            // Holds the temperature text: DW temperature + temp_flag string, which begins with the
            // word null when DW or its temperature is missing.
            homeStationBeanPositionNameAA = homeStationBeanTempStr + this.tempText.getResources().getString(R.string.temp_flag);
        }
        // The city name is read only when the position name is null, so getCityName is never
        // called for a bean that has a position name.
        if ((dirtyFlags & 8) != 0 && homeStationBean != null) {
            homeStationBeanCityName = homeStationBean.getCityName();
        }
        if ((dirtyFlags & 6) != 0) {
            // Position "A" shows "A"; position null with city "B" shows "B"; when both are null
            // the view gets null.
            if (homeStationBeanPositionNameOK) {
                homeStationBeanPositionNameCityName = homeStationBeanPositionName;
            } else {
                homeStationBeanPositionNameCityName = homeStationBeanCityName;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // Every bound view except the root is written here; the primary pollutant view gets
            // its text through its own setText rather than the adapter.
            ViewBindingAdapter.setBackground(this.aqiText, homeStationBeanAQIBg);
            TextViewBindingAdapter.setText(this.aqiText, homeStationBeanAQIQuality);
            TextViewBindingAdapter.setText(this.positionText, homeStationBeanPositionNameCityName);
            TextViewBindingAdapter.setText(this.humiText, homeStationBeanHumi);
            TextViewBindingAdapter.setText(this.presText, homeStationBeanDWPres);
            TextViewBindingAdapter.setText(this.tempText, homeStationBeanPositionNameAA);
            TextViewBindingAdapter.setText(this.wdText, homeStationBeanWD);
            TextViewBindingAdapter.setText(this.wsText, homeStationBeanWS);
            this.primaryPollutantText.setText(mboundView3AndroidStringHomePrimaryPollutantColorUtilsPollutantChiness2EglishHomeStationBean);
            TextViewBindingAdapter.setText(this.so2Text, homeStationBeanSO2);
            TextViewBindingAdapter.setText(this.no2Text, homeStationBeanNO2);
            TextViewBindingAdapter.setText(this.o3Text, homeStationBeanO3);
            TextViewBindingAdapter.setText(this.coText, homeStationBeanCO);
        }
    }

    public static HomeRecyclerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, ends in a RuntimeException instead of a binding.
        if ("layout/home_recyclerview_itme_0".equals(view.getTag())) {
            return new HomeRecyclerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
