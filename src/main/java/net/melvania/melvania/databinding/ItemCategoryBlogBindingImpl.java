/*
 * Binds one blog category row. The constructor finds the root, textView2 and imageView5. Each
 * setItem stores a category, sets bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty word, reads the category's name and writes it into textView2. The image view is
 * only exposed, never bound.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binds a blog category row; the category name goes into textView2.
 */
public class ItemCategoryBlogBindingImpl extends ItemCategoryBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView5 is found by id, in slot 2; textView2 sits in slot 1 and the root in slot
        // 0.
        sViewsWithIds.put(R.id.imageView5, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // With 0x2 set, the first pass writes the text even if setItem is never called.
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
        // Id 2 selects the item variable; a value that is not a Category fails the cast.
        if (2 == variableId) {
            setItem((net.melvania.melvania.data.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.melvania.melvania.data.model.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed; OR-ing keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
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
            // Reading and clearing happen in one locked block. A setter running meanwhile either
            // lands before the copy and is handled now, or lands after and stays pending for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.Category item = mItem;
        java.lang.String itemName = null;

        // Mask 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // name is read; with flags 0 all work is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemName null, and that null is still written to the view.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
