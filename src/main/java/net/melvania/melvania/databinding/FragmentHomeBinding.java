package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import net.melvania.melvania.R;

/**
 * Binding for fragment_home: slider with its indicator and the podcast, workshop and book rows.
 * The layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a binding always
   * refers to the views it was built with.
   */
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvPodcasts;

  @NonNull
  public final RecyclerView rvWorkshops;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final TextView tvBooks;

  @NonNull
  public final TextView tvPodcasts;

  @NonNull
  public final TextView tvWorkshops;

  @NonNull
  public final IndicatorView vpIndicator;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clData, RecyclerView rvBooks, RecyclerView rvPodcasts,
      RecyclerView rvWorkshops, ViewPager2 slider, TextView tvBooks, TextView tvPodcasts,
      TextView tvWorkshops, IndicatorView vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.rvBooks = rvBooks;
    this.rvPodcasts = rvPodcasts;
    this.rvWorkshops = rvWorkshops;
    this.slider = slider;
    this.tvBooks = tvBooks;
    this.tvPodcasts = tvPodcasts;
    this.tvWorkshops = tvWorkshops;
    this.vpIndicator = vpIndicator;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home and returns the binding for its root. With attachToRoot true, the
    // root is added to the given parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved against one, and the
    // caller must attach the view.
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // view must be the root inflated from fragment_home, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_home is this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
