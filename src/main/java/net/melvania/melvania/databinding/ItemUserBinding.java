/*
 * Abstract binding for the item_user layout. It exposes the profile image view and the bound User,
 * and offers inflate and bind entry points that go through ViewDataBinding with
 * R.layout.item_user. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work. ItemUserBindingImpl supplies setUser.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.User;

/**
 * Base data binding for an online user row.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProfilePhoto;
    @Bindable
    protected User mUser;

    @SuppressWarnings("unchecked")
    protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivProfilePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfilePhoto = ivProfilePhoto;
    }

    /**
     * ItemUserBindingImpl stores the user, marks it dirty and schedules a rebind of the username
     * text.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root. Either way the binding is returned,
        // not the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_user and returns the binding that is attached to the new
        // root view.
        return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the row's root layout attributes have no parent to resolve
        // against and the view is not attached.
        return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
    }

    public static ItemUserBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_user; see the cast below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_user.
        return (ItemUserBinding)bind(component, view, R.layout.item_user);
    }
}
