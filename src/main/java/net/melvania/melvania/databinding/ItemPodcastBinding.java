/*
 * Declares the binding type for the item_podcast layout. It carries a Podcast variable and exposes
 * the image view as a public field, which the subclass passes in from its binding array. The
 * static factories inflate item_podcast or bind an existing view of it, each through
 * ViewDataBinding with that layout id. setModel is abstract and getModel just returns the stored
 * field.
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
import net.melvania.melvania.data.model.Podcast;

/**
 * Base data binding for a podcast card.
 */
public abstract class ItemPodcastBinding extends ViewDataBinding {
    /**
     * No expression writes this image view, so setting its drawable is up to the code that holds
     * the binding.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Stored by the subclass's setModel; a null value makes the title and time views empty on the
     * next bind.
     */
    @Bindable
    protected Podcast mModel;

    /**
     * The subclass passes a local field count of 0 and the image view taken from slot 3 of its
     * binding array.
     */
    @SuppressWarnings("unchecked")
    protected ItemPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setModel(@Nullable Podcast model);

    @Nullable
    public Podcast getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root; with false, a non-null root
        // only lends layout parameters.
        return ViewDataBinding.<ItemPodcastBinding>inflateInternal(inflater, R.layout.item_podcast, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so no layout parameters apply until the card is attached.
        return ViewDataBinding.<ItemPodcastBinding>inflateInternal(inflater, R.layout.item_podcast, null, false, component);
    }

    /**
     * Binds a view already inflated from item_podcast, with the default component.
     */
    public static ItemPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_podcast.
        return (ItemPodcastBinding)bind(component, view, R.layout.item_podcast);
    }
}
