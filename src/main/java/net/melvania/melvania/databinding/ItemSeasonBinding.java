/*
 * Gives typed access to the lock icon, download icon and progress bar of the item_season layout
 * and holds the Product.Lesson shown in it. The static factories end in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_season and return that layout's concrete subclass.
 * Callers set the lesson through setModel; the subclass then marks itself dirty and schedules a
 * pass that writes the lesson's title and duration.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Product;

/**
 * Base data binding for a book lesson row with lock, download and progress views.
 */
public abstract class ItemSeasonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ProgressBar pb;
    @Bindable
    protected Product.Lesson mModel;

    /**
     * View parameters come in field name order (ivDownload, ivLock, pb), which the subclass must
     * match when it picks them from its view map.
     */
    @SuppressWarnings("unchecked")
    protected ItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivDownload, @NonNull ImageView ivLock, @NonNull ProgressBar pb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = ivDownload;
        this.ivLock = ivLock;
        this.pb = pb;
    }

    /**
     * Abstract so the layout's subclass decides which flags and views a new lesson affects.
     */
    public abstract void setModel(@Nullable Product.Lesson model);

    @Nullable
    public Product.Lesson getModel() {
        return mModel;
    }

    /**
     * Passes the default binding component to the deprecated overload, which performs the
     * inflation.
     */
    @NonNull
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, layout parameters on the root are not resolved against a container.
     */
    @NonNull
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemSeasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_season.
        return (ItemSeasonBinding)bind(component, view, R.layout.item_season);
    }
}
