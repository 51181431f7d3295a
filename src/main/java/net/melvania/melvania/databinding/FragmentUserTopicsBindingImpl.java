/*
 * Binds layout fragment_user_topics and sends clicks on tvPre and tvNext to the view model's
 * previousPage and nextPage. The constructor creates two click listeners tagged with source ids 1
 * and 2. executeBindings attaches them when bit 0x2 is set, and each listener hands its id to
 * _internalCallbackOnClick. That method reads mViewModel at click time, so replacing the view
 * model needs no new listeners. setViewModel sets bit 0x1, notifies id 6 and requests a rebind.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class FragmentUserTopicsBindingImpl extends FragmentUserTopicsBinding implements net.melvania.melvania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 3 to 10. Slots 0, 1 and 2 are found by tag and become the
        // FrameLayout root, tvPre and tvNext. Note that svRoot here is slot 4 and is not the root
        // view.
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.svRoot, 4);
        sViewsWithIds.put(R.id.rvTopic, 5);
        sViewsWithIds.put(R.id.clPages, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv4, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The parent has no field for the FrameLayout in slot 0, so this class keeps it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPre.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new net.melvania.melvania.generated.callback.OnClickListener(this, 2);
        // The id given to each listener selects the branch in _internalCallbackOnClick: 1 goes to
        // previousPage and 2 to nextPage. Each listener is created once and reused on every
        // rebind.
        mCallback11 = new net.melvania.melvania.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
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
        // Id 6 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 is kept. 0x1 alone does not pass the 0x2 test in
            // executeBindings: 0x1 & 0x2 = 0, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and clears the flags in one locked step, so a setter that runs afterward causes
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel viewModel = mViewModel;

        // Listeners are attached only on a full invalidation, which at minimum is the one the
        // constructor requests.
        if ((dirtyFlags & 0x2L) != 0) {

                this.tvNext.setOnClickListener(mCallback12);
                this.tvPre.setOnClickListener(mCallback11);
        }
    }

    /**
     * sourceId comes from the listener that fired: 1 for tvPre and 2 for tvNext. Any other id does
     * nothing. mViewModel is copied to a local first, and with a null view model a click is
     * ignored rather than throwing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.previousPage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextPage();
                }
                break;
            }
        }
    }

}
