/*
 * Writes the fields of a Topic into six text views of the topic layout used on wide screens, and
 * passes every other view of that layout to the parent binding. The static table maps view ids to
 * slots of the 44-element array that mapBindings fills from the root view, and the private
 * constructor casts those slots into the parent's fields. setTopic sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the object's lock and,
 * if bit 0x1 or 0x4 is set, copies the topic's strings into the views. A null topic writes null
 * text into all six views.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class FragmentTopicBindingSw600dpImpl extends FragmentTopicBinding {

    /**
     * No included layouts, so mapBindings gets null and looks only for this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has no binding expression to its slot in the bindings
     * array. Slots 0 to 6 are absent from this table and are found by mapBindings through the
     * views' tags: slot 0 is the root svRoot, and slots 1 to 6 are the text views that
     * executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.materialCardView, 8);
        sViewsWithIds.put(R.id.ivProfilePhoto, 9);
        sViewsWithIds.put(R.id.llPostCount, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.llDate, 12);
        sViewsWithIds.put(R.id._tvRegistryDateTitle, 13);
        sViewsWithIds.put(R.id.guideline11, 14);
        sViewsWithIds.put(R.id.vLine, 15);
        sViewsWithIds.put(R.id.ivLike, 16);
        sViewsWithIds.put(R.id.ivReport, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.ivDate, 19);
        sViewsWithIds.put(R.id.tvLikeNumber, 20);
        sViewsWithIds.put(R.id.tvReport, 21);
        sViewsWithIds.put(R.id.linearLayout, 22);
        sViewsWithIds.put(R.id.bOnlineUsers, 23);
        sViewsWithIds.put(R.id.bComment, 24);
        sViewsWithIds.put(R.id.rvComment, 25);
        sViewsWithIds.put(R.id.constraintLayout3, 26);
        sViewsWithIds.put(R.id.tvN1, 27);
        sViewsWithIds.put(R.id.tvN2, 28);
        sViewsWithIds.put(R.id.tvN3, 29);
        sViewsWithIds.put(R.id.tvN4, 30);
        sViewsWithIds.put(R.id.tvN5, 31);
        sViewsWithIds.put(R.id.tvN6, 32);
        sViewsWithIds.put(R.id.ivBack, 33);
        sViewsWithIds.put(R.id.ivNext, 34);
        sViewsWithIds.put(R.id.tvDot, 35);
        sViewsWithIds.put(R.id.tv2, 36);
        sViewsWithIds.put(R.id.tv3, 37);
        sViewsWithIds.put(R.id.tv4, 38);
        sViewsWithIds.put(R.id.etComment, 39);
        sViewsWithIds.put(R.id.bSubmitComment, 40);
        sViewsWithIds.put(R.id.rvLastTopic, 41);
        sViewsWithIds.put(R.id.gReport, 42);
        sViewsWithIds.put(R.id.guideline8, 43);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTopicBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length, which gives slots 0 through 43. The highest slot in the table is
        // 43, for guideline8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentTopicBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. Each one picks a slot by
        // its number from the table, so bindings[13] is the view with id _tvRegistryDateTitle and
        // bindings[24] is bComment. Reordering the table or the arguments without the other puts
        // views in the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // The parent has no field for slot 1, so this class keeps it and executeBindings writes
        // the topic count into it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the lookup tags of the seven tagged views now that mapBindings has found them.
        this.mboundView1.setTag(null);
        this.svRoot.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvRegistryDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled executeBindings finds all the
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. It falls inside the mask 0x5 that executeBindings tests
                // (0x4 & 0x5 = 0x4), so the topic text is rewritten even when setTopic was never
                // called.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setTopic passes to notifyPropertyChanged. An unknown id returns
        // false, which tells the caller that this binding has no such variable.
        if (4 == variableId) {
            setTopic((net.melvania.melvania.data.model.Topic) variable);
        }
        else if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.forum.viewModel.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable net.melvania.melvania.data.model.Topic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // ORs in the bit so that a 0x4 already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.forum.viewModel.TopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given 0 local fields, so there are no
        // observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in a single locked step. A setter that runs after this adds
        // its bit to the cleared field and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicTopicCount = null;
        java.lang.String topicUserJoinDate = null;
        java.lang.String topicUsername = null;
        // Reads mTopic once, so all six strings come from the same object even if setTopic runs
        // meanwhile.
        net.melvania.melvania.data.model.Topic topic = mTopic;
        java.lang.String topicDate = null;
        java.lang.String topicName = null;
        java.lang.String topicDescription = null;

        // Mask 0x5 combines 0x1 (topic set) and 0x4 (full invalidation). For example, flags 0x1
        // gives 0x1 & 0x5 = 0x1, so the fields are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null topic all six strings stay null, and the views below are set to
                // empty text.
                if (topic != null) {
                    // read Topic.userJoinDate
                    topicUserJoinDate = topic.getUserJoinDate();
                    // read Topic.username
                    topicUsername = topic.getUsername();
                    // read Topic.name
                    topicName = topic.getName();
                    // read Topic.topicCount
                    topicTopicCount = topic.getTopicCount();
                    // read Topic.description
                    topicDescription = topic.getDescription();
                    // read Topic.date
                    topicDate = topic.getDate();
                }
        }
        // The same mask guards the writes, so views are touched only when the values above were
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so a repeated rebind does not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicTopicCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, topicDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, topicDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistryDate, topicUserJoinDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, topicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, topicUsername);
        }
    }
}
