/*
 * Declares the data-binding class for the fragment_book layout. It holds one final reference per
 * view in that layout, plus two bindable variables: a Product model and a BookViewModel. The
 * static inflate overloads build the view tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a tree that already exists. Both key the lookup on R.layout.fragment_book.
 * setModel and setViewModel are abstract, so the concrete subclass returned by those calls decides
 * how new values reach the views; this class only holds the fields and exposes getters.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Product;
import net.melvania.melvania.ui.nav.books.viewModel.BookViewModel;

/**
 * Abstract, so it is never constructed directly; callers obtain an instance through inflate or
 * bind, which return a concrete subclass typed as this class.
 */
public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageView7;

  @NonNull
  public final ImageView IvAboutAdviser;

  @NonNull
  public final ImageView IvAttachment;

  @NonNull
  public final ImageView IvComments;

  @NonNull
  public final ImageView IvSeason;

  @NonNull
  public final ImageView IvSimilarBooks;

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
  public final TextView TvAboutAdviser;

  @NonNull
  public final TextView TvShare;

  @NonNull
  public final TextView TvSimilarBooks;

  @NonNull
  public final AppCompatButton bPurchase;

  @NonNull
  public final MaterialButton bSubmitComment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Group gAttachment;

  @NonNull
  public final Guideline gCenter;

  @NonNull
  public final Group gShare;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvSeasons;

  @NonNull
  public final RecyclerView rvSimilarBooks;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachmentItem;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCommentsTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeasonTitle;

  @NonNull
  public final TextView tvSeasons;

  @NonNull
  public final TextView tvShowAllBooks;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  /**
   * Protected so a subclass's setModel can store into it; this class never writes it, so getModel
   * returns null until something assigns it.
   */
  @Bindable
  protected Product mModel;

  /**
   * Same arrangement as mModel: written only outside this class and read back unchanged by
   * getViewModel.
   */
  @Bindable
  protected BookViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which uses the
   * count to size its tracking of observable variables; each view argument is stored as given in
   * the matching final field.
   */
  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageView7, ImageView IvAboutAdviser, ImageView IvAttachment, ImageView IvComments,
      ImageView IvSeason, ImageView IvSimilarBooks, LinearLayout LlRate,
      TextInputLayout TilComment, TextInputLayout TilEmail, TextInputLayout TilName, TextView Tv8,
      TextView Tv9, TextView TvAboutAdviser, TextView TvShare, TextView TvSimilarBooks,
      AppCompatButton bPurchase, MaterialButton bSubmitComment, CardView cardView, CardView cv1,
      EditText etComment, EditText etEmail, EditText etName, Group gAttachment, Guideline gCenter,
      Group gShare, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      ImageView ivImage, ImageView ivScore, LinearLayout llContent, RatingBar rbRating,
      RecyclerView rvComment, RecyclerView rvSeasons, RecyclerView rvSimilarBooks,
      NestedScrollView svRoot, TextView tv2, TextView tv3, TextView tv4, TextView tvAttachment,
      TextView tvAttachmentItem, TextView tvAttachmentTitle, TextView tvCategory,
      TextView tvCommentNumber, TextView tvComments, TextView tvCommentsTitle,
      TextView tvDescription, TextView tvPrice, TextView tvScore, TextView tvSeasonTitle,
      TextView tvSeasons, TextView tvShowAllBooks, TextView tvTitle, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageView7 = ImageView7;
    this.IvAboutAdviser = IvAboutAdviser;
    this.IvAttachment = IvAttachment;
    this.IvComments = IvComments;
    this.IvSeason = IvSeason;
    this.IvSimilarBooks = IvSimilarBooks;
    this.LlRate = LlRate;
    this.TilComment = TilComment;
    this.TilEmail = TilEmail;
    this.TilName = TilName;
    this.Tv8 = Tv8;
    this.Tv9 = Tv9;
    this.TvAboutAdviser = TvAboutAdviser;
    this.TvShare = TvShare;
    this.TvSimilarBooks = TvSimilarBooks;
    this.bPurchase = bPurchase;
    this.bSubmitComment = bSubmitComment;
    this.cardView = cardView;
    this.cv1 = cv1;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etName = etName;
    this.gAttachment = gAttachment;
    this.gCenter = gCenter;
    this.gShare = gShare;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.ivImage = ivImage;
    this.ivScore = ivScore;
    this.llContent = llContent;
    this.rbRating = rbRating;
    this.rvComment = rvComment;
    this.rvSeasons = rvSeasons;
    this.rvSimilarBooks = rvSimilarBooks;
    this.svRoot = svRoot;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentItem = tvAttachmentItem;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvCategory = tvCategory;
    this.tvCommentNumber = tvCommentNumber;
    this.tvComments = tvComments;
    this.tvCommentsTitle = tvCommentsTitle;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvSeasonTitle = tvSeasonTitle;
    this.tvSeasons = tvSeasons;
    this.tvShowAllBooks = tvShowAllBooks;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  /**
   * Abstract, so each concrete binding decides how a new Product reaches the views; the parameter
   * is nullable, so callers may pass null.
   */
  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    // Reads the field directly, so it reflects the last value stored in mModel, not anything read
    // back from the views.
    return mModel;
  }

  /**
   * Abstract in the same way as setModel; whatever the subclass stores in mViewModel is what
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable BookViewModel viewModel);

  @Nullable
  public BookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, so the layout
    // id and the inflate call appear only in the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_book with the given parent and attach flag and
    // returns the binding for it, cast to this type by the explicit type argument; component may
    // be null.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, matching the single-argument inflate, but with
    // a caller-chosen component.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree using the default component, the same one the
    // non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is keyed by R.layout.fragment_book and returns a
    // ViewDataBinding, hence the explicit cast to this type.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
