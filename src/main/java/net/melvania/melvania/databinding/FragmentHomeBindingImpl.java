/*
 * Wires the inflated home layout to the typed view fields of its base class. mapBindings walks the
 * root once and stores each view in an array slot: the root goes at slot 0, and the nine views
 * with ids go at the slots set in sViewsWithIds. The private constructor passes those slots
 * upward, tags the root and marks the binding dirty. invalidateAll raises bit 0x1 and requests a
 * rebind, executeBindings zeroes the bits, and hasPendingBindings reports whether any bit is still
 * set.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binding for the default configuration. No view has a binding expression, so executeBindings only
 * clears the flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 go to the views with ids; with slot 0 for the root, this fills the ten
        // slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clData, 1);
        sViewsWithIds.put(R.id.slider, 2);
        sViewsWithIds.put(R.id.vpIndicator, 3);
        sViewsWithIds.put(R.id.tvPodcasts, 4);
        sViewsWithIds.put(R.id.rvPodcasts, 5);
        sViewsWithIds.put(R.id.tvWorkshops, 6);
        sViewsWithIds.put(R.id.rvWorkshops, 7);
        sViewsWithIds.put(R.id.tvBooks, 8);
        sViewsWithIds.put(R.id.rvBooks, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be one more than the highest slot, 9, or mapBindings would have no
        // place for rvBooks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: its second
        // argument, rvBooks, comes from slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.zhpan.indicator.IndicatorView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later binding lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
