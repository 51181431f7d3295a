/*
 * Declares the book list screen's binding: seven typed views plus a BooksViewModel slot, with
 * setViewModel left to the subclass. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_book_list layout id. When no component
 * is given, DataBindingUtil's default component is used.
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
import net.melvania.melvania.ui.nav.books.viewModel.BooksViewModel;

/**
 * Binding for fragment_book_list. tvPre and tvNext call the view model's previousPage and
 * nextPage.
 */
public abstract class FragmentBookListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPages;

  @NonNull
  public final Group gFilter;

  @NonNull
  public final Group gPages;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * The subclass reads this field when a page view is tapped, so whatever was stored last is the
   * one that receives the call. It is null until set.
   */
  @Bindable
  protected BooksViewModel mViewModel;

  /**
   * Views arrive in parameter order, which the subclass fills from its slot array. svRoot is the
   * inflated root, and the rest are its descendants.
   */
  protected FragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPages, Group gFilter, Group gPages, RecyclerView rvBooks,
      NestedScrollView svRoot, TextView tvNext, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPages = clPages;
    this.gFilter = gFilter;
    this.gPages = gPages;
    this.rvBooks = rvBooks;
    this.svRoot = svRoot;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  /**
   * The subclass implementation also marks its view-model flag and notifies property id 6.
   */
  public abstract void setViewModel(@Nullable BooksViewModel viewModel);

  @Nullable
  public BooksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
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
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, which then must be non-null.
    return ViewDataBinding.<FragmentBookListBinding>inflateInternal(inflater, R.layout.fragment_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree comes back detached and the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentBookListBinding>inflateInternal(inflater, R.layout.fragment_book_list, null, false, component);
  }

  @NonNull
  public static FragmentBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the result is
    // cast to this type.
    return (FragmentBookListBinding)bind(component, view, R.layout.fragment_book_list);
  }
}
