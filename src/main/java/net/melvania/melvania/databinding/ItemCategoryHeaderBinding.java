/*
 * Defines the forum category header binding's public face. It exposes two views for other code to
 * drive, ivState and tvCount, along with the bound ForumCategory field, its abstract setter and
 * static factories for item_category_header. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated forms. Those call inflateInternal or bind
 * and cast the result to this type.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.ForumCategory;

/**
 * Base data binding for a forum category header that expands to its forums.
 */
public abstract class ItemCategoryHeaderBinding extends ViewDataBinding {
    /**
     * Neither ivState nor tvCount is written by ItemCategoryHeaderBindingImpl's executeBindings,
     * so callers must set them directly.
     */
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvCount;
    /**
     * Holds the last value given to setModel, null until set.
     */
    @Bindable
    protected ForumCategory mModel;

    @SuppressWarnings("unchecked")
    protected ItemCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivState, @NonNull TextView tvCount) {
        // The two views are stored after the super call, taken from the ones the subclass found in
        // its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.tvCount = tvCount;
    }

    public abstract void setModel(@Nullable ForumCategory model);

    @Nullable
    public ForumCategory getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: root supplies layout parameters and, when
        // attachToRoot is true, receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_category_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the inflated view unattached.
        return ViewDataBinding.<ItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_category_header, null, false, component);
    }

    public static ItemCategoryHeaderBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_category_header, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_category_header.
        return (ItemCategoryHeaderBinding)bind(component, view, R.layout.item_category_header);
    }
}
