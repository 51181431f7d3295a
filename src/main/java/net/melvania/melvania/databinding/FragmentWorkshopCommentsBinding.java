/*
 * Declares the view fields of the workshop comments layout and the static entry points that build
 * a binding for it. Subclasses pass every view to the protected constructor, which stores each in
 * a final field, and they implement setViewModel to fill mViewModel. The inflate overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal with this layout. bind wraps a view already inflated from it.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel;

/**
 * Base type for fragment_workshop_comments bindings: the comment form and the comment list.
 */
public abstract class FragmentWorkshopCommentsBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once by the constructor, typed as the layout declares the
   * view.
   */
  @NonNull
  public final ImageView IvComments;

  @NonNull
  public final LinearLayout LlRate;

  @NonNull
  public final TextInputLayout TilComment;

  @NonNull
  public final TextInputLayout TilEmail;

  @NonNull
  public final TextInputLayout TilName;

  @NonNull
  public final TextView Tv8;

  @NonNull
  public final TextView Tv9;

  @NonNull
  public final TextView TvComments;

  @NonNull
  public final MaterialButton bSubmitComment;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline gCenter;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final NestedScrollView svRoot;

  @Bindable
  protected WorkshopViewModel mViewModel;

  protected FragmentWorkshopCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvComments, LinearLayout LlRate, TextInputLayout TilComment,
      TextInputLayout TilEmail, TextInputLayout TilName, TextView Tv8, TextView Tv9,
      TextView TvComments, MaterialButton bSubmitComment, ConstraintLayout clComments,
      ConstraintLayout constraintLayout, EditText etComment, EditText etEmail, EditText etName,
      Guideline gCenter, RatingBar rbRating, RecyclerView rvComment, NestedScrollView svRoot) {
    // _localFieldCount sizes the base class's table of observed fields; the views are then stored
    // in the order they were passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvComments = IvComments;
    this.LlRate = LlRate;
    this.TilComment = TilComment;
    this.TilEmail = TilEmail;
    this.TilName = TilName;
    this.Tv8 = Tv8;
    this.Tv9 = Tv9;
    this.TvComments = TvComments;
    this.bSubmitComment = bSubmitComment;
    this.clComments = clComments;
    this.constraintLayout = constraintLayout;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etName = etName;
    this.gCenter = gCenter;
    this.rbRating = rbRating;
    this.rvComment = rvComment;
    this.svRoot = svRoot;
  }

  /**
   * Abstract, so each layout configuration decides how the view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable WorkshopViewModel viewModel);

  @Nullable
  public WorkshopViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkshopCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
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
  public static FragmentWorkshopCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_workshop_comments and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentWorkshopCommentsBinding>inflateInternal(inflater, R.layout.fragment_workshop_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkshopCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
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
  public static FragmentWorkshopCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkshopCommentsBinding>inflateInternal(inflater, R.layout.fragment_workshop_comments, null, false, component);
  }

  @NonNull
  public static FragmentWorkshopCommentsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_workshop_comments; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWorkshopCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast only holds if view came
    // from fragment_workshop_comments.
    return (FragmentWorkshopCommentsBinding)bind(component, view, R.layout.fragment_workshop_comments);
  }
}
