/*
 * Concrete binding for activity_main. mapBindings walks the inflated tree and fills an 18-slot
 * array: the root ConstraintLayout at index 0 and each id from sViewsWithIds at its listed index.
 * The private constructor casts each slot to its view type and passes them in the base
 * constructor's alphabetical parameter order. With no variables or observed fields, rebinding only
 * resets the single dirty flag.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 17 fix each id's slot in the bindings array; the casts in the constructor
        // must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvHome, 1);
        sViewsWithIds.put(R.id.cvSearch, 2);
        sViewsWithIds.put(R.id.tilSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.cvNotification, 5);
        sViewsWithIds.put(R.id.cvProfile, 6);
        sViewsWithIds.put(R.id.gMain, 7);
        sViewsWithIds.put(R.id.gForum, 8);
        sViewsWithIds.put(R.id.gActions, 9);
        sViewsWithIds.put(R.id.ssPullRefresh, 10);
        sViewsWithIds.put(R.id.flPlayer, 11);
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.clAudio, 13);
        sViewsWithIds.put(R.id.ivAudioPlay, 14);
        sViewsWithIds.put(R.id.tvAudioTitle, 15);
        sViewsWithIds.put(R.id.ivAudioClose, 16);
        sViewsWithIds.put(R.id.bottomNavigation, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the root slot plus the 17 mapped ids, enough to hold the highest
        // index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of index order to match the alphabetical parameters, for example
        // bindings[12] for bottom and bindings[17] for bottomNavigation.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.belmevan.refresh.SSPullToRefreshLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
