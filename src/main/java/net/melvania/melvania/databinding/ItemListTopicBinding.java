/*
 * Declares the binding type for the item_list_topic layout. It holds the Topic variable and offers
 * static inflate and bind factories, all of which end in ViewDataBinding.inflateInternal or bind
 * with that layout id. Storing the topic and scheduling the view update is left to the concrete
 * subclass's setTopic. Callers inflate or bind first and then call setTopic; getTopic only reads
 * back the stored field.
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
import net.melvania.melvania.data.model.Topic;

/**
 * Base data binding for a row in the user's own topic list.
 */
public abstract class ItemListTopicBinding extends ViewDataBinding {
    /**
     * Written only through setTopic in the subclass. Null is accepted and leaves both bound text
     * views blank on the next bind.
     */
    @Bindable
    protected Topic mTopic;

    /**
     * The local field count tells the base class how many observable fields to watch; the concrete
     * class passes 0.
     */
    @SuppressWarnings("unchecked")
    protected ItemListTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    @NonNull
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows the LayoutInflater rule: with a non-null root and attachToRoot false, root
        // supplies layout parameters but the row is not added to it.
        return ViewDataBinding.<ItemListTopicBinding>inflateInternal(inflater, R.layout.item_list_topic, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view has no layout parameters until some container adds
        // it.
        return ViewDataBinding.<ItemListTopicBinding>inflateInternal(inflater, R.layout.item_list_topic, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ItemListTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_list_topic.
        return (ItemListTopicBinding)bind(component, view, R.layout.item_list_topic);
    }
}
