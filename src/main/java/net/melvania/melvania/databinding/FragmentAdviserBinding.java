/*
 * Binds the fragment_adviser layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_adviser and hands its root to bind. bind looks up each required child by id
 * and passes them, with the root, to the private constructor, but only once every one of them has
 * been found. The resulting object holds the root FrameLayout and one final reference per child,
 * so callers read views from these fields instead of calling findViewById. A binding never changes
 * after construction; to cover a new view tree, call bind or inflate again.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;

/**
 * Implements ViewBinding so getRoot exposes the inflated top-level view; every field is final and
 * set from a lookup that succeeded in bind.
 */
public final class FragmentAdviserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView IvAboutConsultant;

  @NonNull
  public final ImageView IvComments;

  @NonNull
  public final ImageView IvSeason;

  @NonNull
  public final LinearLayout LlRate;

  @NonNull
  public final TextInputLayout TilComment;

  @NonNull
  public final TextInputLayout TilDateSearch;

  @NonNull
  public final TextInputLayout TilName;

  @NonNull
  public final TextView Tv8;

  @NonNull
  public final TextView Tv9;

  @NonNull
  public final TextView TvAboutConsultant;

  @NonNull
  public final TextView TvComments;

  @NonNull
  public final TextView TvReservation;

  @NonNull
  public final MaterialButton bSubmitComment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RatingBar etRatingBar;

  @NonNull
  public final EditText etReservation;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpertise;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  /**
   * Private so instances come only from bind, which has already checked every child it passes here
   * against the view tree.
   */
  private FragmentAdviserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView IvAboutConsultant, @NonNull ImageView IvComments,
      @NonNull ImageView IvSeason, @NonNull LinearLayout LlRate,
      @NonNull TextInputLayout TilComment, @NonNull TextInputLayout TilDateSearch,
      @NonNull TextInputLayout TilName, @NonNull TextView Tv8, @NonNull TextView Tv9,
      @NonNull TextView TvAboutConsultant, @NonNull TextView TvComments,
      @NonNull TextView TvReservation, @NonNull MaterialButton bSubmitComment,
      @NonNull CardView cardView, @NonNull EditText etComment, @NonNull EditText etName,
      @NonNull RatingBar etRatingBar, @NonNull EditText etReservation,
      @NonNull Guideline guideline5, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCategory, @NonNull TextView tvEmail,
      @NonNull TextView tvExpertise, @NonNull TextView tvOverview, @NonNull TextView tvTitle,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.IvAboutConsultant = IvAboutConsultant;
    this.IvComments = IvComments;
    this.IvSeason = IvSeason;
    this.LlRate = LlRate;
    this.TilComment = TilComment;
    this.TilDateSearch = TilDateSearch;
    this.TilName = TilName;
    this.Tv8 = Tv8;
    this.Tv9 = Tv9;
    this.TvAboutConsultant = TvAboutConsultant;
    this.TvComments = TvComments;
    this.TvReservation = TvReservation;
    this.bSubmitComment = bSubmitComment;
    this.cardView = cardView;
    this.etComment = etComment;
    this.etName = etName;
    this.etRatingBar = etRatingBar;
    this.etReservation = etReservation;
    this.guideline5 = guideline5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCategory = tvCategory;
    this.tvEmail = tvEmail;
    this.tvExpertise = tvExpertise;
    this.tvOverview = tvOverview;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build the root's layout params from it, and inflating detached makes
    // the inflater return the layout's own root rather than parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.fragment_adviser, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the labelled block it still
    // names the first child that was absent, which the error message reports.
    int id;
    // Each lookup, in a fixed order, breaks out of this block on the first null and skips the
    // rest; reaching the return means all children were found. For example, if _ivComments is
    // absent, the _ivAboutConsultant lookup succeeds, the second lookup breaks, and the message
    // names _ivComments even if later views are also missing.
    missingId: {
      id = R.id._ivAboutConsultant;
      // findChildViewById searches among rootView's descendants for the id and returns null when
      // none matches; the view type comes from the variable it is assigned to.
      ImageView IvAboutConsultant = ViewBindings.findChildViewById(rootView, id);
      if (IvAboutConsultant == null) {
        break missingId;
      }

      id = R.id._ivComments;
      ImageView IvComments = ViewBindings.findChildViewById(rootView, id);
      if (IvComments == null) {
        break missingId;
      }

      id = R.id._ivSeason;
      ImageView IvSeason = ViewBindings.findChildViewById(rootView, id);
      if (IvSeason == null) {
        break missingId;
      }

      id = R.id._llRate;
      LinearLayout LlRate = ViewBindings.findChildViewById(rootView, id);
      if (LlRate == null) {
        break missingId;
      }

      id = R.id._tilComment;
      TextInputLayout TilComment = ViewBindings.findChildViewById(rootView, id);
      if (TilComment == null) {
        break missingId;
      }

      id = R.id._tilDateSearch;
      TextInputLayout TilDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (TilDateSearch == null) {
        break missingId;
      }

      id = R.id._tilName;
      TextInputLayout TilName = ViewBindings.findChildViewById(rootView, id);
      if (TilName == null) {
        break missingId;
      }

      id = R.id._tv8;
      TextView Tv8 = ViewBindings.findChildViewById(rootView, id);
      if (Tv8 == null) {
        break missingId;
      }

      id = R.id._tv9;
      TextView Tv9 = ViewBindings.findChildViewById(rootView, id);
      if (Tv9 == null) {
        break missingId;
      }

      id = R.id._tvAboutConsultant;
      TextView TvAboutConsultant = ViewBindings.findChildViewById(rootView, id);
      if (TvAboutConsultant == null) {
        break missingId;
      }

      id = R.id._tvComments;
      TextView TvComments = ViewBindings.findChildViewById(rootView, id);
      if (TvComments == null) {
        break missingId;
      }

      id = R.id._tvReservation;
      TextView TvReservation = ViewBindings.findChildViewById(rootView, id);
      if (TvReservation == null) {
        break missingId;
      }

      id = R.id.bSubmitComment;
      MaterialButton bSubmitComment = ViewBindings.findChildViewById(rootView, id);
      if (bSubmitComment == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRatingBar;
      RatingBar etRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (etRatingBar == null) {
        break missingId;
      }

      id = R.id.etReservation;
      EditText etReservation = ViewBindings.findChildViewById(rootView, id);
      if (etReservation == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExpertise;
      TextView tvExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertise == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's top level is not a FrameLayout, so
      // bind must be given the layout's root and not some inner view.
      return new FragmentAdviserBinding((FrameLayout) rootView, IvAboutConsultant, IvComments,
          IvSeason, LlRate, TilComment, TilDateSearch, TilName, Tv8, Tv9, TvAboutConsultant,
          TvComments, TvReservation, bSubmitComment, cardView, etComment, etName, etRatingBar,
          etReservation, guideline5, tv1, tv2, tv3, tvCategory, tvEmail, tvExpertise, tvOverview,
          tvTitle, vLine1);
    }
    // Turns the failing integer id into its package:type/entry resource name, so the exception
    // names the view (such as one ending in id/tvTitle) instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a binding with every field filled or throws here; there is no partially
    // bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
