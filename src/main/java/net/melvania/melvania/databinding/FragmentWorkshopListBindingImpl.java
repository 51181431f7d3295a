/*
 * Concrete binding for the workshop list. The constructor maps the layout into a 15-slot array,
 * stores the views in the base fields and creates two click callbacks numbered 1 and 2. The first
 * executeBindings pass after invalidateAll attaches callback 1 to tvPre and callback 2 to tvNext.
 * A click comes back through _internalCallbackOnClick, which turns the number into previousPage or
 * nextPage on whatever view model is set at that moment. setViewModel marks a model bit and
 * requests a rebind, but listeners are attached only on the full-refresh bit.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.generated.callback.OnClickListener;

public class FragmentWorkshopListBindingImpl extends FragmentWorkshopListBinding implements net.melvania.melvania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id get slots 3 to 14. Slots 1 and 2 (tvPre, tvNext) and the root at 0 are
        // missing because mapBindings finds them through their layout tags instead.
        sViewsWithIds.put(R.id._ivAboutAdviser, 3);
        sViewsWithIds.put(R.id._tvAboutUs, 4);
        sViewsWithIds.put(R.id._ivFilter, 5);
        sViewsWithIds.put(R.id.tvFilter, 6);
        sViewsWithIds.put(R.id.rvWorkShop, 7);
        sViewsWithIds.put(R.id.gFilter, 8);
        sViewsWithIds.put(R.id.clPages, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.gPages, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once and reused on every rebind. Their numbers, 1 and 2, are the
     * sourceId values that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentWorkshopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWorkshopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, tvNext is slot 2 and tvPre is slot
        // 1, and both are passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the three views that were found by tag, so those tag values do not
        // stay on the views.
        this.svRoot.setTag(null);
        this.tvNext.setTag(null);
        this.tvPre.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit that makes executeBindings
                // attach the click listeners.
                mDirtyFlags = 0x2L;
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
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel ViewModel) {
        // Stores the model, then ORs in 0x1 under the lock so a pending 0x2 is kept.
        // notifyPropertyChanged(6) tells observers that the viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Listeners already attached keep working after a model swap, because each click reads
        // mViewModel afresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel viewModel = mViewModel;
        // Example: after the constructor the flags are 0x2, so 0x2 & 0x2 is non-zero and both
        // listeners are set. A later setViewModel alone leaves 0x1, which fails this test.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvNext.setOnClickListener(mCallback2);
            this.tvPre.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number given to OnClickListener in the constructor: 1 comes from tvPre
        // and 2 from tvNext. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.previousPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a previous-page click is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.previousPage();
                }
                break;
            }
            case 2: {
                // viewModel.nextPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The same null check guards the next-page click.
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
