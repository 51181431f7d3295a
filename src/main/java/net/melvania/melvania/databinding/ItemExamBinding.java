/*
 * Holds the single title TextView and the Exam model slot for the item_exam layout, with setModel
 * left abstract for the concrete binding. Each inflate and bind overload forwards to
 * ViewDataBinding with R.layout.item_exam, and uses DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import net.melvania.melvania.data.model.Exam;

public abstract class ItemExamBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until a subclass's setModel runs; getModel returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected Exam mModel;

    @SuppressWarnings("unchecked")
    protected ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView tvTitle) {
        // The local field count is passed through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable Exam model);

    @Nullable
    public Exam getModel() {
        return mModel;
    }

    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and the result is
        // returned as an ItemExamBinding.
        return ViewDataBinding.<ItemExamBinding>inflateInternal(inflater, R.layout.item_exam, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view.
        return ViewDataBinding.<ItemExamBinding>inflateInternal(inflater, R.layout.item_exam, null, false, component);
    }

    public static ItemExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_exam.
        return (ItemExamBinding)bind(component, view, R.layout.item_exam);
    }
}
