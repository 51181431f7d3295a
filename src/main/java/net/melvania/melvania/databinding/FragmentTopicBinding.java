/*
 * Exposes the views of the fragment_topic layout as final fields and holds two bindable variables,
 * a Topic and a TopicViewModel. Callers get an instance through an inflate or bind overload, then
 * call setTopic and setViewModel. The concrete subclass implements those setters and turns the
 * topic into text on the bound views during its next rebind. Getters return whatever was last set,
 * possibly null. Each overload without an explicit component forwards to the deprecated one with
 * the default binding component.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Topic;
import net.melvania.melvania.ui.forum.viewModel.TopicViewModel;

/**
 * Abstract, so the setters for the two variables and the rebinding they trigger live in the
 * layout-specific subclass.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bComment;

  @NonNull
  public final MaterialButton bOnlineUsers;

  @NonNull
  public final MaterialButton bSubmitComment;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Group gReport;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPostCount;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLastTopic;

  /**
   * Scroll view at the top of the layout; the subclass takes it from slot 0 of the mapped
   * bindings.
   */
  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvN2;

  @NonNull
  public final TextView tvN3;

  @NonNull
  public final TextView tvN4;

  @NonNull
  public final TextView tvN5;

  @NonNull
  public final TextView tvN6;

  @NonNull
  public final TextView tvRegistryDate;

  @NonNull
  public final TextView TvRegistryDateTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLine;

  @Bindable
  protected Topic mTopic;

  /**
   * Last view model passed to setViewModel, kept so getViewModel can return it.
   */
  @Bindable
  protected TopicViewModel mViewModel;

  /**
   * The subclass must pass arguments in exactly this order; tvRegistryDateTitle comes first and is
   * stored in the field TvRegistryDateTitle, and every other parameter goes to the field of the
   * same name.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRegistryDateTitle, MaterialButton bComment, MaterialButton bOnlineUsers,
      MaterialButton bSubmitComment, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, EditText etComment, Group gReport, Guideline guideline11,
      Guideline guideline8, ImageView ivBack, ImageView ivDate, ImageView ivLike, ImageView ivNext,
      ImageView ivProfilePhoto, ImageView ivReport, ImageView ivShare, LinearLayout linearLayout,
      LinearLayout llDate, LinearLayout llPostCount, MaterialCardView materialCardView,
      RecyclerView rvComment, RecyclerView rvLastTopic, NestedScrollView svRoot, TextView textView3,
      TextView tv2, TextView tv3, TextView tv4, TextView tvDate, TextView tvDescription,
      TextView tvDot, TextView tvLikeNumber, TextView tvN1, TextView tvN2, TextView tvN3,
      TextView tvN4, TextView tvN5, TextView tvN6, TextView tvRegistryDate, TextView tvReport,
      TextView tvTitle, TextView tvUserName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvRegistryDateTitle = tvRegistryDateTitle;
    this.bComment = bComment;
    this.bOnlineUsers = bOnlineUsers;
    this.bSubmitComment = bSubmitComment;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.etComment = etComment;
    this.gReport = gReport;
    this.guideline11 = guideline11;
    this.guideline8 = guideline8;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivLike = ivLike;
    this.ivNext = ivNext;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.linearLayout = linearLayout;
    this.llDate = llDate;
    this.llPostCount = llPostCount;
    this.materialCardView = materialCardView;
    this.rvComment = rvComment;
    this.rvLastTopic = rvLastTopic;
    this.svRoot = svRoot;
    this.textView3 = textView3;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDot = tvDot;
    this.tvLikeNumber = tvLikeNumber;
    this.tvN1 = tvN1;
    this.tvN2 = tvN2;
    this.tvN3 = tvN3;
    this.tvN4 = tvN4;
    this.tvN5 = tvN5;
    this.tvN6 = tvN6;
    this.tvRegistryDate = tvRegistryDate;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the topic, marks it dirty and requests a rebind; null is accepted, and the
   * bound texts are then set to null.
   */
  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  /**
   * The subclass only stores the value; null is accepted.
   */
  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot true
    // also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_topic; the layout id passed on tells the base class
    // which binding to create for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
