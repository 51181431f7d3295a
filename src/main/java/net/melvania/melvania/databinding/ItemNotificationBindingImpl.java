/*
 * Shows a Notification's title, description and date in three text views of item_notification.
 * setModel stores the notification, sets dirty bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. executeBindings swaps the flags to zero under the lock and, if either bit was set,
 * reads the three getters and writes them into the views in order. The constructor picks four
 * views out of the inflated tree and forces an initial bind, which writes empty text while no
 * model is set.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the notification title, description and date.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 is the root ConstraintLayout, and 1, 2 and 3 are the
        // title, description and date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after the views are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later bind(view) finds it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all three texts without waiting for setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. A pending 0x1 bit is lost, but the 0x3 mask in
                // executeBindings still triggers the same full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a bind runs, because the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setModel reports through notifyPropertyChanged. Other ids return false
        // untouched, and a wrong object type throws ClassCastException on the cast.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.Notification Model) {
        this.mModel = Model;
        synchronized(this) {
            // Guarded by the same monitor executeBindings uses, so a bit set here cannot be lost
            // between its read and clear.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind runs, and getModel already returns the new value at
        // that point.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to a Notification after setModel are not shown until
        // setModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setModel sets the flags to 0x1, this copies 0x1 and resets to 0, and 0x1 &
            // 0x3 is nonzero, so all three texts are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.Notification model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        java.lang.String modelDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three strings null, and the views are emptied.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.date
                    modelDate = model.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDate);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
