/*
 * Declares the binding type for the item_product layout, a card with an image, category, price
 * group, price text and free label. It carries a Product variable and exposes those five views as
 * public fields, which the subclass supplies in its constructor call. The static factories inflate
 * item_product or bind an existing view of it through ViewDataBinding with that layout id.
 * setModel is abstract and getModel returns the field.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Product;

/**
 * Base data binding for a workshop or book card.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so its visibility applies to every view it references. No
     * expression sets it, so code holding the binding decides when it shows.
     */
    @NonNull
    public final Group gPrice;
    /**
     * No expression sets this image; whoever holds the binding loads it.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Not written by any binding expression, so its text comes only from outside code.
     */
    @NonNull
    public final TextView tvCategory;
    /**
     * Not touched by executeBindings; visibility and text are left to outside code.
     */
    @NonNull
    public final TextView tvFree;
    /**
     * Like the other exposed views, this one is left unchanged on every rebind.
     */
    @NonNull
    public final TextView tvPrice;
    /**
     * Set only through setModel in the subclass; with null the title view is emptied on the next
     * bind.
     */
    @Bindable
    protected Product mModel;

    /**
     * All five views come from slots 2 to 6 of the subclass's binding array; the local field count
     * passed is 0.
     */
    @SuppressWarnings("unchecked")
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Group gPrice, @NonNull ImageView ivImage, @NonNull TextView tvCategory,
        @NonNull TextView tvFree, @NonNull TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gPrice = gPrice;
        this.ivImage = ivImage;
        this.tvCategory = tvCategory;
        this.tvFree = tvFree;
        this.tvPrice = tvPrice;
    }

    public abstract void setModel(@Nullable Product model);

    @Nullable
    public Product getModel() {
        return mModel;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only provides layout parameters
        // and the card is not added.
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so layout parameters come only once a container adds the
        // card.
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
    }

    /**
     * Binds a view previously inflated from item_product, with the default component.
     */
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_product.
        return (ItemProductBinding)bind(component, view, R.layout.item_product);
    }
}
