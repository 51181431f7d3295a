/*
 * Shows an Exam's title in the tvTitle TextView of item_exam. setModel stores the exam, sets bit
 * 0x1 of mDirtyFlags, notifies property 3 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit was set, reads
 * getTitle and writes it to the view.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExamBindingImpl extends ItemExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id. The array of size 2 below holds only the root in slot 0 and the
        // title view in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the title view's tag after its slot has been read.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first rebind only after both view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1, yet 0x2 still passes the 0x3 mask, so the title
                // is rewritten.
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
        // Only id 3 is handled, and a value under that id that is not an Exam fails the cast.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Exam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.Exam Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The flags are copied and cleared in one locked step, so a model set during the view
            // update raises a new flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.Exam Model = mModel;
        java.lang.String ModelTitle = null;

        // Example: after a pass has cleared the flags, setModel leaves them at 0x1, and 0x1 & 0x3
        // is 1, so the title is read. A null model leaves ModelTitle null, and the view is given
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    ModelTitle = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ModelTitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
