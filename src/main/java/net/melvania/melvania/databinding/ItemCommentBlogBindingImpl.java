/*
 * Binds a Comment and its optional Response to the views of item_comment_blog. The constructor
 * collects the layout's views into a twelve-slot array, hands them to the parent class and
 * schedules a first rebind. setComment stores the comment, sets bit 0x1 of mDirtyFlags and asks
 * for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the flags, reads the name, text, time and response fields, and writes them into five TextViews.
 * mDirtyFlags is the state these methods share, and each method that touches it does so inside
 * synchronized(this).
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class ItemCommentBlogBindingImpl extends ItemCommentBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are found only by id go into slots 6 to 11. Slots 0 to 5 hold the root and
        // the five TextViews that show comment data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id._cv, 6);
        sViewsWithIds.put(R.id.ivProfile, 7);
        sViewsWithIds.put(R.id.clResponse, 8);
        sViewsWithIds.put(R.id.tvAdmin, 9);
        sViewsWithIds.put(R.id._cvAdmin, 10);
        sViewsWithIds.put(R.id.ivProfileAdmin, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0, slots 1 to 5 and slots 6 to 11. Any change
        // to the layout means this count and the indices in the private constructor must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommentBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters one for one. A
        // reordered list would put a view into the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once its slot in bindings has been read.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        this.tvTextAdmin.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeAdmin.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, so a pending 0x1 is dropped.
                // The value 0x2 alone still passes the 0x3 mask in executeBindings, so every field
                // is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id returns false and leaves mComment untouched,
        // and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setComment((net.melvania.melvania.data.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable net.melvania.melvania.data.model.Comment Comment) {
        // A null comment is accepted. The next executeBindings then passes null to all five
        // TextViews.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setComment that arrives during
            // the view updates sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melvania.melvania.data.model.Comment.Response batchMModelResponse = null;
        java.lang.String commentName = null;
        net.melvania.melvania.data.model.Comment Comment = mComment;
        java.lang.String commentText = null;
        java.lang.String commentTime = null;
        java.lang.String commentTimeBatchMModelResponse1 = null;
        java.lang.String commentTextBatchMModelResponse = null;

        // Example: the flags are 0x2 after the constructor and 0x3 after a setComment. Since 0x3 &
        // 0x3 is nonzero, the fields are read; with flags of 0, both blocks are skipped and the
        // views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Comment != null) {
                    commentName = Comment.getName();
                    commentText = Comment.getText();
                    commentTime = Comment.getTime();
                    batchMModelResponse = Comment.getResponse();
                }


                // A comment without a response leaves both admin strings null, while name, text
                // and time are still filled.
                if (batchMModelResponse != null) {
                    // the admin's reply fills the second card
                    commentTimeBatchMModelResponse1 = batchMModelResponse.getTime();
                    commentTextBatchMModelResponse = batchMModelResponse.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextAdmin, commentTextBatchMModelResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, commentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAdmin, commentTimeBatchMModelResponse1);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
