/*
 * Declares the view references and the two bindable variables, a ThisUser model and an
 * EditProfileViewModel, that a concrete edit-profile binding fills in. A subclass passes every
 * view to the protected constructor, which stores each one in a final field. The subclass also
 * implements setModel and setViewModel, while the getters here return whatever mModel and
 * mViewModel currently hold. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_edit_profile. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.ThisUser;
import net.melvania.melvania.ui.account.viewModel.EditProfileViewModel;

/**
 * Base type for fragment_edit_profile bindings: the profile fields, the two code buttons and save,
 * with a ThisUser model and the EditProfileViewModel.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a subclass must supply all
   * of them in its call to super.
   */
  @NonNull
  public final Guideline GCenter;

  @NonNull
  public final Guideline GLeft;

  @NonNull
  public final Guideline GRight;

  @NonNull
  public final ImageView ImageView;

  /**
   * The numbered TextInputLayout fields are matched to views by constructor position, not by
   * suffix; the Impl passes TextInputLayout6 from slot 17 and TextInputLayout8 from slot 16.
   */
  @NonNull
  public final TextInputLayout TextInputLayout;

  @NonNull
  public final TextInputLayout TextInputLayout2;

  @NonNull
  public final TextInputLayout TextInputLayout3;

  @NonNull
  public final TextInputLayout TextInputLayout4;

  @NonNull
  public final TextInputLayout TextInputLayout5;

  @NonNull
  public final TextInputLayout TextInputLayout6;

  @NonNull
  public final TextInputLayout TextInputLayout8;

  @NonNull
  public final TextInputLayout TilEmail;

  @NonNull
  public final TextInputLayout TilPhone;

  @NonNull
  public final TextView TvTitle;

  /**
   * The Impl attaches no binding expression or listener to these buttons, so any click handling is
   * set up outside the binding.
   */
  @NonNull
  public final MaterialButton bCodeEmail;

  @NonNull
  public final MaterialButton bCodePhone;

  @NonNull
  public final MaterialButton bSave;

  /**
   * The Impl writes every EditText here from the model except etProfile, which is kept only as a
   * reference.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFamily;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameEn;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProfile;

  @NonNull
  public final EditText etUsername;

  /**
   * Protected so the subclass setter can assign it directly; it stays null until setModel runs,
   * and getModel returns that null.
   */
  @Bindable
  protected ThisUser mModel;

  /**
   * Likewise null until setViewModel runs; the Impl stores it but binds nothing to it.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0, which matches an
   * onFieldChange that reacts to nothing.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline GCenter, Guideline GLeft, Guideline GRight, ImageView ImageView,
      TextInputLayout TextInputLayout, TextInputLayout TextInputLayout2,
      TextInputLayout TextInputLayout3, TextInputLayout TextInputLayout4,
      TextInputLayout TextInputLayout5, TextInputLayout TextInputLayout6,
      TextInputLayout TextInputLayout8, TextInputLayout TilEmail, TextInputLayout TilPhone,
      TextView TvTitle, MaterialButton bCodeEmail, MaterialButton bCodePhone, MaterialButton bSave,
      EditText etAge, EditText etBankCode, EditText etEmail, EditText etFamily, EditText etName,
      EditText etNameEn, EditText etPhone, EditText etProfile, EditText etUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GCenter = GCenter;
    this.GLeft = GLeft;
    this.GRight = GRight;
    this.ImageView = ImageView;
    this.TextInputLayout = TextInputLayout;
    this.TextInputLayout2 = TextInputLayout2;
    this.TextInputLayout3 = TextInputLayout3;
    this.TextInputLayout4 = TextInputLayout4;
    this.TextInputLayout5 = TextInputLayout5;
    this.TextInputLayout6 = TextInputLayout6;
    this.TextInputLayout8 = TextInputLayout8;
    this.TilEmail = TilEmail;
    this.TilPhone = TilPhone;
    this.TvTitle = TvTitle;
    this.bCodeEmail = bCodeEmail;
    this.bCodePhone = bCodePhone;
    this.bSave = bSave;
    this.etAge = etAge;
    this.etBankCode = etBankCode;
    this.etEmail = etEmail;
    this.etFamily = etFamily;
    this.etName = etName;
    this.etNameEn = etNameEn;
    this.etPhone = etPhone;
    this.etProfile = etProfile;
    this.etUsername = etUsername;
  }

  /**
   * Abstract so the subclass decides how a new model reaches the views; the Impl marks its model
   * bit dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable ThisUser model);

  @Nullable
  public ThisUser getModel() {
    return mModel;
  }

  /**
   * In the Impl this only stores the reference and requests no rebind.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the inflation as given; with attachToRoot false the
    // new view is not added to root.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that place the root view themselves.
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
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_edit_profile; it binds that tree instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
