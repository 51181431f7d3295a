/*
 * Declares the typed binding for the fragment_podcast layout on top of the data binding runtime.
 * Public final fields hold the layout's views, and two bindable variables, a Podcast model and a
 * PodcastViewModel, are kept in protected fields. The class is abstract: the variable setters are
 * left to a subclass, while the getters read the stored fields directly. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.fragment_podcast, which creates the
 * concrete binding and casts it to this type; overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Podcast;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel;

/**
 * Extends ViewDataBinding, whose rebind scheduling the concrete subclass drives through
 * requestRebind and executeBindings.
 */
public abstract class FragmentPodcastBinding extends ViewDataBinding {
  @NonNull
  public final CardView CardView;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final ImageView ImageView6;

  @NonNull
  public final ImageView IvComments;

  @NonNull
  public final ImageView IvSeason;

  @NonNull
  public final LinearLayout LlRate;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final TextView TextView7;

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
  public final TextView TvLatest;

  @NonNull
  public final View VLine1;

  @NonNull
  public final MaterialButton bSubmitComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline gCenter;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLatest;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel; null until a model is
   * set.
   */
  @Bindable
  protected Podcast mModel;

  /**
   * Same pattern for the view model: getViewModel returns whatever setViewModel last stored, or
   * null.
   */
  @Bindable
  protected PodcastViewModel mViewModel;

  /**
   * Only stores the view references; the superclass receives the component, the root and the count
   * of local observable fields, which sets how many observed fields it tracks.
   */
  protected FragmentPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CardView, ImageView ImageView5, ImageView ImageView6, ImageView IvComments,
      ImageView IvSeason, LinearLayout LlRate, TextView TextView5, TextView TextView7,
      TextInputLayout TilComment, TextInputLayout TilEmail, TextInputLayout TilName, TextView Tv8,
      TextView Tv9, TextView TvComments, TextView TvLatest, View VLine1,
      MaterialButton bSubmitComment, EditText etComment, EditText etEmail, EditText etName,
      Guideline gCenter, Guideline guideline16, ImageView imageView6, ImageView ivImage,
      ImageView ivSave, ImageView ivShare, LinearLayout llContent, RatingBar rbRating,
      RecyclerView rvComment, RecyclerView rvLatest, NestedScrollView svRoot, TextView tvCategory,
      TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardView = CardView;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.IvComments = IvComments;
    this.IvSeason = IvSeason;
    this.LlRate = LlRate;
    this.TextView5 = TextView5;
    this.TextView7 = TextView7;
    this.TilComment = TilComment;
    this.TilEmail = TilEmail;
    this.TilName = TilName;
    this.Tv8 = Tv8;
    this.Tv9 = Tv9;
    this.TvComments = TvComments;
    this.TvLatest = TvLatest;
    this.VLine1 = VLine1;
    this.bSubmitComment = bSubmitComment;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etName = etName;
    this.gCenter = gCenter;
    this.guideline16 = guideline16;
    this.imageView6 = imageView6;
    this.ivImage = ivImage;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.rbRating = rbRating;
    this.rvComment = rvComment;
    this.rvLatest = rvLatest;
    this.svRoot = svRoot;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  /**
   * FragmentPodcastBindingImpl stores the value in mModel, marks it dirty and schedules a rebind
   * that refreshes the bound texts.
   */
  public abstract void setModel(@Nullable Podcast model);

  @Nullable
  public Podcast getModel() {
    return mModel;
  }

  /**
   * In FragmentPodcastBindingImpl this only stores the reference.
   */
  public abstract void setViewModel(@Nullable PodcastViewModel viewModel);

  @Nullable
  public PodcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it when attachToParent is true,
    // and returns the binding created for the layout's root.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, null, false, component);
  }

  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper picks the binding class registered for
    // R.layout.fragment_podcast and builds it over view; the cast assumes that layout maps to this
    // type.
    return (FragmentPodcastBinding)bind(component, view, R.layout.fragment_podcast);
  }
}
