/*
 * Concrete binding for the fragment_wallet layout that only locates views: the constructor gets a
 * thirteen-slot array from mapBindings and passes each view to FragmentWalletBinding in its
 * constructor's order. No view takes an expression, so setViewModel just stores the value and
 * executeBindings just clears the dirty bits. The flags still let hasPendingBindings report the
 * work queued by invalidateAll until the next binding pass.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.account.viewModel.WalletViewModel;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 come from view ids; slot 0 is the root scroll view, which has no entry.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id._iv, 2);
        sViewsWithIds.put(R.id._tvTitle, 3);
        sViewsWithIds.put(R.id._textInputLayout, 4);
        sViewsWithIds.put(R.id.etAmount, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.bCharge, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id._iv1, 9);
        sViewsWithIds.put(R.id._tvTitle2, 10);
        sViewsWithIds.put(R.id.tvBalance, 11);
        sViewsWithIds.put(R.id._tv, 12);
    }

    /**
     * Starts all ones; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow sViewsWithIds, for example etAmount from slot 5 and svRoot from slot 0.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[9], (TextInputLayout) bindings[4], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[10], (MaterialButton) bindings[7], (ConstraintLayout) bindings[1], (EditText) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[6], (TextView) bindings[11], (View) bindings[8]);
        this.svRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable; other ids return false.
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.account.viewModel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletViewModel ViewModel) {
        // Sets no flag, calls no notifyPropertyChanged and requests no rebind, since no view
        // depends on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
