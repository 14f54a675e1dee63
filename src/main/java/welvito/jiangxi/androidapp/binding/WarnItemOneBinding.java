/*
 * Binds one WarnBean to a warning row of four views: a container and three texts for the station
 * name, the city name and the exception info. setWarnBean, or setVariable with id 9, stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the object lock and writes the three strings
 * when either bit was set.
 */
package welvito.jiangxi.androidapp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.model.entity.WarnBean;

public class WarnItemOneBinding extends ViewDataBinding {
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation; it is guarded by
     * synchronized(this).
     */
    private long dirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private WarnBean warnBean;

    public WarnItemOneBinding(DataBindingComponent bindingComponent,View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;

        // Four view slots are looked up by index: 0 is the container and 1 to 3 are the texts, in
        // station, city and info order. Clearing each tag keeps later tag checks off these child
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public static WarnItemOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view with any other tag, or with none, throws RuntimeException instead of being
        // bound.
        if ("layout/warn_recyclerview_itme_0_0".equals(view.getTag())) {
            return new WarnItemOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 still passes the 0x3 mask, so the next pass rebinds all three
            // texts.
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
        // Only id 9 maps to the bean; other ids return false. A value of the wrong type throws
        // ClassCastException.
        switch(variableId) {
            case 9 :
                setWarnBean((WarnBean)variable);
                break;
            default:
                variableSet=false;
            break;
        }
        return variableSet;
    }

    public void setWarnBean(WarnBean warnBean) {
        // A null bean is allowed and leads to all three texts being set to null.
        this.warnBean=warnBean;
        synchronized(this){
                dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(9);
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
        // Copy then clear under the lock, so a bean set during this pass schedules another one.
        synchronized(this){
            flags=dirtyFlags;
            dirtyFlags=0x0L;

        }
        String _CityName=null;
        String _Execptioninfo=null;
        WarnBean warnBean=this.warnBean;
        String _StationName=null;
        // When the bean is null the strings stay null, yet the views are still written below.
        if(((flags&0x3L)!=0x0L)&&warnBean!=null){
           _CityName=warnBean.getCityName();
           _Execptioninfo=warnBean.getExecptionInfo();
               _StationName=warnBean.getStationName();
        }
        if((flags&0x3L)!=0x0L) {
                TextViewBindingAdapter.setText(this.mboundView1,_StationName);
                TextViewBindingAdapter.setText(this.mboundView2,_CityName);
                TextViewBindingAdapter.setText(this.mboundView3,_Execptioninfo);
            }
    }

}
