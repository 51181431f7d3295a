/*
 * Gives typed access to six views of the item_season_child layout, three icons, a progress bar and
 * two text views, with no bound variable. Each static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_season_child and returns that layout's concrete
 * subclass, which picks the six views out of its view map. Because nothing here carries data, code
 * using the binding sets each view's content directly through these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Base data binding for a lesson or exam row in a workshop season.
 */
public abstract class ItemSeasonChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAttachment;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field name order, not slot order; the subclass passes view map entries to
     * match, so adding a view means changing both signatures in step.
     */
    @SuppressWarnings("unchecked")
    protected ItemSeasonChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivAttachment, @NonNull ImageView ivDownload, @NonNull ImageView ivType,
        @NonNull ProgressBar pb, @NonNull TextView tvData, @NonNull TextView tvTitle) {
        // Hands the component, root and count of observed fields to the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachment = ivAttachment;
        this.ivDownload = ivDownload;
        this.ivType = ivType;
        this.pb = pb;
        this.tvData = tvData;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes the default binding component to the deprecated overload, which performs the
     * inflation.
     */
    @NonNull
    public static ItemSeasonChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, layout parameters on the root are not resolved against a container.
     */
    @NonNull
    public static ItemSeasonChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeasonChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemSeasonChildBinding>inflateInternal(inflater, R.layout.item_season_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSeasonChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSeasonChildBinding>inflateInternal(inflater, R.layout.item_season_child, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemSeasonChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeasonChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_season_child.
        return (ItemSeasonChildBinding)bind(component, view, R.layout.item_season_child);
    }
}
