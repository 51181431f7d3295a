/*
 * Declares the bound view fields and the model slot for the item_download layout, and leaves to a
 * subclass, through the abstract setModel, how the model reaches the views. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.item_download.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Download;

public abstract class ItemDownloadBinding extends ViewDataBinding {
    @NonNull
    public final TextView Tv0;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    /**
     * Starts null and is written only by a subclass's setModel; getModel returns it exactly as
     * stored.
     */
    @Bindable
    protected Download mModel;

    @SuppressWarnings("unchecked")
    protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView Tv0, @NonNull ImageView ivDelete, @NonNull ImageView ivType,
        @NonNull ProgressBar pb, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        // The views passed in are assigned once to final fields, so an instance stays tied to one
        // inflated view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.Tv0 = Tv0;
        this.ivDelete = ivDelete;
        this.ivType = ivType;
        this.pb = pb;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Each subclass decides whether storing a model also marks a flag or schedules a rebind.
     */
    public abstract void setModel(@Nullable Download model);

    @Nullable
    public Download getModel() {
        return mModel;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; in either case the
        // binding object is returned.
        return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
    }

    public static ItemDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_download.
        return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
    }
}
