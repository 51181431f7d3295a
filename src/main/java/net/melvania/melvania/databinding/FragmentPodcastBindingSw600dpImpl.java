/*
 * Connects the sw600dp podcast layout to a Podcast model. setModel stores the model, sets flag 0x1
 * and asks for a rebind, and executeBindings later copies the model's time, category, title and
 * views strings into four text views. The constructor resolves every view into a 34-slot array
 * through mapBindings and sViewsWithIds, then hands the slots to the parent as typed fields. It
 * then calls invalidateAll so that the first pass runs. mDirtyFlags is the shared state: setters
 * and invalidateAll set bits under the object's lock, and executeBindings takes and clears those
 * bits under the same lock before it touches any view.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binding for the sw600dp layout, which adds the two Guidelines. It copies four Podcast string
 * fields into text views; nothing else in the layout is driven by data.
 */
public class FragmentPodcastBindingSw600dpImpl extends FragmentPodcastBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 4 are missing because mapBindings finds the root and the four bound text
        // views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._cardView, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id._vLine1, 7);
        sViewsWithIds.put(R.id._textView5, 8);
        sViewsWithIds.put(R.id._imageView6, 9);
        sViewsWithIds.put(R.id.ivSave, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id._imageView5, 12);
        sViewsWithIds.put(R.id.imageView6, 13);
        sViewsWithIds.put(R.id._ivSeason, 14);
        sViewsWithIds.put(R.id._tvLatest, 15);
        sViewsWithIds.put(R.id.llContent, 16);
        sViewsWithIds.put(R.id._ivComments, 17);
        sViewsWithIds.put(R.id._tvComments, 18);
        sViewsWithIds.put(R.id._tv8, 19);
        sViewsWithIds.put(R.id._tv9, 20);
        sViewsWithIds.put(R.id._tilName, 21);
        sViewsWithIds.put(R.id.etName, 22);
        sViewsWithIds.put(R.id._tilEmail, 23);
        sViewsWithIds.put(R.id.etEmail, 24);
        sViewsWithIds.put(R.id._llRate, 25);
        sViewsWithIds.put(R.id.rbRating, 26);
        sViewsWithIds.put(R.id._tilComment, 27);
        sViewsWithIds.put(R.id.etComment, 28);
        sViewsWithIds.put(R.id.bSubmitComment, 29);
        sViewsWithIds.put(R.id.rvComment, 30);
        sViewsWithIds.put(R.id.rvLatest, 31);
        sViewsWithIds.put(R.id.gCenter, 32);
        sViewsWithIds.put(R.id.guideline16, 33);
    }

    public FragmentPodcastBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indices 0 to 33, the largest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the exact parameter order of the parent constructor. Slot 0 is the root
     * NestedScrollView, and slots 1 to 4 are tvTitle, tvCategory, TextView7 and tvViews. Moving a
     * view to another slot therefore means changing both this list and sViewsWithIds.
     */
    private FragmentPodcastBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RatingBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they do not stay on
        // the views after setup.
        this.TextView7.setTag(null);
        this.svRoot.setTag(null);
        this.tvCategory.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        // Lets ViewDataBinding find this binding from the root view later; it runs after super so
        // that the fields are already filled.
        setRootTag(root);
        // Ensures the texts are written on the first pass even if setModel is never called. In
        // that case the model is null, so each text view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. A pending 0x1 is replaced by 0x4, which still passes
                // the 0x5 mask in executeBindings, so the model is still read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value until
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ids 3 and 6; any other id changes nothing and returns false. A wrong
     * object type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = model, 6 = viewModel
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Podcast) variable);
        }
        else if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.melvania.melvania.data.model.Podcast Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps the other pending bits. A model set just after invalidateAll gives 0x5, and
            // a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the view model. No flag is set and no rebind is requested, and executeBindings
     * never reads mViewModel, so a new value does not change any view.
     */
    public void setViewModel(@Nullable net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock. A setter that runs during the pass then
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelViews = null;
        java.lang.String modelCategory = null;
        java.lang.String modelTitle = null;
        // Reads mModel once into a local, so all four strings come from the same object even if
        // setModel runs in the meantime.
        net.melvania.melvania.data.model.Podcast model = mModel;
        java.lang.String modelTime = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so the model is read.
        // After invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the model is read as
        // well. Flags of only 0x2 would skip both blocks.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all four strings stay null, and they are still written below.
                if (model != null) {
                    // read model.views
                    modelViews = model.getViews();
                    // read model.category
                    modelCategory = model.getCategory();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextView7, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, modelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, modelViews);
        }
    }
    // dirty flag: 0x1L = model, 0x4L = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
