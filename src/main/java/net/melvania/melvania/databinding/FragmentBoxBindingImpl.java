/*
 * Concrete FragmentBoxBinding for one variant of the fragment_box layout. A static table maps each
 * view id to a slot in an array of 51 entries, the public constructor has the library walk the
 * view tree and fill that array, and the private constructor casts each slot into the matching
 * base-class field. The binding then marks itself dirty and asks for a rebind, but executeBindings
 * only clears the dirty flags, so no view is written from the view model. gCenter receives null
 * because this table has no entry for it.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class FragmentBoxBindingImpl extends FragmentBoxBinding {

    /**
     * Null because no included layouts are bound in this variant.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 50 because slot 0 belongs to the root view, which is found by its
        // tag rather than by an id. For example, R.id.bCard is slot 41, so bCard later receives
        // bindings[41].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id._iv, 2);
        sViewsWithIds.put(R.id._tvTitle, 3);
        sViewsWithIds.put(R.id.cvProduct, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id._textInputLayout, 7);
        sViewsWithIds.put(R.id.etCode, 8);
        sViewsWithIds.put(R.id.bCode, 9);
        sViewsWithIds.put(R.id.cvDiscount, 10);
        sViewsWithIds.put(R.id.tv40, 11);
        sViewsWithIds.put(R.id.tvTomanPay, 12);
        sViewsWithIds.put(R.id.tv50, 13);
        sViewsWithIds.put(R.id.linearLayout30, 14);
        sViewsWithIds.put(R.id.tv60, 15);
        sViewsWithIds.put(R.id.tvDollarPay, 16);
        sViewsWithIds.put(R.id.tvEuroPay, 17);
        sViewsWithIds.put(R.id.tv70, 18);
        sViewsWithIds.put(R.id.tv4, 19);
        sViewsWithIds.put(R.id.tvTomanDiscount, 20);
        sViewsWithIds.put(R.id.tv5, 21);
        sViewsWithIds.put(R.id.linearLayout3, 22);
        sViewsWithIds.put(R.id.tv6, 23);
        sViewsWithIds.put(R.id.tvDollarDiscount, 24);
        sViewsWithIds.put(R.id.tvEuroDiscount, 25);
        sViewsWithIds.put(R.id.tv7, 26);
        sViewsWithIds.put(R.id.cardView8, 27);
        sViewsWithIds.put(R.id.tv, 28);
        sViewsWithIds.put(R.id.tvTomanPrice, 29);
        sViewsWithIds.put(R.id.tv1, 30);
        sViewsWithIds.put(R.id.linearLayout2, 31);
        sViewsWithIds.put(R.id.tv2, 32);
        sViewsWithIds.put(R.id.tvDollarPrice, 33);
        sViewsWithIds.put(R.id.tvEuroPrice, 34);
        sViewsWithIds.put(R.id.tv3, 35);
        sViewsWithIds.put(R.id.cardView9, 36);
        sViewsWithIds.put(R.id.tv10, 37);
        sViewsWithIds.put(R.id.llPurchase, 38);
        sViewsWithIds.put(R.id.bDirect, 39);
        sViewsWithIds.put(R.id.bWallet, 40);
        sViewsWithIds.put(R.id.bCard, 41);
        sViewsWithIds.put(R.id.clRemaining, 42);
        sViewsWithIds.put(R.id.textView17, 43);
        sViewsWithIds.put(R.id.tvAfterWallet, 44);
        sViewsWithIds.put(R.id.clUpload, 45);
        sViewsWithIds.put(R.id.textView26, 46);
        sViewsWithIds.put(R.id.tvPayPal, 47);
        sViewsWithIds.put(R.id.bUpload, 48);
        sViewsWithIds.put(R.id.bSubmit, 49);
        sViewsWithIds.put(R.id.gDiscount, 50);
    }

    /**
     * Starts with all bits set, so it reads as pending until the first executeBindings; any
     * nonzero value means a rebind is still owed.
     */
    private long mDirtyFlags = -1L;

    public FragmentBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 51 must be one more than the highest slot in sViewsWithIds, or filling the
        // array would index past its end: slots 1 to 50 plus the root at 0 give 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example, Iv
        // takes slot 2 (R.id._iv), svRoot takes slot 0 (the root), and gCenter is passed as null.
        // Zero observable fields are declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tag the root carried for the slot lookup, then records this binding on the
        // root so a later lookup from that view finds it.
        this.svRoot.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags synchronizes on this object, so setting, checking
        // and clearing the flags do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and executeBindings is the only place here that
            // sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it is routed to setViewModel; any other id leaves
        // the binding unchanged and returns false. A value of another type under id 6 fails the
        // cast with a ClassCastException, while null passes and clears the view model.
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.account.viewModel.BoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.melvania.melvania.ui.account.viewModel.BoxViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so nothing on
        // screen changes from this call alone.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so a rebind leaves every view as callers last set it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
