/*
 * Declares typed view fields and the inflate and bind factories for the fragment_podcast_list
 * layout, and leaves variable handling to a concrete subclass. Every factory ends in
 * inflateInternal or bind with R.layout.fragment_podcast_list. These return the matching
 * implementation class for the layout. Each non-deprecated overload only adds the default
 * DataBindingComponent.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel;

/**
 * Binding for fragment_podcast_list. tvPre and tvNext call the view model's previousPage and
 * nextPage.
 */
public abstract class FragmentPodcastListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPages;

  @NonNull
  public final Group gFilter;

  @NonNull
  public final RecyclerView rvPodcasts;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @Bindable
  protected PodcastsViewModel mViewModel;

  /**
   * Called only by subclasses. They must pass the views in this parameter order after casting them
   * from their binding slots; each field is set once here and never reassigned.
   */
  protected FragmentPodcastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPages, Group gFilter, RecyclerView rvPodcasts, NestedScrollView svRoot,
      TextView tvNext, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPages = clPages;
    this.gFilter = gFilter;
    this.rvPodcasts = rvPodcasts;
    this.svRoot = svRoot;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  /**
   * Each subclass decides whether a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PodcastsViewModel viewModel);

  @Nullable
  public PodcastsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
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
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, null, false, component);
  }

  @NonNull
  public static FragmentPodcastListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_podcast_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPodcastListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPodcastListBinding)bind(component, view, R.layout.fragment_podcast_list);
  }
}
