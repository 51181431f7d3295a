/*
 * Binds the verify-phone layout to a VerifyPhoneViewModel and sends the action button's click to
 * the view model's saveClick. The constructor takes a ten-slot view array from mapBindings, passes
 * the named views to the superclass and keeps the root and button itself. Dirty bits record
 * pending work: 0x1 for a new view model, 0x2 for a full invalidation. executeBindings takes and
 * clears them, and only 0x2 attaches the click listener.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.generated.callback.OnClickListener;
import net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root layout and the button fill
        // slots 0 and 1 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._imageView, 2);
        sViewsWithIds.put(R.id._tvTitle, 3);
        sViewsWithIds.put(R.id._cardView, 4);
        sViewsWithIds.put(R.id._textView, 5);
        sViewsWithIds.put(R.id._textInputLayout, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id._gRight, 8);
        sViewsWithIds.put(R.id._gLeft, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MaterialButton actionButton;
    @Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public FragmentVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Indices must agree with sViewsWithIds, for example etPhone from slot 7; a wrong index
        // passes the wrong view or fails the cast.
        super(bindingComponent, root, 0, (CardView) bindings[4], (Guideline) bindings[9], (Guideline) bindings[8], (ImageView) bindings[2], (TextInputLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (EditText) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (MaterialButton) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so a pending 0x1 bit is dropped and only 0x2 remains.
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
        // Only variable id 6 is accepted; any other id returns false so the caller knows this
        // binding lacks it.
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is never tested by executeBindings, so a new view model changes no view;
            // clicks read the latest one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // After invalidateAll the flags are 0x2, 0x2 & 0x2 is nonzero and the listener is set;
            // after only setViewModel they are 0x1 and this is skipped.
            this.actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        VerifyPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Tests the local copy, so a setViewModel on another thread cannot null it between check
        // and call; sourceId is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveClick();
        }
    }
}
