/*
 * Declares the typed view references and the bindable WorkshopsViewModel of the workshop list
 * layout. setViewModel and the binding step are left to a subclass. Every static inflate and bind
 * method resolves R.layout.fragment_workshop_list through ViewDataBinding, so callers get the
 * subclass instance typed as this class. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel;

public abstract class FragmentWorkshopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvAboutAdviser;

  @NonNull
  public final ImageView IvFilter;

  @NonNull
  public final TextView TvAboutUs;

  @NonNull
  public final ConstraintLayout clPages;

  @NonNull
  public final Group gFilter;

  @NonNull
  public final Group gPages;

  @NonNull
  public final RecyclerView rvWorkShop;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set, and the subclass's click handlers read it at click time.
   */
  @Bindable
  protected WorkshopsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view argument is
   * stored as passed in the public field of the same name.
   */
  protected FragmentWorkshopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvAboutAdviser, ImageView IvFilter, TextView TvAboutUs, ConstraintLayout clPages,
      Group gFilter, Group gPages, RecyclerView rvWorkShop, NestedScrollView svRoot, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvFilter, TextView tvNext,
      TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvAboutAdviser = IvAboutAdviser;
    this.IvFilter = IvFilter;
    this.TvAboutUs = TvAboutUs;
    this.clPages = clPages;
    this.gFilter = gFilter;
    this.gPages = gPages;
    this.rvWorkShop = rvWorkShop;
    this.svRoot = svRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvFilter = tvFilter;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  /**
   * The subclass decides whether storing the model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable WorkshopsViewModel viewModel);

  @Nullable
  public WorkshopsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkshopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, following LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkshopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkshopListBinding>inflateInternal(inflater, R.layout.fragment_workshop_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkshopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkshopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkshopListBinding>inflateInternal(inflater, R.layout.fragment_workshop_list, null, false, component);
  }

  public static FragmentWorkshopListBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_workshop_list, such as a fragment's
    // existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkshopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_workshop_list. Otherwise the base
    // lookup returns a binding of another type.
    return (FragmentWorkshopListBinding)bind(component, view, R.layout.fragment_workshop_list);
  }
}
