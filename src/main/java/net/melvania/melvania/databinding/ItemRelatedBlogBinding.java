/*
 * Gives a binding over the item_related_blog layout that exposes no child views and no variables.
 * Each static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_related_blog and returns that layout's concrete subclass. The root view, reached
 * through getRoot, is the only handle the binding offers.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Base data binding for a related blog row.
 */
public abstract class ItemRelatedBlogBinding extends ViewDataBinding {
    /**
     * No view fields; only the component, root and count of observed fields pass to the base
     * binding.
     */
    @SuppressWarnings("unchecked")
    protected ItemRelatedBlogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passes the default binding component to the deprecated overload, which performs the
     * inflation.
     */
    @NonNull
    public static ItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so layout parameters on the root are not resolved against a
     * container.
     */
    @NonNull
    public static ItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemRelatedBlogBinding>inflateInternal(inflater, R.layout.item_related_blog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRelatedBlogBinding>inflateInternal(inflater, R.layout.item_related_blog, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemRelatedBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelatedBlogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_related_blog.
        return (ItemRelatedBlogBinding)bind(component, view, R.layout.item_related_blog);
    }
}
