/*
 * Maps the sw600dp fragment_exam view tree, rooted in a LinearLayout, into the FragmentExamBinding
 * fields and keeps tvCourse, tvExam and tvTime in step with an Exam. setModel stores the Exam,
 * sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock, and when bit 0x1 or 0x4 is present it calls the getters once and hands the results to
 * TextViewBindingAdapter.setText. The constructor finishes with invalidateAll, so the first pass
 * runs on bit 0x4 and writes the three views even before any model is set.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Concrete binding for the sw600dp fragment_exam, with the same slots as the default. It writes
 * the Exam model's workshop title, title and date-time into three TextViews. The view model is
 * kept but not used in any expression.
 */
public class FragmentExamBindingSw600dpImpl extends FragmentExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view without an expression a fixed slot from 4 to 34; slots 0 to 3 are absent
     * because they hold the root and the three TextViews found without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flWeb, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.pb, 6);
        sViewsWithIds.put(R.id.svRoot, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.rvDescription, 9);
        sViewsWithIds.put(R.id._tv8, 10);
        sViewsWithIds.put(R.id.cvWorkshop, 11);
        sViewsWithIds.put(R.id._tv, 12);
        sViewsWithIds.put(R.id._iv, 13);
        sViewsWithIds.put(R.id.cvExam, 14);
        sViewsWithIds.put(R.id._tv1, 15);
        sViewsWithIds.put(R.id._iv1, 16);
        sViewsWithIds.put(R.id.cvDateTime, 17);
        sViewsWithIds.put(R.id._tv2, 18);
        sViewsWithIds.put(R.id._iv2, 19);
        sViewsWithIds.put(R.id.cvQuestions, 20);
        sViewsWithIds.put(R.id._tv3, 21);
        sViewsWithIds.put(R.id._iv3, 22);
        sViewsWithIds.put(R.id.tvQuestions, 23);
        sViewsWithIds.put(R.id.rvStats, 24);
        sViewsWithIds.put(R.id.llButtons, 25);
        sViewsWithIds.put(R.id.bLicense, 26);
        sViewsWithIds.put(R.id.bEditProfile, 27);
        sViewsWithIds.put(R.id.bBack, 28);
        sViewsWithIds.put(R.id.rv, 29);
        sViewsWithIds.put(R.id.clCertificate, 30);
        sViewsWithIds.put(R.id.imageView, 31);
        sViewsWithIds.put(R.id.tvName, 32);
        sViewsWithIds.put(R.id.tvDate, 33);
        sViewsWithIds.put(R.id.guideline9, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExamBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 entries cover slots 0 to 34, 34 being the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentExamBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first four
        // ImageViews come from slots 13, 16, 19 and 22, and the three MaterialButtons from 28, 27
        // and 26 in that order. Changing the map or these casts without the other swaps views or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the three model-fed TextViews get their tags reset; every other view
        // was located through its id.
        this.mboundView0.setTag(null);
        this.tvCourse.setTag(null);
        this.tvExam.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Placed last so the rebind it requests finds tvCourse, tvExam and tvTime already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask tested in executeBindings, so it forces the getters
                // and setText calls even when no model bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the starting all-ones value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 expects an Exam and id 6 an ExamViewModel. A mismatched object fails the cast with
        // ClassCastException, and an unknown id returns false without changing anything.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Exam) variable);
        }
        else if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.melvania.melvania.data.model.Exam Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock that executeBindings uses for its snapshot, so the bit cannot be
            // lost between reading and zeroing.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 3, the same id setVariable uses for the model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel ViewModel) {
        // Stores the view model only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so this returns false for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset sit in one locked block; a setModel arriving after it sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleWorkshop = null;
        // Captured once so the three getters read one Exam even if setModel swaps it during the
        // pass.
        net.melvania.melvania.data.model.Exam model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelDateTime = null;

        // Example: the constructor leaves 0x4, and 0x4 & 0x5 is 0x4, so the first pass enters;
        // with a null model the three strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read Model.titleWorkshop
                    modelTitleWorkshop = model.getTitleWorkshop();
                    // read Model.title
                    modelTitle = model.getTitle();
                    // read Model.dateTime
                    modelDateTime = model.getDateTime();
                }
        }
        // Same mask, so setText runs only in passes where the values were just read; a null model
        // leaves the three TextViews with no text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourse, modelTitleWorkshop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExam, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelDateTime);
        }
    }
    /**
     * The all-ones start is overwritten with 0x4 by the constructor's invalidateAll before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
