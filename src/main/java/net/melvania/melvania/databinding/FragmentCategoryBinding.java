/*
 * Holds typed references to the six views of the fragment_category layout and a bindable
 * CategoryViewModel. Static factories either inflate that layout or attach to a view already
 * inflated from it. They delegate to ViewDataBinding, which builds a concrete subclass that fills
 * these final fields through the protected constructor and implements setViewModel.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.forum.viewModel.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * This field is named like its type: in expressions inside this class, TextView means this
   * field, while as a type it still means the widget class.
   */
  @NonNull
  public final TextView TextView;

  @NonNull
  public final MaterialButton bAddTopic;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final Group gLatest;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTopic;

  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * Views arrive in this fixed order from the subclass, which casts them by position, so
   * reordering the parameters misroutes them.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TextView, MaterialButton bAddTopic, ConstraintLayout clAdd, Group gLatest,
      RecyclerView rvCategory, RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextView = TextView;
    this.bAddTopic = bAddTopic;
    this.clAdd = clAdd;
    this.gLatest = gLatest;
    this.rvCategory = rvCategory;
    this.rvTopic = rvTopic;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a value.
   */
  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new tree joins root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the layout's root parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_category instead of inflating a new one.
   */
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
