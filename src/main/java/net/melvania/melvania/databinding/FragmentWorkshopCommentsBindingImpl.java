/*
 * Wires the workshop comments layout to a binding object. Eighteen views are found once in the
 * inflated tree and handed to the superclass fields, and a single dirty-flag word tracks whether a
 * binding pass is still owed. The constructor marks everything dirty and requests a rebind.
 * executeBindings only clears that word, because no view value depends on the view model.
 * setViewModel just stores the reference for later readers.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binds the default comments layout. It binds no expressions, so it only maps views to fields and
 * keeps a dirty flag.
 */
public class FragmentWorkshopCommentsBindingImpl extends FragmentWorkshopCommentsBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 1 to 17
        // line up with the casts in the private constructor, and slot 0 holds the root scroll
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.clComments, 2);
        sViewsWithIds.put(R.id._ivComments, 3);
        sViewsWithIds.put(R.id._tvComments, 4);
        sViewsWithIds.put(R.id._tv8, 5);
        sViewsWithIds.put(R.id._tv9, 6);
        sViewsWithIds.put(R.id.gCenter, 7);
        sViewsWithIds.put(R.id._tilName, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id._tilEmail, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id._llRate, 12);
        sViewsWithIds.put(R.id.rbRating, 13);
        sViewsWithIds.put(R.id._tilComment, 14);
        sViewsWithIds.put(R.id.etComment, 15);
        sViewsWithIds.put(R.id.bSubmitComment, 16);
        sViewsWithIds.put(R.id.rvComment, 17);
    }

    public FragmentWorkshopCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 for the root plus the 17 id slots. It must stay above the
        // highest slot number, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWorkshopCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's type in the layout, or construction throws
        // ClassCastException. The 0 is the number of observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Resets the root's tag after mapBindings has placed it; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.svRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because requestRebind can lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; this layout has no per-variable bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a pass is still owed; only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views. Clearing under the lock makes hasPendingBindings
            // report false from then on.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
