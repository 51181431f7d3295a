/*
 * Defines the forum-row binding's public face: the bound CategoryForm field, its abstract setter,
 * and static factories that inflate item_category_child or attach to a view made from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 * Those call inflateInternal or bind and cast the result to this type.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.ForumCategory;

/**
 * Base data binding for a forum row inside a forum category.
 */
public abstract class ItemCategoryChildBinding extends ViewDataBinding {
    @Bindable
    protected ForumCategory.CategoryForm mModel;

    @SuppressWarnings("unchecked")
    protected ItemCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count passes straight through to ViewDataBinding;
        // ItemCategoryChildBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemCategoryChildBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable ForumCategory.CategoryForm model);

    @Nullable
    public ForumCategory.CategoryForm getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: root supplies layout parameters and, when
        // attachToRoot is true, receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryChildBinding>inflateInternal(inflater, R.layout.item_category_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the returned view is not attached anywhere.
        return ViewDataBinding.<ItemCategoryChildBinding>inflateInternal(inflater, R.layout.item_category_child, null, false, component);
    }

    public static ItemCategoryChildBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from item_category_child, without
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_category_child.
        return (ItemCategoryChildBinding)bind(component, view, R.layout.item_category_child);
    }
}
