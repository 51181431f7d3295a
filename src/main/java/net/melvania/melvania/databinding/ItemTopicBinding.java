/*
 * Gives typed access to nine views of the item_topic layout, a Group, four ImageViews and four
 * TextViews, and holds the Topic shown in them. The static factories end in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_topic and return that layout's concrete subclass.
 * Setting a topic through setModel lets that subclass fill the title, author and date texts. The
 * remaining fields are there for code that sets their content, visibility or click handling
 * directly.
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
import net.melvania.melvania.data.model.Topic;

/**
 * Base data binding for a forum topic with its reply, like, report and share views.
 */
public abstract class ItemTopicBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    @NonNull
    public final Group gReplay;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivReplay;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLikeNumber;
    @NonNull
    public final TextView tvReplay;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected Topic mModel;

    /**
     * Parameters are in field name order, starting with gReplay and ending with tvTitle; the
     * subclass must pass view map entries in that same order.
     */
    @SuppressWarnings("unchecked")
    protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Group gReplay, @NonNull ImageView ivLike, @NonNull ImageView ivReplay,
        @NonNull ImageView ivReport, @NonNull ImageView ivShare, @NonNull TextView tvDescription,
        @NonNull TextView tvLikeNumber, @NonNull TextView tvReplay, @NonNull TextView tvTitle) {
        // The base binding keeps the component, the root and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.gReplay = gReplay;
        this.ivLike = ivLike;
        this.ivReplay = ivReplay;
        this.ivReport = ivReport;
        this.ivShare = ivShare;
        this.tvDescription = tvDescription;
        this.tvLikeNumber = tvLikeNumber;
        this.tvReplay = tvReplay;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which also flags a rebind so the texts follow the new topic.
     */
    public abstract void setModel(@Nullable Topic model);

    /**
     * Returns the last topic given to setModel, or null before any.
     */
    @Nullable
    public Topic getModel() {
        return mModel;
    }

    /**
     * Passes the default binding component to the deprecated overload, which performs the
     * inflation.
     */
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, layout parameters on the root are not resolved against a container.
     */
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_topic.
        return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
    }
}
