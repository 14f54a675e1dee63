/*
 * Binds one WarnBean to a warning row of five views, which adds a formatted time point to the
 * station name, the city name and the exception info. setWarnBean, or setVariable with id 10,
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock. It formats the time with a
 * string resource through ColorUtils.getPutTime and writes all four texts when either bit was set.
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
import welvito.jiangxi.androidapp.model.entity.WarnBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class WarnItemTwoBinding extends ViewDataBinding {
    private long dirtyFlags;
    private final TextView cityText;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView mboundView3;
    private WarnBean warnBean;

    public WarnItemTwoBinding(DataBindingComponent bindingComponent,View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;

        // The slot order differs from the field names: slot 1 is the time text (mboundView3), 2
        // the station, 3 the city and 4 the info. Changing the layout's view order would need
        // these indices to change too.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.cityText = (TextView) bindings[3];
        this.cityText.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[1];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public static WarnItemTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; otherwise, even when the tag is null, a
        // RuntimeException is thrown.
        if ("layout/warn_recyclerview_itme_1_0".equals(view.getTag())) {
            return new WarnItemTwoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 mask, so the next pass rewrites every text.
            dirtyFlags=0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags!=0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet=true;
        switch(variableId) {
            case 10 :
                setWarnBean((WarnBean)variable);
                break;
            default:
                variableSet=false;
            break;
        }
        return variableSet;
    }

    public void setWarnBean(WarnBean warnBean) {
        // Only the dirty bit is updated under the lock. A null bean is accepted and binds null
        // strings, with getPutTime given a null time point.
        this.warnBean=warnBean;
        synchronized(this){
                dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The snapshot and clear happen together under the lock, so a setWarnBean during the pass
        // sets a new bit and another pass follows.
        synchronized(this){
            flags=dirtyFlags;
            dirtyFlags=0x0L;

        }
        String _StationName=null;
        String _CityName=null;
        String _Execptioninfo=null;
        String timePoint=null;
        String text = null;
        WarnBean warnBean=this.warnBean;
        if((flags&0x3L)!=0x0L){
            if(warnBean!=null){
                _CityName=warnBean.getCityName();
                _Execptioninfo=warnBean.getExecptionInfo();
                _StationName=warnBean.getStationName();
                timePoint=warnBean.getTimePoint();
            }
            // The pattern comes from R.string.HH, read through the time view's resources.
            // getPutTime is called even when the bean is null, in which case timePoint is null.
            text = ColorUtils.getPutTime(this.mboundView3.getResources().getString(R.string.HH), timePoint);
        }
        if((flags&0x3L)!=0x0L) {
                TextViewBindingAdapter.setText(this.mboundView1,_StationName);
                TextViewBindingAdapter.setText(this.cityText,_CityName);
                TextViewBindingAdapter.setText(this.mboundView2,_Execptioninfo);
                // The formatted result goes to slot 1, the view held in mboundView3.
                TextViewBindingAdapter.setText(this.mboundView3,text);
            }
    }


}
