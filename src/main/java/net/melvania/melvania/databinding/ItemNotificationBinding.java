/*
 * Declares the binding type for the item_notification layout. It carries one Notification
 * variable, with static factories that inflate the layout or bind an existing view. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with the item_notification id, and every
 * bind overload funnels into ViewDataBinding.bind with it. setModel is abstract; the subclass
 * stores the value and schedules the text update, and getModel just returns the field.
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
import net.melvania.melvania.data.model.Notification;

/**
 * Base data binding for a notification row.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    /**
     * Set only by the subclass's setModel; null leaves the title, description and date views
     * empty.
     */
    @Bindable
    protected Notification mModel;

    /**
     * The local field count is the number of observable fields the base class tracks; the concrete
     * class passes 0.
     */
    @SuppressWarnings("unchecked")
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable Notification model);

    @Nullable
    public Notification getModel() {
        return mModel;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the row is added to root, and the returned binding still refers
        // to the row's own root view.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the row gets layout parameters only once a container adds
        // it.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }

    /**
     * Binds a view already inflated from item_notification, supplying the default component.
     */
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_notification.
        return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
    }
}
