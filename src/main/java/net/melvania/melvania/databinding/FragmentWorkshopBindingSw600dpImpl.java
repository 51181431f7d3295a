/*
 * Connects the sw600dp workshop layout's views to the binding, with the same 54 slots and casts as
 * the default configuration. It keeps the product's title and teacher in sync with tvTitle and
 * tvAuthor. mapBindings reads slots 3 to 53 by view id, and slots 0 to 2 come from tagged views.
 * setModel stores the product, raises bit 0x1 and requests a rebind. executeBindings later takes
 * the flags under the lock, resets them and rewrites both texts if 0x1 or the full-rebind bit 0x4
 * was set.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binding for the sw600dp layout, with the same slots as the default. The model's title and
 * teacher are written into tvTitle and tvAuthor; WorkshopFragment sets the other texts.
 */
public class FragmentWorkshopBindingSw600dpImpl extends FragmentWorkshopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table starts at slot 3 and must agree with the default file and with the casts
        // below, since both pass the same base class parameters.
        sViewsWithIds.put(R.id._imageView7, 3);
        sViewsWithIds.put(R.id._ivAbout, 4);
        sViewsWithIds.put(R.id._ivComments, 5);
        sViewsWithIds.put(R.id._ivNewest, 6);
        sViewsWithIds.put(R.id._llRate, 7);
        sViewsWithIds.put(R.id._tilComment, 8);
        sViewsWithIds.put(R.id._tilEmail, 9);
        sViewsWithIds.put(R.id._tilName, 10);
        sViewsWithIds.put(R.id._tv1, 11);
        sViewsWithIds.put(R.id._tv2, 12);
        sViewsWithIds.put(R.id._tv3, 13);
        sViewsWithIds.put(R.id._tv4, 14);
        sViewsWithIds.put(R.id._tv5, 15);
        sViewsWithIds.put(R.id._tv6, 16);
        sViewsWithIds.put(R.id._tv8, 17);
        sViewsWithIds.put(R.id._tv9, 18);
        sViewsWithIds.put(R.id._tvAbout, 19);
        sViewsWithIds.put(R.id._tvComments, 20);
        sViewsWithIds.put(R.id._tvNewest, 21);
        sViewsWithIds.put(R.id._tvShare, 22);
        sViewsWithIds.put(R.id._vLine1, 23);
        sViewsWithIds.put(R.id.bPurchase, 24);
        sViewsWithIds.put(R.id.bSubmitComment, 25);
        sViewsWithIds.put(R.id.clBefore, 26);
        sViewsWithIds.put(R.id.clComments, 27);
        sViewsWithIds.put(R.id.cvAudio, 28);
        sViewsWithIds.put(R.id.cvVideo, 29);
        sViewsWithIds.put(R.id.etComment, 30);
        sViewsWithIds.put(R.id.etEmail, 31);
        sViewsWithIds.put(R.id.etName, 32);
        sViewsWithIds.put(R.id.gCenter, 33);
        sViewsWithIds.put(R.id.gShare, 34);
        sViewsWithIds.put(R.id.guideline5, 35);
        sViewsWithIds.put(R.id.guideline6, 36);
        sViewsWithIds.put(R.id.guideline7, 37);
        sViewsWithIds.put(R.id.ivImage, 38);
        sViewsWithIds.put(R.id.ivPlay, 39);
        sViewsWithIds.put(R.id.ivVideo, 40);
        sViewsWithIds.put(R.id.llAfter, 41);
        sViewsWithIds.put(R.id.llContent, 42);
        sViewsWithIds.put(R.id.rbRating, 43);
        sViewsWithIds.put(R.id.rvComment, 44);
        sViewsWithIds.put(R.id.rvLatest, 45);
        sViewsWithIds.put(R.id.tvAudio, 46);
        sViewsWithIds.put(R.id.tvExam, 47);
        sViewsWithIds.put(R.id.tvOverview, 48);
        sViewsWithIds.put(R.id.tvPrice, 49);
        sViewsWithIds.put(R.id.tvRequire, 50);
        sViewsWithIds.put(R.id.tvShowAll, 51);
        sViewsWithIds.put(R.id.tvTime, 52);
        sViewsWithIds.put(R.id.tvUsers, 53);
    }

    public FragmentWorkshopBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 54 must exceed the largest slot, 53 for tvUsers; a new view needs a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentWorkshopBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order. The tagged slots 0, 1 and 2 therefore
        // sit among the later arguments, not first.
        super(bindingComponent, root, 0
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
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RatingBar) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[53]
            );
        // Clears the tags that marked these three views for mapping, then links the root back to
        // this binding.
        this.svRoot.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Placed last so the first scheduled pass finds tvTitle and tvAuthor assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because 0x4 & 0x5 = 0x4, the next pass writes
                // both texts whether or not a model was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains, for example 0x1 after setModel and before the
            // scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = model, 6 = viewModel
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Product) variable);
        }
        else if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel) variable);
        }
        else {
            // Returns false for an id this layout does not declare, so callers can try other
            // bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing preserves other pending bits, such as 0x4 from invalidateAll, so both kinds
            // of change are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of property 3, the model, to anyone observing this binding.
        notifyPropertyChanged(3);
        // Only schedules the pass, so setting the model several times before a frame costs one
        // rebind.
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock ensures a setModel during the view
            // writes leaves its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default to null; if mModel is null they stay null and both views receive null text.
        java.lang.String modelTitle = null;
        java.lang.String modelTeacher = null;
        net.melvania.melvania.data.model.Product model = mModel;

        // Mask 0x5 joins the model bit 0x1 and the full-rebind bit 0x4. For example, dirty 0x4
        // gives 0x4 & 0x5 = 0x4, so the fields are read. A lone 0x2 gives 0, so they are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.teacher
                    modelTeacher = model.getTeacher();
                }
        }
        // Uses the same mask as the read, so views change only when fresh values were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter leaves the view alone if its current text already equals the new one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelTeacher);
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
