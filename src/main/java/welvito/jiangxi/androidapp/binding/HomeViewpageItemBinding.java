/*
 * Binds one HomeAllCitiesBean to a city card: city name, AQI tinted by ColorUtils, air quality,
 * update time, a labelled primary pollutant and an unhealthful-effects line. The same bean goes to
 * an included HomeViewpageItemLayoutBinding that shows the pollutant readings. setBean and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, recomputes every text when bit 1 or bit 2 is set, and then runs the
 * included binding. Pending checks and invalidation both cover the child, so this card never
 * reports itself clean while the child still has work.
 */
package welvito.jiangxi.androidapp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.AlwaysMarqueeTextView;
import welvito.jiangxi.androidapp.model.entity.HomeAllCitiesBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class HomeViewpageItemBinding extends ViewDataBinding {
    /**
     * Slot 1, the content layout, includes home_viewpage_itme_layout, and that binding is stored
     * in slot 8 of the ten-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final AlwaysMarqueeTextView unhealthfulText;
    public final LinearLayout cityNameLayout;
    public final TextView cityNameText;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final HomeViewpageItemLayoutBinding includedItem;
    private final TextView aqiText;
    private final TextView qualityText;
    private final TextView timeText;
    private final TextView pollutantText;
    private HomeAllCitiesBean bean;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces that with 2, the
     * full-refresh bit.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"home_viewpage_itme_layout"}, new int[]{8}, new int[]{R.layout.home_viewpage_itme_layout});
        sViewsWithIds = new SparseIntArray();
        // Located by its view id and stored in slot 9, the only slot in this layout filled this
        // way.
        sViewsWithIds.put(R.id.home3_cityName_lin, 9);
    }

    public HomeViewpageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array indices match the slots read below: 0 root, 1 content, 2 to 7 the text views, 8
        // the included binding, 9 the city-name container.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.unhealthfulText = (AlwaysMarqueeTextView) bindings[7];
        this.unhealthfulText.setTag(null);
        this.cityNameLayout = (LinearLayout) bindings[9];
        this.cityNameText = (TextView) bindings[2];
        this.cityNameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedItem = (HomeViewpageItemLayoutBinding) bindings[8];
        // Registers the child as contained by this binding; its data still arrives only through
        // the setBean call in executeBindings.
        setContainedBinding(this.includedItem);
        this.aqiText = (TextView) bindings[3];
        this.aqiText.setTag(null);
        this.qualityText = (TextView) bindings[4];
        this.qualityText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.pollutantText = (TextView) bindings[6];
        this.pollutantText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 2 alone forces a full recompute and mask 3
            // below treats it like a bean change.
            this.dirtyFlags = 2L;
        }

        // The child is invalidated too; otherwise its pollutant texts could stay stale after a
        // full refresh of this card.
        this.includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Still pending when only the included layout is dirty, for example after its setBean but
        // before the next frame.
        if (this.includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                setBean((HomeAllCitiesBean) variable);
                return true;
        }
        return false;
    }

    public void setBean(HomeAllCitiesBean bean) {
        this.bean = bean;
        synchronized (this) {
            // Bit 1 marks a new bean; OR keeps any bit 2 that is already pending.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setBean that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean timeIsNull = false;
        String polLutantText_ = null;
        String primaryPollutant = null;
        int aqiColor = 0;
        String TIME_ = null;
        String cityName = null;

        String aqi = null;
        String unhealthful = null;

        String quality = null;
        String timePoint = null;
        String cityNameTime_ = null;
        String pollutantBean = null;

        HomeAllCitiesBean bean = this.bean;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null bean every value stays null, so the views get null text and ColorUtils
            // receives a null AQI.
            if (bean != null) {
                timePoint = bean.getTimePoint();
                cityName = bean.getCityName();
                primaryPollutant = bean.getPrimaryPollutant();
                quality = bean.getQuality();

                unhealthful = bean.getUnheathful();
                aqi = bean.getAQI();
            }
            /**时间*/
            if (timePoint == null) {
                timeIsNull = true;
            } else {
                timeIsNull = false;
            }
            /**pollutant*/
            polLutantText_ = this.pollutantText.getResources().getString(R.string.home_primaryPollutant);
            // The label resource comes before the pollutant; a null pollutant is appended as the
            // literal text null.
            pollutantBean = polLutantText_ + primaryPollutant;
            /**aqi*/
            aqiColor = ColorUtils.getColorWithAQI(aqi);
            // Bits 4 and 8 exist only in this local copy and choose the time branch: a null
            // timePoint sets 8, and any other value sets 4.
            if ((dirtyFlags & 3L) != 0L) {
                if (timeIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Only bit 4 formats the time through getPutTime with the home_page_time string; under bit
        // 8 this stays null and the plain time resource is used instead.
        if ((dirtyFlags & 4L) != 0L) {
            cityNameTime_ = ColorUtils.getPutTime(this.timeText.getResources().getString(R.string.home_page_time), timePoint);
        }

        if ((dirtyFlags & 3L) != 0L) {
            if (timeIsNull) {
                TIME_ = timeText.getResources().getString(R.string.time);
            } else {

                TIME_ = cityNameTime_;
            }
        }


        if ((dirtyFlags & 3L) != 0L) {

            TextViewBindingAdapter.setText(this.unhealthfulText, unhealthful);
            TextViewBindingAdapter.setText(this.cityNameText, cityName);
            // Giving the bean to the child sets its bit 1, and the executeBindingsOn call below
            // renders it in this same pass.
            this.includedItem.setBean(bean);
            TextViewBindingAdapter.setText(this.aqiText, aqi);
            this.aqiText.setTextColor(aqiColor);
            TextViewBindingAdapter.setText(this.qualityText, quality);
            TextViewBindingAdapter.setText(this.timeText, TIME_);
            TextViewBindingAdapter.setText(this.pollutantText, pollutantBean);
        }
        // Runs even when this card had nothing dirty, so the child's own pending work is still
        // flushed.
        executeBindingsOn(this.includedItem);
    }

    public static HomeViewpageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, raises
        // a RuntimeException that shows the tag it found.
        if ("layout/home_viewpage_itme_0".equals(view.getTag())) {
            return new HomeViewpageItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
