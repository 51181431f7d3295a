/*
 * Holds typed references to the views of the fragment_register layout, so callers reach them
 * without looking up ids. The inflate overloads build the view tree from that layout, optionally
 * under a parent. The bind overloads wrap a view that was inflated earlier. Each overload that
 * takes no component forwards to its deprecated twin with the default binding component. The
 * concrete subclass fills every field once in the constructor, and the fields stay final after
 * that.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.aabhasjindal.otptextview.OtpTextView;

import net.melvania.melvania.R;

/**
 * Abstract, so the layout-specific subclass supplies view mapping and rebinding, while this class
 * keeps the shared view handles.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView TextView;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Group gLogin;

  @NonNull
  public final Group gRegister;

  @NonNull
  public final Group gSendAgain;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvSms;

  /**
   * Receives the views from the subclass, which pulls them out of its mapped bindings array in
   * this parameter order; _localFieldCount goes straight to the base class.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2, EditText etPassword, Group gLogin, Group gRegister,
      Group gSendAgain, Guideline guideline3, OtpTextView otpView, TextInputLayout tilPassword,
      TextView tvAddress, TextView tvCounter, TextView tvLoginText, TextView tvRegister,
      TextView tvSendAgain, TextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextView = textView;
    this.TextView2 = textView2;
    this.etPassword = etPassword;
    this.gLogin = gLogin;
    this.gRegister = gRegister;
    this.gSendAgain = gSendAgain;
    this.guideline3 = guideline3;
    this.otpView = otpView;
    this.tilPassword = tilPassword;
    this.tvAddress = tvAddress;
    this.tvCounter = tvCounter;
    this.tvLoginText = tvLoginText;
    this.tvRegister = tvRegister;
    this.tvSendAgain = tvSendAgain;
    this.tvSms = tvSms;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflater still uses root for layout params but leaves the new
    // view detached, so the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_register; the layout id passed on tells the base class
    // which binding to create for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
