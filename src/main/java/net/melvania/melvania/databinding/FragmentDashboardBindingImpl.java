/*
 * Binds the dashboard layout's root and its three cards, none of them looked up by id, and routes
 * each card's click to the current DashboardViewModel. The constructor builds three listeners
 * carrying source ids 1 to 3 and then calls invalidateAll; the first executeBindings attaches
 * them, one per card. A click reaches _internalCallbackOnClick with its id, and that method reads
 * mViewModel at that moment, so replacing the model needs no new listeners. mDirtyFlags is the
 * shared state, written under this object's lock by invalidateAll, setViewModel and
 * executeBindings.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binding for the default configuration. Clicks reach _internalCallbackOnClick through
 * OnClickListener.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements net.melvania.melvania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The cards in slots 1 to 3 are the views that carry binding
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is built once in the constructor and kept for the life of the binding:
     * mCallback1 serves the card in slot 1, mCallback2 the one in slot 2 and mCallback3 the one in
     * slot 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root layout at 0 and the three cards at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new net.melvania.melvania.generated.callback.OnClickListener(this, 3);
        mCallback2 = new net.melvania.melvania.generated.callback.OnClickListener(this, 2);
        mCallback1 = new net.melvania.melvania.generated.callback.OnClickListener(this, 1);
        // This call comes after the listeners exist, because the pass it schedules attaches them.
        // The ids 1, 2 and 3 passed above are the sourceId values that _internalCallbackOnClick
        // switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only bit executeBindings tests, so setting it here is what gets
                // the listeners attached.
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
        // variable ids: 6 = viewModel
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.forum.viewModel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.forum.viewModel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 0, which executeBindings never tests. After the first pass, with flags at
            // 0x1, the pass copies 0x1, clears the field, finds that 0x1 & 0x2 is 0 and touches no
            // view. The listeners already pick up the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 6, the same id that setVariable maps to
        // viewModel.
        notifyPropertyChanged(6);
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
            // Copies and clears under the lock, then works outside it, so flags set during the
            // pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll, such as the constructor's call. A pass caused by
        // setViewModel alone skips the listener setup.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.melvania.melvania.ui.forum.viewModel.DashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel was read once into a local above, so a setViewModel on another thread cannot
        // swap it between the null check and the call. With no model set a click does nothing, and
        // an unknown sourceId matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel.postsClick
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postsClick();
                }
                break;
            }
            case 2: {
                // viewModel.commentsClick
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commentsClick();
                }
                break;
            }
            case 3: {
                // viewModel.addTopic
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addTopic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
