/*
 * Declares the views of item_exam_stats, two TextViews and an ImageView, together with an
 * ExamStats model slot, and leaves setModel abstract for a concrete binding. The inflate and bind
 * overloads all reach ViewDataBinding with R.layout.item_exam_stats, and use
 * DataBindingUtil.getDefaultComponent() where no component is passed; each result is cast to this
 * type.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.ExamStats;

public abstract class ItemExamStatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView Tv5;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvWrong;
    /**
     * Starts null and changes only through a subclass's setModel; getModel hands it back as
     * stored.
     */
    @Bindable
    protected ExamStats mModel;

    @SuppressWarnings("unchecked")
    protected ItemExamStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView Tv5, @NonNull ImageView ivIcon, @NonNull TextView tvWrong) {
        // The three views are kept in final fields, so a binding instance stays tied to one
        // inflated view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.Tv5 = Tv5;
        this.ivIcon = ivIcon;
        this.tvWrong = tvWrong;
    }

    /**
     * Each subclass decides whether storing a model also marks a flag or schedules a rebind.
     */
    public abstract void setModel(@Nullable ExamStats model);

    @Nullable
    public ExamStats getModel() {
        return mModel;
    }

    @NonNull
    public static ItemExamStatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamStatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; in either case the
        // binding is returned.
        return ViewDataBinding.<ItemExamStatsBinding>inflateInternal(inflater, R.layout.item_exam_stats, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemExamStatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view.
        return ViewDataBinding.<ItemExamStatsBinding>inflateInternal(inflater, R.layout.item_exam_stats, null, false, component);
    }

    public static ItemExamStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_exam_stats.
        return (ItemExamStatsBinding)bind(component, view, R.layout.item_exam_stats);
    }
}
