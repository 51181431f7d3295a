/*
 * Maps the fragment_edit_profile view tree into the base class fields and keeps the model-backed
 * EditTexts in step with a ThisUser. setModel stores the model, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the bits under the object lock, calls the model's
 * getters once and pushes the strings through TextViewBindingAdapter.setText. invalidateAll sets
 * bit 0x4 so the next pass rewrites every field, and the constructor relies on this for the first
 * fill. setVariable lets generic callers reach the same setters by numeric id.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binding for the default edit-profile layout. It fills eight EditTexts from a ThisUser model. The
 * view model is stored but never read here.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; slots 0 to 8 are absent, slot 0 being the root
     * ScrollView and slots 1 to 8 the EditTexts the model writes, as the constructor's casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._imageView, 9);
        sViewsWithIds.put(R.id._tvTitle, 10);
        sViewsWithIds.put(R.id._textInputLayout, 11);
        sViewsWithIds.put(R.id._textInputLayout2, 12);
        sViewsWithIds.put(R.id._textInputLayout3, 13);
        sViewsWithIds.put(R.id._textInputLayout4, 14);
        sViewsWithIds.put(R.id._textInputLayout5, 15);
        sViewsWithIds.put(R.id._textInputLayout8, 16);
        sViewsWithIds.put(R.id._textInputLayout6, 17);
        sViewsWithIds.put(R.id.etProfile, 18);
        sViewsWithIds.put(R.id.bSave, 19);
        sViewsWithIds.put(R.id._tilEmail, 20);
        sViewsWithIds.put(R.id.bCodeEmail, 21);
        sViewsWithIds.put(R.id._tilPhone, 22);
        sViewsWithIds.put(R.id.bCodePhone, 23);
        sViewsWithIds.put(R.id._gRight, 24);
        sViewsWithIds.put(R.id._gLeft, 25);
        sViewsWithIds.put(R.id._gCenter, 26);
    }
    /**
     * Slot 0, held only so the constructor can reset its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering slots 0 through 26, the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, while the slot numbers
        // need not: TextInputLayout6 takes slot 17 and TextInputLayout8 slot 16, because
        // _textInputLayout8 was put at 16. A slot holding a different widget type would fail its
        // cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[6]
            );
        // Resets the tags of the views that have no entry in sViewsWithIds, here the eight
        // model-bound EditTexts and then the root, once they have been mapped.
        this.etAge.setTag(null);
        this.etBankCode.setTag(null);
        this.etEmail.setTag(null);
        this.etFamily.setTag(null);
        this.etName.setTag(null);
        this.etNameEn.setTag(null);
        this.etPhone.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because the rebind it requests reads the EditText
        // fields; it also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is dropped; 0x4 alone is
                // enough because executeBindings tests the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after each setModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setModel and id 6 to setViewModel. An object of the wrong class throws
        // ClassCastException at the cast, while null passes and clears the variable. Any other id
        // returns false, so the caller can tell that this layout has no such variable.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.ThisUser) variable);
        }
        else if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.account.viewModel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.melvania.melvania.data.model.ThisUser Model) {
        this.mModel = Model;
        synchronized(this) {
            // Changed under the object lock because executeBindings reads and zeroes the flags
            // under the same lock; a setModel that races a pass leaves a bit set for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 as setVariable, so property-change listeners on this binding hear of
        // the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.melvania.melvania.ui.account.viewModel.EditProfileViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model does not change any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no field change ever triggers a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a bit set by setModel afterwards is not
        // wiped and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBankAccount = null;
        java.lang.String modelUsername = null;
        java.lang.String modelName = null;
        java.lang.String modelMobile = null;
        java.lang.String modelFamily = null;
        java.lang.String modelEmail = null;
        // Reads mModel once so all eight getters in this pass use the same object even if setModel
        // replaces it meanwhile.
        net.melvania.melvania.data.model.ThisUser model = mModel;
        java.lang.String modelAge = null;
        java.lang.String modelEnName = null;

        // 0x5 covers the model bit 0x1 and the invalidate-all bit 0x4. Example: after setModel,
        // dirtyFlags is 0x1 and 0x1 & 0x5 is 0x1, so the getters run, while 0x2 alone would skip
        // both blocks.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every string stays null, and the setText calls below leave the
                // fields empty.
                if (model != null) {
                    // read Model.bankAccount
                    modelBankAccount = model.getBankAccount();
                    // read Model.username
                    modelUsername = model.getUsername();
                    // read Model.name
                    modelName = model.getName();
                    // read Model.mobile
                    modelMobile = model.getMobile();
                    // read Model.family
                    modelFamily = model.getFamily();
                    // read Model.email
                    modelEmail = model.getEmail();
                    // read Model.age
                    modelAge = model.getAge();
                    // read Model.enName
                    modelEnName = model.getEnName();
                }
        }
        // Same mask as above, so views are written exactly in the passes where the values were
        // read; note that etPhone takes mobile and etBankCode takes bankAccount.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, modelAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCode, modelBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFamily, modelFamily);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameEn, modelEnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, modelUsername);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
