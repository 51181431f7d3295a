/*
 * Declares the blog comment row binding. It exposes eleven views as public final fields: two
 * cards, the response container, two profile images and six text views. It also holds the bound
 * Comment field, its abstract setter and static factories for item_comment_blog. The views arrive
 * through the constructor and are stored once. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated forms, which call inflateInternal or bind
 * and cast the result.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Comment;

/**
 * Base data binding for a blog comment row with the admin's response below it.
 */
public abstract class ItemCommentBlogBinding extends ViewDataBinding {
    @NonNull
    public final CardView Cv;
    @NonNull
    public final CardView CvAdmin;
    @NonNull
    public final ConstraintLayout clResponse;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivProfileAdmin;
    @NonNull
    public final TextView tvAdmin;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTextAdmin;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeAdmin;
    /**
     * Holds the last Comment given to the binding; getComment returns it, and it is null until
     * set.
     */
    @Bindable
    protected Comment mComment;

    @SuppressWarnings("unchecked")
    protected ItemCommentBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull CardView Cv, @NonNull CardView CvAdmin, @NonNull ConstraintLayout clResponse,
        @NonNull ImageView ivProfile, @NonNull ImageView ivProfileAdmin, @NonNull TextView tvAdmin,
        @NonNull TextView tvName, @NonNull TextView tvText, @NonNull TextView tvTextAdmin,
        @NonNull TextView tvTime, @NonNull TextView tvTimeAdmin) {
        // Views are matched by parameter position only. Swapping two views of the same type, such
        // as tvName and tvText, would still compile but would wire the wrong view to each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.Cv = Cv;
        this.CvAdmin = CvAdmin;
        this.clResponse = clResponse;
        this.ivProfile = ivProfile;
        this.ivProfileAdmin = ivProfileAdmin;
        this.tvAdmin = tvAdmin;
        this.tvName = tvName;
        this.tvText = tvText;
        this.tvTextAdmin = tvTextAdmin;
        this.tvTime = tvTime;
        this.tvTimeAdmin = tvTimeAdmin;
    }

    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @NonNull
    public static ItemCommentBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: root supplies layout parameters and, when
        // attachToRoot is true, receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBlogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentBlogBinding>inflateInternal(inflater, R.layout.item_comment_blog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCommentBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the inflated view unattached.
        return ViewDataBinding.<ItemCommentBlogBinding>inflateInternal(inflater, R.layout.item_comment_blog, null, false, component);
    }

    public static ItemCommentBlogBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_comment_blog, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBlogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_comment_blog.
        return (ItemCommentBlogBinding)bind(component, view, R.layout.item_comment_blog);
    }
}
