/*
 * Abstract base binding for R.layout.fragment_workshop: it keeps final references to that layout's
 * views and two bindable variables, a Product model and a WorkshopViewModel. A concrete subclass
 * locates the views and passes them to the constructor, which copies each into the field of the
 * same name; nothing else here touches the views. setModel and setViewModel are left to the
 * subclass, while the getters return what it stored. The static inflate and bind factories build
 * the binding from a LayoutInflater or an existing view, with the non-deprecated overloads using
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Product;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel;

public abstract class FragmentWorkshopBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so callers reach the views directly, and each is assigned
     * exactly once in the constructor.
     */
    @NonNull
    public final ImageView ImageView7;
    @NonNull
    public final ImageView IvAbout;
    @NonNull
    public final ImageView IvComments;
    @NonNull
    public final ImageView IvNewest;
    @NonNull
    public final LinearLayout LlRate;
    @NonNull
    public final TextInputLayout TilComment;
    @NonNull
    public final TextInputLayout TilEmail;
    @NonNull
    public final TextInputLayout TilName;
    @NonNull
    public final TextView Tv1;
    @NonNull
    public final TextView Tv2;
    @NonNull
    public final TextView Tv3;
    @NonNull
    public final TextView Tv4;
    @NonNull
    public final TextView Tv5;
    @NonNull
    public final TextView Tv6;
    @NonNull
    public final TextView Tv8;
    @NonNull
    public final TextView Tv9;
    @NonNull
    public final TextView TvAbout;
    @NonNull
    public final TextView TvComments;
    @NonNull
    public final TextView TvNewest;
    @NonNull
    public final TextView TvShare;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View VLine1;
    /**
     * Typed as AppCompatButton, unlike bSubmitComment which is a MaterialButton; changing either
     * type means changing the matching constructor parameter and the subclass's cast too.
     */
    @NonNull
    public final AppCompatButton bPurchase;
    @NonNull
    public final MaterialButton bSubmitComment;
    @NonNull
    public final ConstraintLayout clBefore;
    @NonNull
    public final ConstraintLayout clComments;
    @NonNull
    public final CardView cvAudio;
    @NonNull
    public final CardView cvVideo;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    /**
     * Guidelines only position other views inside a ConstraintLayout and are not drawn.
     */
    @NonNull
    public final Guideline gCenter;
    /**
     * A ConstraintLayout Group applies visibility and elevation to the views it references, so
     * changing gShare's visibility changes all of them.
     */
    @NonNull
    public final Group gShare;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivVideo;
    /**
     * llAfter and clBefore are both held here; this class switches neither of them.
     */
    @NonNull
    public final LinearLayout llAfter;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RatingBar rbRating;
    /**
     * This class sets no adapter or layout manager on either RecyclerView.
     */
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvLatest;
    @NonNull
    public final NestedScrollView svRoot;
    @NonNull
    public final TextView tvAudio;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvExam;
    @NonNull
    public final TextView tvOverview;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRequire;
    @NonNull
    public final TextView tvShowAll;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUsers;
    @Bindable
    protected Product mModel;
    /**
     * Set through setViewModel and read back by getViewModel; null until set.
     */
    @Bindable
    protected WorkshopViewModel mViewModel;

    /**
     * Parameter order must match the subclass's super call exactly, since many neighbouring
     * parameters share a type and a swap would compile but wire the wrong view.
     */
    protected FragmentWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ImageView7, ImageView IvAbout, ImageView IvComments, ImageView IvNewest, LinearLayout LlRate, TextInputLayout TilComment, TextInputLayout TilEmail, TextInputLayout TilName, TextView Tv1, TextView Tv2, TextView Tv3, TextView Tv4, TextView Tv5, TextView Tv6, TextView Tv8, TextView Tv9, TextView TvAbout, TextView TvComments, TextView TvNewest, TextView TvShare, View VLine1, AppCompatButton bPurchase, MaterialButton bSubmitComment, ConstraintLayout clBefore, ConstraintLayout clComments, CardView cvAudio, CardView cvVideo, EditText etComment, EditText etEmail, EditText etName, Guideline gCenter, Group gShare, Guideline guideline5, Guideline guideline6, Guideline guideline7, ShapeableImageView ivImage, ImageView ivPlay, ImageView ivVideo, LinearLayout llAfter, LinearLayout llContent, RatingBar rbRating, RecyclerView rvComment, RecyclerView rvLatest, NestedScrollView svRoot, TextView tvAudio, TextView tvAuthor, TextView tvExam, TextView tvOverview, TextView tvPrice, TextView tvRequire, TextView tvShowAll, TextView tvTime, TextView tvTitle, TextView tvUsers) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImageView7 = ImageView7;
        this.IvAbout = IvAbout;
        this.IvComments = IvComments;
        this.IvNewest = IvNewest;
        this.LlRate = LlRate;
        this.TilComment = TilComment;
        this.TilEmail = TilEmail;
        this.TilName = TilName;
        this.Tv1 = Tv1;
        this.Tv2 = Tv2;
        this.Tv3 = Tv3;
        this.Tv4 = Tv4;
        this.Tv5 = Tv5;
        this.Tv6 = Tv6;
        this.Tv8 = Tv8;
        this.Tv9 = Tv9;
        this.TvAbout = TvAbout;
        this.TvComments = TvComments;
        this.TvNewest = TvNewest;
        this.TvShare = TvShare;
        this.VLine1 = VLine1;
        this.bPurchase = bPurchase;
        this.bSubmitComment = bSubmitComment;
        this.clBefore = clBefore;
        this.clComments = clComments;
        this.cvAudio = cvAudio;
        this.cvVideo = cvVideo;
        this.etComment = etComment;
        this.etEmail = etEmail;
        this.etName = etName;
        this.gCenter = gCenter;
        this.gShare = gShare;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.ivVideo = ivVideo;
        this.llAfter = llAfter;
        this.llContent = llContent;
        this.rbRating = rbRating;
        this.rvComment = rvComment;
        this.rvLatest = rvLatest;
        this.svRoot = svRoot;
        this.tvAudio = tvAudio;
        this.tvAuthor = tvAuthor;
        this.tvExam = tvExam;
        this.tvOverview = tvOverview;
        this.tvPrice = tvPrice;
        this.tvRequire = tvRequire;
        this.tvShowAll = tvShowAll;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUsers = tvUsers;
    }

    /**
     * Implemented by the concrete binding, which also decides whether setting it triggers a
     * rebind.
     */
    public abstract void setModel(@Nullable Product model);

    @Nullable
    public Product getModel() {
        // Returns the field as is, with no rebind or check.
        return mModel;
    }

    /**
     * Same contract as setModel, for the view model variable.
     */
    public abstract void setViewModel(@Nullable WorkshopViewModel viewModel);

    @Nullable
    public WorkshopViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point: passes the default DataBindingComponent to the Object-typed
        // overload.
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
    public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_workshop into root when attachToRoot is true and
        // returns the binding cast to this type.
        return ViewDataBinding.<FragmentWorkshopBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_workshop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that uses no parent and no
        // attachment.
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
    public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the root element's layout_ attributes produce no layout parameters,
        // and there is nothing to attach to, hence false.
        return ViewDataBinding.<FragmentWorkshopBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_workshop, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWorkshopBinding bind(@NonNull View view) {
        // Creates a binding for a view tree already inflated from fragment_workshop.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentWorkshopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by the fragment_workshop layout id and casts the result to this
        // abstract type.
        return (FragmentWorkshopBinding)bind(bindingComponent, view, net.melvania.melvania.R.layout.fragment_workshop);
    }
}
