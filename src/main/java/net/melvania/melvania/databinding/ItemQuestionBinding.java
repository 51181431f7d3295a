/*
 * Gives typed access to the views of the item_question layout and holds the Question shown in
 * them. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.item_question, which returns the concrete subclass for that layout. Callers then
 * pass a question through setModel, and that subclass decides whether the change reaches any view.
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
import net.melvania.melvania.data.model.Question;

/**
 * Base data binding for an exam question; the option rows follow tvQuestion in the root.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvQuestion;
    @Bindable
    protected Question mModel;

    /**
     * Only the one view is taken; the base class keeps the component, the root and the count of
     * observed fields.
     */
    @SuppressWarnings("unchecked")
    protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuestion = tvQuestion;
    }

    /**
     * Abstract so the layout's subclass decides which flags, if any, a new question sets.
     */
    public abstract void setModel(@Nullable Question model);

    @Nullable
    public Question getModel() {
        return mModel;
    }

    /**
     * Passes the default binding component to the deprecated four-argument overload, which does
     * the inflation.
     */
    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout parameters declared on the root have no container to
     * resolve against.
     */
    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_question.
        return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
    }
}
