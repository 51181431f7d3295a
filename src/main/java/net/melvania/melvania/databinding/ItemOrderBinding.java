/*
 * Declares the binding type for the item_order layout. It carries an Order variable and exposes
 * the title, status and price text views as public fields. The concrete class passes those three
 * views into the constructor, which stores them once. The static inflate and bind factories
 * resolve to ViewDataBinding with the item_order layout id. setModel is abstract and getModel
 * returns the stored field.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Order;

/**
 * Base data binding for an order row; the adapter sets the price and the colours.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * No binding expression writes this view, so its text is left entirely to code holding the
     * binding.
     */
    @NonNull
    public final TextView tvPrice;
    /**
     * Also written by the subclass from Order.getStatus on every bind, so other writes to its text
     * are overwritten then.
     */
    @NonNull
    public final TextView tvStatus;
    /**
     * Receives Order.getName on each bind in the subclass.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigned only in the subclass's setModel; null gives empty name, code, date and status.
     */
    @Bindable
    protected Order mModel;

    /**
     * The three views come from the subclass's binding array; the local field count is 0 there
     * because nothing is observed.
     */
    @SuppressWarnings("unchecked")
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable Order model);

    @Nullable
    public Order getModel() {
        return mModel;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component and otherwise does the same as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters,
        // following LayoutInflater.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the row has no layout parameters until it is added somewhere.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
    }

    /**
     * Binds a view that was inflated from item_order earlier, using the default component.
     */
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_order.
        return (ItemOrderBinding)bind(component, view, R.layout.item_order);
    }
}
