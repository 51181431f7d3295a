/*
 * Binds only a Product's title into item_product and passes the other five views (group, image,
 * category, free label and price) to the base class. mapBindings fills seven slots, with slots 2
 * to 6 placed through sViewsWithIds. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and writes the title whenever either bit is set.
 * The constructor triggers the first bind, which writes an empty title while no product is set.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binds the product title; the adapter sets the image, category and price.
 */
public class ItemProductBindingImpl extends ItemProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are reached by id only; the numbers are their slots in the binding
        // array.
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.gPrice, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvFree, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is the title view carrying the only expression, and 2 to 6
        // come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: gPrice from 4, ivImage from 2, tvCategory from
        // 3, tvFree from 6 and tvPrice from 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the title view have their tags cleared; the id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Saves this binding on the root so bind(view) finds it again.
        setRootTag(root);
        // Forces a first bind so the title is written even without setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing. A lost 0x1 bit makes no difference
                // because both bits lead to the same title write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until a bind runs, starting from the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setModel passes to notifyPropertyChanged. Any other id returns false, and a
        // non-Product value throws ClassCastException.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // Same lock as executeBindings, so a mark made during a bind survives for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // mModel already holds the new product when listeners hear of the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a title changed inside the same Product appears only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setModel then invalidateAll leaves 0x2. This copies 0x2 and resets to 0,
            // and 0x2 & 0x3 is nonzero, so the title is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.Product model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the title null, which empties the view.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title changes here, so values set on the five exposed views are kept across
            // rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending before its first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
