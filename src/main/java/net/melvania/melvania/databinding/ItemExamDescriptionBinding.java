/*
 * Provides the textView8 field and a plain String model slot for item_exam_description, and leaves
 * setModel abstract so a subclass decides how the string reaches the view. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.item_exam_description, and takes
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemExamDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView8;
    /**
     * The model is a String rather than an object, so no getter call stands between it and the
     * view; null is allowed.
     */
    @Bindable
    protected String mModel;

    @SuppressWarnings("unchecked")
    protected ItemExamDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView textView8) {
        // The text view is stored once in a final field, so an instance stays bound to one
        // inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView8 = textView8;
    }

    public abstract void setModel(@Nullable String model);

    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static ItemExamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExamDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the result is cast to
        // this type.
        return ViewDataBinding.<ItemExamDescriptionBinding>inflateInternal(inflater, R.layout.item_exam_description, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemExamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller places the root view.
        return ViewDataBinding.<ItemExamDescriptionBinding>inflateInternal(inflater, R.layout.item_exam_description, null, false, component);
    }

    public static ItemExamDescriptionBinding bind(@NonNull View view) {
        // Uses the default component, and the overload below does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_exam_description.
        return (ItemExamDescriptionBinding)bind(component, view, R.layout.item_exam_description);
    }
}
