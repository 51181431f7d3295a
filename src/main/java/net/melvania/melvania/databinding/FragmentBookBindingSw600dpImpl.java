/*
 * Concrete FragmentBookBinding for the sw600dp book layout. Its slot table and argument order
 * match FragmentBookBindingImpl, so the superclass fields hold the same views whichever layout was
 * inflated. setVariable, setModel and setViewModel store the product and the view model.
 * invalidateAll and executeBindings only set and clear a dirty-flag word under synchronized(this),
 * leaving every view as the layout drew it.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binding for the sw600dp layout, with the same slots as the default. BookFragment sets every text
 * itself, so no view has a binding expression, so executeBindings only clears the flags.
 */
public class FragmentBookBindingSw600dpImpl extends FragmentBookBinding {

    /**
     * No included layouts here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes in the array that mapBindings fills. The numbering must match the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root scroll view, so these start at 1. vLine1 takes slot 53,
        // which gives the array size of 54 used below.
        sViewsWithIds.put(R.id._imageView7, 1);
        sViewsWithIds.put(R.id._ivAboutAdviser, 2);
        sViewsWithIds.put(R.id._ivAttachment, 3);
        sViewsWithIds.put(R.id._ivComments, 4);
        sViewsWithIds.put(R.id._ivSeason, 5);
        sViewsWithIds.put(R.id._ivSimilarBooks, 6);
        sViewsWithIds.put(R.id._llRate, 7);
        sViewsWithIds.put(R.id._tilComment, 8);
        sViewsWithIds.put(R.id._tilEmail, 9);
        sViewsWithIds.put(R.id._tilName, 10);
        sViewsWithIds.put(R.id._tv8, 11);
        sViewsWithIds.put(R.id._tv9, 12);
        sViewsWithIds.put(R.id._tvAboutAdviser, 13);
        sViewsWithIds.put(R.id._tvShare, 14);
        sViewsWithIds.put(R.id._tvSimilarBooks, 15);
        sViewsWithIds.put(R.id.bPurchase, 16);
        sViewsWithIds.put(R.id.bSubmitComment, 17);
        sViewsWithIds.put(R.id.cardView, 18);
        sViewsWithIds.put(R.id.cv1, 19);
        sViewsWithIds.put(R.id.etComment, 20);
        sViewsWithIds.put(R.id.etEmail, 21);
        sViewsWithIds.put(R.id.etName, 22);
        sViewsWithIds.put(R.id.gAttachment, 23);
        sViewsWithIds.put(R.id.gCenter, 24);
        sViewsWithIds.put(R.id.gShare, 25);
        sViewsWithIds.put(R.id.guideline5, 26);
        sViewsWithIds.put(R.id.guideline6, 27);
        sViewsWithIds.put(R.id.guideline7, 28);
        sViewsWithIds.put(R.id.ivImage, 29);
        sViewsWithIds.put(R.id.ivScore, 30);
        sViewsWithIds.put(R.id.llContent, 31);
        sViewsWithIds.put(R.id.rbRating, 32);
        sViewsWithIds.put(R.id.rvComment, 33);
        sViewsWithIds.put(R.id.rvSeasons, 34);
        sViewsWithIds.put(R.id.rvSimilarBooks, 35);
        sViewsWithIds.put(R.id.tv2, 36);
        sViewsWithIds.put(R.id.tv3, 37);
        sViewsWithIds.put(R.id.tv4, 38);
        sViewsWithIds.put(R.id.tvAttachment, 39);
        sViewsWithIds.put(R.id.tvAttachmentItem, 40);
        sViewsWithIds.put(R.id.tvAttachmentTitle, 41);
        sViewsWithIds.put(R.id.tvCategory, 42);
        sViewsWithIds.put(R.id.tvCommentNumber, 43);
        sViewsWithIds.put(R.id.tvComments, 44);
        sViewsWithIds.put(R.id.tvCommentsTitle, 45);
        sViewsWithIds.put(R.id.tvDescription, 46);
        sViewsWithIds.put(R.id.tvPrice, 47);
        sViewsWithIds.put(R.id.tvScore, 48);
        sViewsWithIds.put(R.id.tvSeasonTitle, 49);
        sViewsWithIds.put(R.id.tvSeasons, 50);
        sViewsWithIds.put(R.id.tvShowAllBooks, 51);
        sViewsWithIds.put(R.id.tvTitle, 52);
        sViewsWithIds.put(R.id.vLine1, 53);
    }

    public FragmentBookBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves every listed id in the inflated tree and returns them in a 54-entry
        // array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentBookBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order: slots 1 to 35, then slot
        // 0 as svRoot, then slots 36 to 53. A view whose layout type differs from its cast throws
        // ClassCastException here. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RatingBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[53]
            );
        // Clears the root scroll view's tag after mapping; setRootTag then links the root view to
        // this binding.
        this.svRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4L and requests a rebind, overwriting the all-ones field
        // initializer, which has already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L has no variable behind it and exists only to force a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the lock shared with invalidateAll and executeBindings, so the check sees flags
        // written on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 must be a Product and id 6 a BookViewModel, or the cast throws. Unknown
        // ids return false and change nothing.
        boolean variableSet = true;
        // variable ids: 3 = model, 6 = viewModel
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Product) variable);
        }
        else if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.nav.books.viewModel.BookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.Product Model) {
        // Only stores the product. Flag 0x1L is not set and no rebind is requested, so no view
        // reacts to this call.
        this.mModel = Model;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.nav.books.viewModel.BookViewModel ViewModel) {
        // Stores the view model the same way, without setting flag 0x2L or scheduling a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to report and this returns false for
        // every input.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses no variable and only resets the word. After construction 0x4L drops to 0 here,
            // and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
