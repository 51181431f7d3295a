/*
 * Declares the binding for layout fragment_user_topics. It exposes ten views, among them a topic
 * list, an empty-state text, a page area and previous/next texts, plus a view model field. Its
 * static methods inflate or bind that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass null and false, so each
 * route ends in inflateInternal or bind with the same layout id. The subclass defines
 * setViewModel.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel;

public abstract class FragmentUserTopicsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPages;
    @NonNull
    public final RecyclerView rvTopic;
    @NonNull
    public final NestedScrollView svRoot;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPre;
    @Bindable
    protected UserTopicsViewModel mViewModel;

    /**
     * Subclasses must pass the views in exactly this parameter order, because every parameter
     * after the first three has a TextView type and a misordered argument would still compile.
     * _localFieldCount goes to ViewDataBinding to size its observed-field list.
     */
    protected FragmentUserTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPages, RecyclerView rvTopic, NestedScrollView svRoot, TextView tv1,
        TextView tv2, TextView tv3, TextView tv4, TextView tvEmpty, TextView tvNext,
        TextView tvPre) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPages = clPages;
        this.rvTopic = rvTopic;
        this.svRoot = svRoot;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvEmpty = tvEmpty;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
    }

    /**
     * Subclasses decide whether storing a model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable UserTopicsViewModel viewModel);

    @Nullable
    public UserTopicsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserTopicsBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_user_topics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentUserTopicsBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_user_topics, null, false, component);
    }

    /**
     * Wraps an existing view with the default component.
     */
    public static FragmentUserTopicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserTopicsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_user_topics.
        return (FragmentUserTopicsBinding)bind(component, view, net.melvania.melvania.R.layout.fragment_user_topics);
    }
}
