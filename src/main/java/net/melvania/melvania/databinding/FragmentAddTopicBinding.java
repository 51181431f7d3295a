/*
 * Declares the add-topic screen's binding: seven typed view fields and an AddTopicViewModel slot,
 * with setViewModel left to a subclass. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_add_topic layout id. When no component
 * is passed, DataBindingUtil's default component is used, and the layout id decides which concrete
 * binding comes back.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.forum.viewModel.AddTopicViewModel;

/**
 * Binding for fragment_add_topic: title, category and forum drop-downs, text and the two buttons.
 */
public abstract class FragmentAddTopicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final AutoCompleteTextView sCategory;

  @NonNull
  public final AutoCompleteTextView sForum;

  @NonNull
  public final NestedScrollView svRoot;

  /**
   * Holds whatever the subclass's setViewModel stored. It is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected AddTopicViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The seven
   * views must already be resolved from the inflated tree, since the fields are final and never
   * reassigned.
   */
  protected FragmentAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bCancel, MaterialButton bSave, EditText etText, EditText etTitle,
      AutoCompleteTextView sCategory, AutoCompleteTextView sForum, NestedScrollView svRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancel = bCancel;
    this.bSave = bSave;
    this.etText = etText;
    this.etTitle = etTitle;
    this.sCategory = sCategory;
    this.sForum = sForum;
    this.svRoot = svRoot;
  }

  /**
   * Left abstract so each layout-specific subclass decides what storing a view model does beyond
   * keeping it.
   */
  public abstract void setViewModel(@Nullable AddTopicViewModel viewModel);

  @Nullable
  public AddTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that both public inflate forms reach the same
    // inflateInternal call.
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
  public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, which must then be non-null.
    // The result is cast to this type by the type argument.
    return ViewDataBinding.<FragmentAddTopicBinding>inflateInternal(inflater, R.layout.fragment_add_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree comes back detached and the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<FragmentAddTopicBinding>inflateInternal(inflater, R.layout.fragment_add_topic, null, false, component);
  }

  @NonNull
  public static FragmentAddTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAddTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the result is
    // cast back to this type.
    return (FragmentAddTopicBinding)bind(component, view, R.layout.fragment_add_topic);
  }
}
