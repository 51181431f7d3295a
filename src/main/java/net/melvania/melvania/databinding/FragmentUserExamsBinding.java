/*
 * Declares the binding for layout fragment_user_exams. It exposes four views and a view model
 * field, and its static methods inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and the overloads without a parent pass null and
 * false. Every route therefore ends in inflateInternal or bind with the same layout id. Subclasses
 * define how setViewModel stores the model, and getViewModel returns whatever was last stored.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.melvania.melvania.ui.account.viewModel.UserExamsViewModel;

public abstract class FragmentUserExamsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView IvAboutAdviser;
    @NonNull
    public final TextView TvAboutUs;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final NestedScrollView svRoot;
    @Bindable
    protected UserExamsViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its list of
     * observed fields.
     */
    protected FragmentUserExamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView IvAboutAdviser, TextView TvAboutUs, RecyclerView rv, NestedScrollView svRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IvAboutAdviser = IvAboutAdviser;
        this.TvAboutUs = TvAboutUs;
        this.rv = rv;
        this.svRoot = svRoot;
    }

    public abstract void setViewModel(@Nullable UserExamsViewModel viewModel);

    @Nullable
    public UserExamsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserExamsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserExamsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserExamsBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_user_exams, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserExamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserExamsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<FragmentUserExamsBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_user_exams, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the overload below assumes that the view
     * came from fragment_user_exams.
     */
    public static FragmentUserExamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserExamsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserExamsBinding)bind(component, view, net.melvania.melvania.R.layout.fragment_user_exams);
    }
}
