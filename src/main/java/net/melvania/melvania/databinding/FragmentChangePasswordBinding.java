/*
 * Gives typed access to the change-password layout: the save button and the two password fields as
 * fixed view references, plus a ChangePasswordViewModel slot whose setter each subclass supplies.
 * Callers get an instance from inflate, which builds the views, or from bind, which wraps a view
 * already inflated from the same layout. Both overload chains end in one ViewDataBinding call with
 * R.layout.fragment_change_password. Two subclasses exist, FragmentChangePasswordBindingImpl and
 * FragmentChangePasswordBindingSw600dpImpl, so code holding this type should rely only on its
 * members.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.account.viewModel.ChangePasswordViewModel;

/**
 * Binding for fragment_change_password: new password, its confirmation and the save button.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etPassword;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Subclasses pass the three views already cast from their binding arrays. The parameters here
   * come in field-name order, not slot order, so etPassword, which is slot 1, arrives last.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bSave, EditText etConfirm, EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSave = bSave;
    this.etConfirm = etConfirm;
    this.etPassword = etPassword;
  }

  /**
   * An implementation may store the model without scheduling a rebind. getViewModel returns
   * whatever was last stored, and null before any call.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_change_password. The layout id
    // tells the library which binding class to build.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
