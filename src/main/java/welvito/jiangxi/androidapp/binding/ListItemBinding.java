/*
 * Binds one ListBean to a list row of six views: the row container, a sort-ID text, the city name,
 * a station-name label, a level label and a pollutant label. setItem, or setVariable with id 6,
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the dirty bits under the object lock. It then uses ColorUtils
 * to derive visibilities, the pollutant text, the level color and the background, and writes them
 * to the views. bind checks the root view's tag before it builds an instance.
 */
package welvito.jiangxi.androidapp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.customview.PollutantNameTextView;
import welvito.jiangxi.androidapp.model.entity.ListBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class ListItemBinding extends ViewDataBinding {
    public final TextView cityText;
    public final TextView levelText;
    /**
     * Bit 0x1 means a new item and bit 0x2 a full invalidation; executeBindings only writes views
     * when either is set (the mask 3). It is read and written only inside synchronized(this).
     */
    private long dirtyFlags;
    private ListBean item;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final PollutantNameTextView mboundView3;
    private final PollutantNameTextView mboundView5;
    /**
     * Views come from the six-slot array returned by mapBindings, looked up by index. Each tag is
     * cleared after mapping, and setRootTag ties this binding to root. The -1 start value is
     * replaced at once by invalidateAll, so the first pass binds every view.
     */
    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.cityText = (TextView) bindings[2];
        this.cityText.setTag(null);
        this.levelText = (TextView) bindings[4];
        this.levelText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (PollutantNameTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (PollutantNameTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds= null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2 alone, which still passes the mask-3 test, so the
            // next pass rewrites all views.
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

    public void setItem(ListBean item) {
        // Only the dirty bit is guarded by the lock, not this assignment. A null item is accepted;
        // the next pass then binds null strings to every text view.
        this.item=item;
        synchronized(this) {
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet=true;
        switch(variableId) {
            case 6 :
                setItem((ListBean)variable);
                break;
            default:
                variableSet=false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        String pollutantText = null;
        Drawable drawable = null;
        // Copying and clearing under the lock means a setItem during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataType=null;
        String _sortID=null;
        String _StationName=null;
        boolean isCityOrStation=false;
        String _PrimaryPollutant=null;
        String level = null;
        String _PollutantCode = null;
        String cityName = null;
        int levelTextColor = 0;
        Drawable colorDrawable=null;
        int stationNameVisibility = 0;
        int pollutantVisibility = 0;
        boolean isComprehensivePollutant = false;
        ListBean item = this.item;
        if ((flags & 3) != 0) {
            // With a null item every string stays null, and the two ColorUtils checks still run,
            // on null inputs.
            if (item!=null) {
                dataType=item.getDataType();
                _sortID=item.getSortID();
                _StationName=item.getStationName();
                _PrimaryPollutant=item.getPrimaryPollutant();
                cityName=item.getCityName();
                _PollutantCode=item.getPollutantCode();
            }
            isCityOrStation=ColorUtils.isCityOrStationCode(dataType);
            isComprehensivePollutant=ColorUtils.isZongHeZhiShu(_PollutantCode);
            if ((flags&3)!=0) {
                if (isCityOrStation) {
                    flags|=0x200;
                }else {
                    flags|=0x100;
                }
            }
            // Of the bits added here, only 0x40 is tested later, where it gates the level lookup.
            if ((flags&3)!=0) {
                if (isComprehensivePollutant) {
                    flags = flags|8|0x20|0x80;
                } else {
                    flags=flags|4|0x10|0x40;
                }
            }
            // The station name hides for city-or-station data types, and the pollutant label hides
            // for the comprehensive index.
            if (isCityOrStation) {
                stationNameVisibility=View.GONE;
            }else {
                stationNameVisibility=View.VISIBLE;
            }
            if (isComprehensivePollutant) {
                pollutantVisibility=View.GONE;
            }else {
                pollutantVisibility=View.VISIBLE;
            }
            pollutantText=ColorUtils.pollutantChiness2Eglish(_PrimaryPollutant);
            // Example: a comprehensive-index pollutant code gives a hidden pollutant label and
            // color_while text, and below a transparent background. Any other code gives
            // color_black text and a background chosen from the item's level.
            if (isComprehensivePollutant) {
                levelTextColor=getColorFromResource(this.levelText,R.color.color_while);
            }else {
                levelTextColor=getColorFromResource(this.levelText,R.color.color_black);
            }
        }
        // 0x40 is set only when the level background is shown
        if ((flags & 0x40)!=0) {
            if(item!=null) {
                level=item.getLevel();
            }
            colorDrawable=ColorUtils.getDrawableBgFromLevel(level);
        }
        // colorDrawable is still null when 0x40 was not set, so the comprehensive case has to take
        // the transparent drawable instead.
        if ((flags & 3) != 0) {
            if(isComprehensivePollutant)
                drawable=ColorUtils.transparentDrawable();
            else drawable=colorDrawable;
        }
        if ((flags & 3) != 0) {
            // levelText gets only its background and text color in this pass; the other text views
            // get their strings, and the two labels also get their visibility.
            ViewBindingAdapter.setBackground(this.levelText,drawable);
            this.levelText.setTextColor(levelTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, _sortID);
            this.mboundView3.setText(_StationName);
            this.mboundView3.setVisibility(stationNameVisibility);
            this.mboundView5.setText(pollutantText);
            this.mboundView5.setVisibility(pollutantVisibility);
            TextViewBindingAdapter.setText(this.cityText, cityName);
        }
    }

    public static ListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the inflated root names the layout. Any other tag, including null, makes
        // equals return false and throws RuntimeException.
        if ("layout/list_recyclerview_itme_0".equals(view.getTag())) {
            return new ListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
