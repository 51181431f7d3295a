/*
 * Binds a User's username into the text view of the item_user row; the profile photo view is only
 * mapped, and outside code fills it. setUser and setVariable set bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under a lock on this, then writes the
 * username when either bit is set.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binds the username; the adapter loads the profile photo.
 */
public class ItemUserBindingImpl extends ItemUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivProfilePhoto carries no expression, so it is found by id and placed in slot 2, after
        // the root in slot 0 and the bound text view in slot 1.
        sViewsWithIds.put(R.id.ivProfilePhoto, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the username text and the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so edits inside a User do not refresh the row until setUser or
        // invalidateAll is called.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still makes the next pass rewrite the
                // username.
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
        // Id 5 matches the id that setUser passes to notifyPropertyChanged. Other ids return
        // false, and a non-User value throws ClassCastException in the cast.
        if (5 == variableId) {
            setUser((net.melvania.melvania.data.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable net.melvania.melvania.data.model.User User) {
        // The field is set before the flag, so the executeBindings that the flag triggers reads
        // the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then requestRebind schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setUser arriving mid-pass leaves a fresh bit and
        // is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.User user = mUser;
        java.lang.String userUsername = null;

        // 0x3 covers both the user bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the username is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves userUsername null, which empties the text view.
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userUsername);
        }
    }
    /**
     * Starts as all ones so the binding counts as pending from construction; invalidateAll in the
     * constructor then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
