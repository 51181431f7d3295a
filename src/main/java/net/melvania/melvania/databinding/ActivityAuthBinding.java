package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belmevan.refresh.SSPullToRefreshLayout;

import net.melvania.melvania.R;

/**
 * Binding for activity_auth, the host of the sign-in graph. It exposes its loading view.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes.
   */
  @NonNull
  public final SSPullToRefreshLayout ssPullRefresh;

  /**
   * _localFieldCount is the number of observed fields. The Impl passes 0.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSPullToRefreshLayout ssPullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ssPullRefresh = ssPullRefresh;
  }

  /**
   * attachToRoot adds the inflated view to root. root also supplies the layout params of the
   * layout's top view.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set in DataBindingUtil, which may be null.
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
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_* attributes of the top view have nothing to apply to.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false: the view is inflated detached.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  /**
   * The view must have been inflated from activity_auth. The cast relies on the binding made for
   * that layout.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the layout id of activity_auth, so a view from another layout cannot give this
    // binding.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
