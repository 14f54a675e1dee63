/*
 * Binds one comparison row by copying a CompareBean2's values into five text views. The
 * constructor locates the views with mapBindings and calls invalidateAll, so the first binding
 * pass always runs. setCompareBean2, called directly or through setVariable with id 2, stores the
 * bean, sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the instance lock, then rebuilds the row's texts. bind builds a binding only for a
 * root view that carries the expected layout tag.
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
import welvito.jiangxi.androidapp.model.entity.CompareBean2;

public class CompareRecyclerItemBinding extends ViewDataBinding {
    /**
     * Both are null: there are no included layouts and no views known only by id, so every
     * captured view has its own binding slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView cityNameText;
    private final TextView pm25Text;
    public final TextView pm10Text;
    private final TextView o38hText;
    private final TextView goodDayText;
    /**
     * Read only inside executeBindings; may be null, in which case every value taken from the bean
     * stays null before concatenation.
     */
    private CompareBean2 compareBean;
    // 0x1: compareBean changed, 0x2: everything invalidated
    private long mDirtyFlags = -1;

    public CompareRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the root's hierarchy and fills a 6-slot array by each view's binding
        // index; slot 0 is the root and slots 1 to 5 are the text views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityNameText = (TextView) bindings[1];
        this.cityNameText.setTag(null);
        this.pm25Text = (TextView) bindings[3];
        this.pm25Text.setTag(null);
        this.o38hText = (TextView) bindings[4];
        this.o38hText.setTag(null);
        this.goodDayText = (TextView) bindings[5];
        this.goodDayText.setTag(null);
        this.pm10Text = (TextView) bindings[2];
        this.pm10Text.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 2 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, which does no harm because
            // executeBindings tests both bits with mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports pending work while any flag bit is set; executeBindings() is what clears them.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 2, so callers can tell whether this layout declares the
        // variable; any other id leaves the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // Throws ClassCastException if an object that is not a CompareBean2 arrives with
                // id 2.
                setCompareBean2((CompareBean2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCompareBean2(CompareBean2 compareBean2) {
        // The field is written before the flag is set, so a pass started by this rebind reads the
        // new bean.
        this.compareBean = compareBean2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never reported here.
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
        String compareBeanPreO38h = null;
        String compareBeanCityName = null;
        String compareBeanPM10TextViewAndroidStringComparePriCompareBeanPrePM10 = null;
        String compareBeanPM25MboundView3AndroidStringComparePriCompareBeanPrePM25 = null;
        String compareBeanGoodDay = null;
        String compareBeanPrePM25 = null;
        String compareBeanO38h = null;
        String compareBeanPrePM10 = null;
        String compareBeanO38hMboundView4AndroidStringComparePri = null;
        String compareBeanPM10 = null;
        String compareBeanPM25 = null;
        CompareBean2 compareBean = this.compareBean;
        // Mask 3 covers both the bean bit (1) and the invalidateAll bit (2).
        if ((dirtyFlags & 3) != 0) {
            if (compareBean != null) {
                compareBeanPreO38h = compareBean.getPreO3_8h();
                compareBeanCityName = compareBean.getCityName();
                compareBeanGoodDay = compareBean.getGoodDay();
                compareBeanPrePM25 = compareBean.getPrePM2_5();
                compareBeanO38h = compareBean.getO3_8h();
                compareBeanPrePM10 = compareBean.getPrePM10();
                compareBeanPM10 = compareBean.getPM10();
                compareBeanPM25 = compareBean.getPM2_5();
            }
            // Each figure is current value + compare_pri string + previous value; for PM2.5 "35"
            // and previous "40", the text is "35", then the compare_pri text, then "40". A null
            // bean or getter result becomes the word null through Java string concatenation.
            String compareBeanO38hMboundView4AndroidStringComparePri2 = compareBeanO38h + this.o38hText.getResources().getString(R.string.compare_pri);
            String compareBeanPM10TextViewAndroidStringComparePri = compareBeanPM10 + this.pm10Text.getResources().getString(R.string.compare_pri);
            String compareBeanPM25MboundView3AndroidStringComparePri = compareBeanPM25 + this.pm25Text.getResources().getString(R.string.compare_pri);
            compareBeanO38hMboundView4AndroidStringComparePri = compareBeanO38hMboundView4AndroidStringComparePri2 + compareBeanPreO38h;
            compareBeanPM10TextViewAndroidStringComparePriCompareBeanPrePM10 = compareBeanPM10TextViewAndroidStringComparePri + compareBeanPrePM10;
            compareBeanPM25MboundView3AndroidStringComparePriCompareBeanPrePM25 = compareBeanPM25MboundView3AndroidStringComparePri + compareBeanPrePM25;
        }
        // Same mask as above, so views are written only in passes that computed their texts.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cityNameText, compareBeanCityName);
            TextViewBindingAdapter.setText(this.pm25Text, compareBeanPM25MboundView3AndroidStringComparePriCompareBeanPrePM25);
            TextViewBindingAdapter.setText(this.o38hText, compareBeanO38hMboundView4AndroidStringComparePri);
            TextViewBindingAdapter.setText(this.goodDayText, compareBeanGoodDay);
            TextViewBindingAdapter.setText(this.pm10Text, compareBeanPM10TextViewAndroidStringComparePriCompareBeanPrePM10);
        }
    }

    public static CompareRecyclerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, ends in a RuntimeException instead of a binding.
        if ("layout/compare_recyclerview_itme_0".equals(view.getTag())) {
            return new CompareRecyclerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
