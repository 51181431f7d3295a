/*
 * Declares the binding for layout fragment_verify_phone. It exposes eight views, among them a
 * phone EditText inside a TextInputLayout, guidelines, a card and title text, plus a view model
 * field. The static inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass null and false, so each
 * route reaches inflateInternal or bind with the same layout id. Subclasses define setViewModel,
 * and getViewModel returns the stored field.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel;

public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final CardView CardView;
    @NonNull
    public final Guideline GLeft;
    @NonNull
    public final Guideline GRight;
    @NonNull
    public final ImageView ImageView;
    @NonNull
    public final TextInputLayout TextInputLayout;
    @NonNull
    public final TextView TextView;
    @NonNull
    public final TextView TvTitle;
    @NonNull
    public final EditText etPhone;
    @Bindable
    protected VerifyPhoneViewModel mViewModel;

    /**
     * Subclasses must pass the views in this parameter order. The two Guideline parameters and the
     * two TextView parameters share a type, so swapped arguments would compile but reach the wrong
     * fields. _localFieldCount goes to ViewDataBinding to size its observed-field list.
     */
    protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView CardView, Guideline GLeft, Guideline GRight, ImageView ImageView,
        TextInputLayout TextInputLayout, TextView TextView, TextView TvTitle, EditText etPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardView = CardView;
        this.GLeft = GLeft;
        this.GRight = GRight;
        this.ImageView = ImageView;
        this.TextInputLayout = TextInputLayout;
        this.TextView = TextView;
        this.TvTitle = TvTitle;
        this.etPhone = etPhone;
    }

    /**
     * Subclasses decide whether storing a model also requests a rebind.
     */
    public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);

    @Nullable
    public VerifyPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_verify_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given layout parameters
        // by a container.
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_verify_phone, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_verify_phone.
        return (FragmentVerifyPhoneBinding)bind(component, view, net.melvania.melvania.R.layout.fragment_verify_phone);
    }
}
