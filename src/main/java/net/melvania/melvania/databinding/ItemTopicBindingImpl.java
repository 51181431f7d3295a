/*
 * Builds the item_topic binding and copies a Topic's name, username and date into three text
 * views: tvTitle and two unnamed ones at slots 2 and 3. Eight more views are found by id at slots
 * 4 to 11 and passed to the base class. setModel sets flag 0x1 and invalidateAll sets 0x2, each
 * followed by a rebind request. executeBindings swaps the flags for zero under the lock and, when
 * either bit was set, rewrites all three texts from one read of the model.
 */
package net.melvania.melvania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binds the topic name, author and date; the adapter sets the texts, reply and like state.
 */
public class ItemTopicBindingImpl extends ItemTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 4 to 11, after the root at 0 and the three expression-bound
        // text views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.gReplay, 5);
        sViewsWithIds.put(R.id.tvReplay, 6);
        sViewsWithIds.put(R.id.tvLikeNumber, 7);
        sViewsWithIds.put(R.id.ivLike, 8);
        sViewsWithIds.put(R.id.ivReport, 9);
        sViewsWithIds.put(R.id.ivReplay, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are taken in the superclass's name order, for example gReplay from slot 5 first
        // and tvTitle from slot 1 last; a wrong index gives a ClassCastException or the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the layout used to mark the root for mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // tvTitle is untagged along with the two unnamed text views because executeBindings writes
        // to all three, unlike the id-only views.
        this.tvTitle.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh; the 0x3 mask in executeBindings treats it like a
                // model change.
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
        // Only id 3 is handled; other ids return false.
        if (3 == variableId) {
            setModel((net.melvania.melvania.data.model.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.melvania.melvania.data.model.Topic Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flagging under the same lock executeBindings uses keeps a change made during a pass
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id 3 that setVariable routes here.
        notifyPropertyChanged(3);
        // Defers the text updates to the scheduled pass instead of writing them now.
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
            // For example, a snapshot of 0x3 after construction and setModel leaves mDirtyFlags at
            // 0 and still updates the texts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mModel, so all three texts come from the same topic even if setModel runs
        // during the pass.
        net.melvania.melvania.data.model.Topic model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelUsername = null;
        java.lang.String modelDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no topic, name, username and date stay null and the three texts are
                // cleared.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.date
                    modelDate = model.getDate();
                }
        }
        // A snapshot of 0 writes nothing and the current texts remain.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips each write whose text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDate);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
