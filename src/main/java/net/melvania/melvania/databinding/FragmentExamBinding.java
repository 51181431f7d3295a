/*
 * Declares the typed view references and two bindable variables, an ExamViewModel and an Exam, for
 * the fragment_exam layout, plus static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_exam, so the concrete
 * binding the data-binding runtime chooses is returned under this type. Subclasses pass the views
 * in constructor order and implement the two setters; the getters only return the stored fields.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Exam;
import net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel;

public abstract class FragmentExamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView Iv;

    @NonNull
    public final ImageView Iv1;

    @NonNull
    public final ImageView Iv2;

    @NonNull
    public final ImageView Iv3;

    @NonNull
    public final FrameLayout flWeb;

    @NonNull
    public final TextView Tv;

    @NonNull
    public final TextView Tv1;

    @NonNull
    public final TextView Tv2;

    @NonNull
    public final TextView Tv3;

    @NonNull
    public final TextView Tv8;

    @NonNull
    public final MaterialButton bBack;

    @NonNull
    public final MaterialButton bEditProfile;

    @NonNull
    public final MaterialButton bLicense;

    @NonNull
    public final ConstraintLayout clCertificate;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CardView cvDateTime;

    @NonNull
    public final CardView cvExam;

    @NonNull
    public final CardView cvQuestions;

    @NonNull
    public final CardView cvWorkshop;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvDescription;

    @NonNull
    public final RecyclerView rvStats;

    @NonNull
    public final NestedScrollView svRoot;
    @NonNull
    public final TextView tvCourse;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvExam;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuestions;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final WebView webView;
      /**
       * Written by the subclass setter; read back unchanged by getViewModel.
       */
      @Bindable
      protected ExamViewModel mViewModel;

      /**
       * Written by the subclass setter, which also decides whether a rebind follows; getModel
       * returns it as is.
       */
      @Bindable
      protected Exam mModel;

    /**
     * The parameter order differs from the field order (flWeb and guideline9 come after the
     * CardViews, not beside their neighbours above), and many parameters share a type, so a
     * subclass that swaps two of them still compiles but binds the wrong view.
     */
    protected FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView Iv, ImageView Iv1, ImageView Iv2, ImageView Iv3, TextView Tv, TextView Tv1,
        TextView Tv2, TextView Tv3, TextView Tv8, MaterialButton bBack,
        MaterialButton bEditProfile, MaterialButton bLicense, ConstraintLayout clCertificate,
        ConstraintLayout constraintLayout, CardView cvDateTime, CardView cvExam,
        CardView cvQuestions, CardView cvWorkshop, FrameLayout flWeb, Guideline guideline9,
        ImageView imageView, LinearLayout llButtons, ProgressBar pb, RecyclerView rv,
        RecyclerView rvDescription, RecyclerView rvStats, NestedScrollView svRoot, TextView tvCourse,
        TextView tvDate, TextView tvExam, TextView tvName, TextView tvQuestions, TextView tvTime,
        WebView webView) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.Iv = Iv;
        this.Iv1 = Iv1;
        this.Iv2 = Iv2;
        this.Iv3 = Iv3;
        this.Tv = Tv;
        this.Tv1 = Tv1;
        this.Tv2 = Tv2;
        this.Tv3 = Tv3;
        this.Tv8 = Tv8;
        this.bBack = bBack;
        this.bEditProfile = bEditProfile;
        this.bLicense = bLicense;
        this.clCertificate = clCertificate;
        this.constraintLayout = constraintLayout;
        this.cvDateTime = cvDateTime;
        this.cvExam = cvExam;
        this.cvQuestions = cvQuestions;
        this.cvWorkshop = cvWorkshop;
        this.flWeb = flWeb;
        this.guideline9 = guideline9;
        this.imageView = imageView;
        this.llButtons = llButtons;
        this.pb = pb;
        this.rv = rv;
        this.rvDescription = rvDescription;
        this.rvStats = rvStats;
        this.svRoot = svRoot;
        this.tvCourse = tvCourse;
        this.tvDate = tvDate;
        this.tvExam = tvExam;
        this.tvName = tvName;
        this.tvQuestions = tvQuestions;
        this.tvTime = tvTime;
        this.webView = webView;
    }

    /**
     * Implemented by the subclass, which stores the value and may or may not schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ExamViewModel viewModel);

    public abstract void setModel(@Nullable Exam model);

    /**
     * Returns null until setViewModel has stored a value.
     */
    public ExamViewModel getViewModel() {
        return mViewModel;
    }

    public Exam getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * inflated tree is added to root.
     */
    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component object.
     */
    @NonNull
    @Deprecated
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, null, false, component);
    }

    /**
     * Wraps an already-inflated view using the default component.
     */
    @NonNull
    public static FragmentExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_exam.
        return (FragmentExamBinding)bind(component, view, R.layout.fragment_exam);
    }
}
