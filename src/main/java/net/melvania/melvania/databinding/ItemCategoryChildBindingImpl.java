/*
 * Binds a forum row. The constructor takes the root and three text views from slots 0 to 3 and
 * marks everything dirty. setModel stores a CategoryForm, sets bit 0x1, notifies property 3 and
 * requests a rebind. executeBindings then copies and clears the dirty word. When either bit is
 * set, it writes the form's name, topics and topics title into the three text views.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a forum row: its name, topic count and the topics label.
 */
public class ItemCategoryChildBindingImpl extends ItemCategoryChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs lookup by id; all four views are reached through slots 0 to 3.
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

    public ItemCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 matches slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, so the row's text views exist only as private fields here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The 0x2 bit set here makes the first pass write all three texts, as nulls if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 selects the model variable; other ids return false, and a value that is not a
        // CategoryForm fails the cast.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.ForumCategory.CategoryForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.ForumCategory.CategoryForm Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change; OR-ing keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 3 before the rebind is scheduled.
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
            // Copy and clear share one lock, so a setModel running in between is either handled in
            // this pass or left pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.ForumCategory.CategoryForm model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelTopics = null;
        java.lang.String modelTitleTopics = null;

        // Both bits lead to the same work. After only setModel the flags are 0x1, and 0x1 & 0x3 =
        // 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way all three getters
        // run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null and are written as null, replacing
                // whatever text a reused row showed before.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.topics
                    modelTopics = model.getTopics();
                    // read model.titleTopics
                    modelTitleTopics = model.getTitleTopics();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTopics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleTopics);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the word to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
