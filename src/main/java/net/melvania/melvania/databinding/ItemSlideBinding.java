/*
 * Gives typed access to the single image view of the item_slide layout, with no bound variable.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with R.layout.item_slide
 * and returns that layout's concrete subclass. The caller fills the image through the iv field.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Base data binding for a home slider page.
 */
public abstract class ItemSlideBinding extends ViewDataBinding {
    /**
     * The one view exposed, filled by the subclass from slot 1 of its view map.
     */
    @NonNull
    public final ImageView iv;

    /**
     * Hands the component, root and count of observed fields to the base binding, then keeps the
     * image view.
     */
    @SuppressWarnings("unchecked")
    protected ItemSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    /**
     * Passes the default binding component to the deprecated overload, which performs the
     * inflation.
     */
    @NonNull
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, layout parameters on the root are not resolved against a container.
     */
    @NonNull
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemSlideBinding>inflateInternal(inflater, R.layout.item_slide, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSlideBinding>inflateInternal(inflater, R.layout.item_slide, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_slide.
        return (ItemSlideBinding)bind(component, view, R.layout.item_slide);
    }
}
