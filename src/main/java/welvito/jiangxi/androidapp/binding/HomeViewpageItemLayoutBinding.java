/*
 * Renders the six pollutant readings of a HomeAllCitiesBean. A ug unit string is appended to PM10,
 * PM2.5, NO2, SO2 and O3, and an mg unit string to CO. The parent card's binding passes in the
 * bean through setBean and then runs this binding's executeBindings in the same pass. Bit 1 of
 * dirtyFlags marks a new bean and bit 2 a full refresh.
 */
package welvito.jiangxi.androidapp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.model.entity.HomeAllCitiesBean;

public class HomeViewpageItemLayoutBinding extends ViewDataBinding {
    /**
     * Both are null: this layout has no included layouts and no views mapped by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView pm10Text;
    private final TextView pm25Text;
    private final TextView no2Text;
    private final TextView so2Text;
    private final TextView o3Text;
    private final TextView coText;
    private HomeAllCitiesBean bean;
    private long dirtyFlags = -1L;

    public HomeViewpageItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 6 hold pm10, pm2.5, no2, so2, o3 and co in that
        // order.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pm10Text = (TextView) bindings[1];
        this.pm10Text.setTag(null);
        this.pm25Text = (TextView) bindings[2];
        this.pm25Text.setTag(null);
        this.no2Text = (TextView) bindings[3];
        this.no2Text.setTag(null);
        this.so2Text = (TextView) bindings[4];
        this.so2Text.setTag(null);
        this.o3Text = (TextView) bindings[5];
        this.o3Text.setTag(null);
        this.coText = (TextView) bindings[6];
        this.coText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces all six texts to be rebuilt on the next executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Here the bean is variable id 1, not id 3 as in the parent card; the parent reaches it by
        // calling setBean directly.
        switch (variableId) {
            case 1:
                setBean((HomeAllCitiesBean) variable);
                return true;
        }
        return false;
    }

    public void setBean(HomeAllCitiesBean bean) {
        this.bean = bean;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies id 1 and then asks for a frame-timed rebind, which clears the bits set just
        // above.
        notifyPropertyChanged(1);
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
            dirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock, so a bean set during this pass marks new bits for
            // the next one.
            this.dirtyFlags = 0L;
        }
        String o3Text_ = null;
        String pm25Text_ = null;
        String no2Text_ = null;

        String pm10Text_ = null;
        String so2Text_ = null;
        String coText_ = null;

        String pm25 = null;
        String o3 = null;
        String no2 = null;
        String pm10 = null;
        String so2 = null;
        String co = null;

        HomeAllCitiesBean bean = this.bean;
        if ((dirtyFlags & 3L) != 0L) {
            // A null bean leaves each reading null, and string concatenation then shows null
            // followed by the unit.
            if (bean != null) {
                pm25 = bean.getPM2_5();
                o3 = bean.getO3();
                no2 = bean.getNO2();
                pm10 = bean.getPM10();
                so2 = bean.getSO2();
                co = bean.getCO();
            }
            /**PM25*/
            pm25Text_ = pm25 + this.pm25Text.getResources().getString(R.string.ug);
            /**o3*/
            o3Text_ = o3 + this.o3Text.getResources().getString(R.string.ug);

            no2Text_ = no2 + this.no2Text.getResources().getString(R.string.ug);

            pm10Text_ = pm10 + this.pm10Text.getResources().getString(R.string.ug);

            so2Text_ = so2 + this.so2Text.getResources().getString(R.string.ug);

            // CO is the only reading with the mg unit; for example, a CO value of 0.8 is shown as
            // 0.8 followed by the mg string.
            coText_ = co + this.coText.getResources().getString(R.string.mg);
        }

        // Same mask as the computation above, so views are written only in a pass that also just
        // rebuilt their texts.
        if ((dirtyFlags & 3L) != 0L) {

            TextViewBindingAdapter.setText(this.pm10Text, pm10Text_);
            TextViewBindingAdapter.setText(this.pm25Text, pm25Text_);
            TextViewBindingAdapter.setText(this.no2Text, no2Text_);
            TextViewBindingAdapter.setText(this.so2Text, so2Text_);
            TextViewBindingAdapter.setText(this.o3Text, o3Text_);
            TextViewBindingAdapter.setText(this.coText, coText_);
        }

    }

    public static HomeViewpageItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_viewpage_itme_layout_0".equals(view.getTag())) {
            return new HomeViewpageItemLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
