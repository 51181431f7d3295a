/*
 * Declares typed fields for the photo ImageView and thirteen ConstraintLayout rows of
 * fragment_profile, a bindable ProfileViewModel slot, and static inflate and bind factories.
 * Concrete subclasses supply the views through the constructor and implement setViewModel. Callers
 * obtain an instance through the factories, which look up the implementation class by
 * R.layout.fragment_profile.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.account.viewModel.ProfileViewModel;

/**
 * Binding for fragment_profile: the photo and one row per account screen.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor; the class binds no
   * data to it.
   */
  @NonNull
  public final ConstraintLayout clBooks;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clDownloads;

  @NonNull
  public final ConstraintLayout clEditProfile;

  @NonNull
  public final ConstraintLayout clExams;

  @NonNull
  public final ConstraintLayout clForum;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clOrders;

  @NonNull
  public final ConstraintLayout clPodcasts;

  @NonNull
  public final ConstraintLayout clSupport;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ConstraintLayout clWorkshops;

  @NonNull
  public final ImageView ivProfilePhoto;

  /**
   * Holds the view model; whether setting it changes any view is left to the subclass.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order. A subclass
   * must therefore cast its slots and pass them in exactly this sequence, or rows end up in the
   * wrong fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBooks, ConstraintLayout clChangePassword, ConstraintLayout clDelete,
      ConstraintLayout clDownloads, ConstraintLayout clEditProfile, ConstraintLayout clExams,
      ConstraintLayout clForum, ConstraintLayout clLogout, ConstraintLayout clOrders,
      ConstraintLayout clPodcasts, ConstraintLayout clSupport, ConstraintLayout clWallet,
      ConstraintLayout clWorkshops, ImageView ivProfilePhoto) {
    // The local field count from the subclass says how many observable fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBooks = clBooks;
    this.clChangePassword = clChangePassword;
    this.clDelete = clDelete;
    this.clDownloads = clDownloads;
    this.clEditProfile = clEditProfile;
    this.clExams = clExams;
    this.clForum = clForum;
    this.clLogout = clLogout;
    this.clOrders = clOrders;
    this.clPodcasts = clPodcasts;
    this.clSupport = clSupport;
    this.clWallet = clWallet;
    this.clWorkshops = clWorkshops;
    this.ivProfilePhoto = ivProfilePhoto;
  }

  /**
   * Abstract so that each configuration's subclass decides whether a new view model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
