/*
 * Default-configuration binding for fragment_profile, a layout with no data-driven views. The
 * constructor resolves fifteen slots, keeps the root NestedScrollView in a private field, passes
 * the other views to the parent in its parameter order, and calls invalidateAll. The view model is
 * only stored. The dirty flags serve only to make hasPendingBindings report true until
 * executeBindings clears them.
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
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 hold the photo and the rows. Slot 0, the root, is not listed because
        // mapBindings finds it as the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfilePhoto, 1);
        sViewsWithIds.put(R.id.clEditProfile, 2);
        sViewsWithIds.put(R.id.clWallet, 3);
        sViewsWithIds.put(R.id.clWorkshops, 4);
        sViewsWithIds.put(R.id.clBooks, 5);
        sViewsWithIds.put(R.id.clPodcasts, 6);
        sViewsWithIds.put(R.id.clExams, 7);
        sViewsWithIds.put(R.id.clOrders, 8);
        sViewsWithIds.put(R.id.clDownloads, 9);
        sViewsWithIds.put(R.id.clForum, 10);
        sViewsWithIds.put(R.id.clChangePassword, 11);
        sViewsWithIds.put(R.id.clSupport, 12);
        sViewsWithIds.put(R.id.clLogout, 13);
        sViewsWithIds.put(R.id.clDelete, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at index 0 and the fourteen ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept here because the parent declares no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's binding tag now that the slot is resolved.
        this.mboundView0.setTag(null);
        // Lets ViewDataBinding find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit; executeBindings clears it without reading it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 6; any other id is ignored and returns false. A wrong object
        // type fails at the cast.
        boolean variableSet = true;
        // variable ids: 6 = viewModel
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.account.viewModel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.account.viewModel.ProfileViewModel ViewModel) {
        // Only stores the value. No flag is set and no rebind is requested, which fits
        // executeBindings reading no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock the writers use; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
