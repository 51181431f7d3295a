/*
 * Binds layout fragment_user_exams by mapping its views only. The id table fills slots 1 to 3,
 * slot 0 is the root scroll view, and all four slots go into the parent's fields. setVariable
 * accepts a view model only under id 6, and the model is stored without any view being updated.
 * executeBindings writes nothing; it only clears the dirty flags, so hasPendingBindings turns
 * false after the first pass.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class FragmentUserExamsBindingImpl extends FragmentUserExamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to their slots. Slot 0, the root, is found by tag rather than through this
        // table.
        sViewsWithIds.put(R.id._ivAboutAdviser, 1);
        sViewsWithIds.put(R.id._tvAboutUs, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserExamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserExamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.svRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Any id other than 6 returns false.
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.account.viewModel.UserExamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.account.viewModel.UserExamsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is enough here because no bit is tested and no view is written.
            mDirtyFlags = 0;
        }
    }

}
