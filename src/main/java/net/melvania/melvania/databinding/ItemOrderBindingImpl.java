/*
 * Writes an Order's name, code, date and status into four text views of item_order and hands the
 * price view to the base class untouched. The six-slot array from mapBindings carries the tagged
 * views at indexes 0 to 4 and the price view at index 5, placed there through sViewsWithIds.
 * setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags
 * under the lock and rewrites all four texts when either bit is set, including the first pass
 * forced by the constructor.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binds the order name, code, date and status; the price is set by the adapter.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPrice has an id but no expression, so this map is the only way mapBindings puts it
        // into slot 5.
        sViewsWithIds.put(R.id.tvPrice, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the tagged title, code, date and status views, and
        // 5 is tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 5 is tvPrice, slot 4 is tvStatus
        // and slot 1 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Tags are cleared on each view that carries an expression; tvPrice keeps whatever tag the
        // layout gave it.
        this.tvTitle.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.tvStatus.setTag(null);
        // Stores the binding on the root so bind(view) returns this instance later.
        setRootTag(root);
        // Forces the first bind, so all four texts are written even before setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit. The 0x3 test in
                // executeBindings still produces a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 matches the id setModel sends to notifyPropertyChanged. Any other id returns false,
        // and a non-Order value fails the cast with ClassCastException.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.Order Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses the same lock as executeBindings, so this bit is either seen by the current
            // pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // The new value is already in mModel when listeners are notified.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so edits inside an Order after setModel stay hidden until
        // setModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after setModel the flags are 0x1. This pass copies 0x1 and stores 0, then
            // 0x1 & 0x3 = 1, so all four views are written from the getters.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.Order model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelCode = null;
        java.lang.String modelDate = null;
        java.lang.String modelStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four strings stay null and the views are emptied.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.code
                    modelCode = model.getCode();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.status
                    modelStatus = model.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvPrice is not touched here, so a price written by other code survives every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelStatus);
        }
    }
    /**
     * Every bit set, so a binding counts as pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
