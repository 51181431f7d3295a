/*
 * Implements the register binding for a layout with no bound expressions. It maps the 16 view
 * slots once, hands them to the superclass constructor, and keeps a dirty flag that only records
 * whether a rebind is still pending. invalidateAll raises the flag and schedules a rebind, and
 * executeBindings just clears it, so hasPendingBindings reports true between those two calls.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
    // which gives 16 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilPassword, 1);
    sViewsWithIds.put(R.id.etPassword, 2);
    sViewsWithIds.put(R.id.otpView, 3);
    sViewsWithIds.put(R.id.tvLoginText, 4);
    sViewsWithIds.put(R.id._textView, 5);
    sViewsWithIds.put(R.id.tvAddress, 6);
    sViewsWithIds.put(R.id.tvSms, 7);
    sViewsWithIds.put(R.id._textView2, 8);
    sViewsWithIds.put(R.id.tvSendAgain, 9);
    sViewsWithIds.put(R.id.tvCounter, 10);
    sViewsWithIds.put(R.id.tvRegister, 11);
    sViewsWithIds.put(R.id.guideline3, 12);
    sViewsWithIds.put(R.id.gSendAgain, 13);
    sViewsWithIds.put(R.id.gRegister, 14);
    sViewsWithIds.put(R.id.gLogin, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns 16 views, indexed by the slots set up in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (in.aabhasjindal.otptextview.OtpTextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 holds the root ConstraintLayout; its tag is cleared once mapping has used it, and
    // setRootTag links the root back to this binding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is replaced
    // by the single 0x1 flag before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No variables feed any view here, so clearing the flag is all a rebind does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
