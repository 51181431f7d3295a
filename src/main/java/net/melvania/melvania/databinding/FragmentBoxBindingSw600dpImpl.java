/*
 * Concrete FragmentBoxBinding for a second variant of the fragment_box layout. It keeps the same
 * fields and flag handling as the other implementation, but numbers the views in a different order
 * and also finds the gCenter guideline. The public constructor fills a 52-entry array from the
 * view tree using the id table, and the private constructor casts each entry into the base-class
 * fields. Flags are set on construction and cleared by executeBindings without touching any view.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class FragmentBoxBindingSw600dpImpl extends FragmentBoxBinding {

    /**
     * Null because no included layouts are bound in this variant.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 51, with slot 0 left for the root view, which is found by its tag.
        // The order differs from the other implementation: bUpload is slot 45 here but 48 there,
        // and gCenter is slot 50 here with no entry there.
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
        sViewsWithIds.put(R.id.cardView8, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.tvTomanPrice, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.tvDollarPrice, 16);
        sViewsWithIds.put(R.id.tvEuroPrice, 17);
        sViewsWithIds.put(R.id.tv3, 18);
        sViewsWithIds.put(R.id.cvDiscount, 19);
        sViewsWithIds.put(R.id.tv4, 20);
        sViewsWithIds.put(R.id.tvTomanDiscount, 21);
        sViewsWithIds.put(R.id.tv5, 22);
        sViewsWithIds.put(R.id.linearLayout3, 23);
        sViewsWithIds.put(R.id.tv6, 24);
        sViewsWithIds.put(R.id.tvDollarDiscount, 25);
        sViewsWithIds.put(R.id.tvEuroDiscount, 26);
        sViewsWithIds.put(R.id.tv7, 27);
        sViewsWithIds.put(R.id.tv40, 28);
        sViewsWithIds.put(R.id.tvTomanPay, 29);
        sViewsWithIds.put(R.id.tv50, 30);
        sViewsWithIds.put(R.id.linearLayout30, 31);
        sViewsWithIds.put(R.id.tv60, 32);
        sViewsWithIds.put(R.id.tvDollarPay, 33);
        sViewsWithIds.put(R.id.tvEuroPay, 34);
        sViewsWithIds.put(R.id.tv70, 35);
        sViewsWithIds.put(R.id.cardView9, 36);
        sViewsWithIds.put(R.id.tv10, 37);
        sViewsWithIds.put(R.id.llPurchase, 38);
        sViewsWithIds.put(R.id.bDirect, 39);
        sViewsWithIds.put(R.id.bWallet, 40);
        sViewsWithIds.put(R.id.bCard, 41);
        sViewsWithIds.put(R.id.clUpload, 42);
        sViewsWithIds.put(R.id.textView26, 43);
        sViewsWithIds.put(R.id.tvPayPal, 44);
        sViewsWithIds.put(R.id.bUpload, 45);
        sViewsWithIds.put(R.id.clRemaining, 46);
        sViewsWithIds.put(R.id.textView17, 47);
        sViewsWithIds.put(R.id.tvAfterWallet, 48);
        sViewsWithIds.put(R.id.bSubmit, 49);
        sViewsWithIds.put(R.id.gCenter, 50);
        sViewsWithIds.put(R.id.gDiscount, 51);
    }

    /**
     * Starts with all bits set, so it reads as pending until the first executeBindings; any
     * nonzero value means a rebind is still owed.
     */
    private long mDirtyFlags = -1L;

    public FragmentBoxBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 52 must be one more than the highest slot in the table: slots 1 to 51 plus the
        // root at 0 give 52. Adding an id without raising it would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentBoxBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The casts follow the base constructor's parameter order, so each slot goes to the field
        // of the same id. For example, bindings[50] becomes the non-null gCenter and bindings[45]
        // becomes bUpload. Zero observable fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag the root carried for the slot lookup, then records this binding on the
        // root so a later lookup from that view finds it.
        this.svRoot.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all synchronize on this object, keeping the set, check
        // and clear steps from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Issued after the lock is released; the base class schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has reset the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts. Anything else returns false with no
        // change, and a wrongly typed value under id 6 throws a ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.account.viewModel.BoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.melvania.melvania.ui.account.viewModel.BoxViewModel ViewModel) {
        // Stores the reference without marking flags or requesting a rebind, so setting a view
        // model does not by itself refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to, so it always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset is the whole binding pass; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
