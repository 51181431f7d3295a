/*
 * Gives typed access to the downloads layout: a Group and two RecyclerViews held as fixed
 * references, plus a DownloadsViewModel slot whose setter each subclass supplies. Instances come
 * from inflate, which builds the views, or from bind, which wraps a view already inflated from the
 * same layout. Each overload chain ends in one ViewDataBinding call with
 * R.layout.fragment_downloads.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.account.viewModel.DownloadsViewModel;

/**
 * Binding for fragment_downloads: downloaded files and the download queue.
 */
public abstract class FragmentDownloadsBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group: a visibility set on it applies to every view it references,
   * so those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group gQueue;

  @NonNull
  public final RecyclerView rvDownloads;

  @NonNull
  public final RecyclerView rvQueue;

  @Bindable
  protected DownloadsViewModel mViewModel;

  /**
   * The parameters come in field-name order. Subclasses must cast each view from its own slot
   * before passing it.
   */
  protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gQueue, RecyclerView rvDownloads, RecyclerView rvQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gQueue = gQueue;
    this.rvDownloads = rvDownloads;
    this.rvQueue = rvQueue;
  }

  public abstract void setViewModel(@Nullable DownloadsViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel stores a model.
   */
  @Nullable
  public DownloadsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the application set one. With
    // attachToRoot true, the new view is added to root.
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
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied and the caller
    // must attach the returned view.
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
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_downloads, whose layout id selects
    // the binding class.
    return (FragmentDownloadsBinding)bind(component, view, R.layout.fragment_downloads);
  }
}
