/*
 * Binds a Topic to five text views of the topic screen and records changed inputs in a bit mask
 * guarded by synchronized blocks. setTopic stores the topic, sets bit 0x1 and requests a rebind,
 * while invalidateAll replaces the mask with 0x4. executeBindings later snapshots and clears the
 * mask, then reads the topic's count, join date, username, name and date. It writes them through
 * TextViewBindingAdapter.setText when bit 0x1 or 0x4 is set. setViewModel only stores its
 * argument.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

public class FragmentTopicBindingImpl extends FragmentTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots 6 to 39 of the 40-slot bindings array; slots 0 to 5 hold the root and the
    // views with bound text, which are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout2, 6);
    sViewsWithIds.put(R.id.materialCardView, 7);
    sViewsWithIds.put(R.id.ivProfilePhoto, 8);
    sViewsWithIds.put(R.id._tvRegistryDateTitle, 9);
    sViewsWithIds.put(R.id.textView3, 10);
    sViewsWithIds.put(R.id.tvDescription, 11);
    sViewsWithIds.put(R.id.vLine, 12);
    sViewsWithIds.put(R.id.ivLike, 13);
    sViewsWithIds.put(R.id.ivReport, 14);
    sViewsWithIds.put(R.id.ivShare, 15);
    sViewsWithIds.put(R.id.ivDate, 16);
    sViewsWithIds.put(R.id.tvLikeNumber, 17);
    sViewsWithIds.put(R.id.tvReport, 18);
    sViewsWithIds.put(R.id.linearLayout, 19);
    sViewsWithIds.put(R.id.bOnlineUsers, 20);
    sViewsWithIds.put(R.id.bComment, 21);
    sViewsWithIds.put(R.id.rvComment, 22);
    sViewsWithIds.put(R.id.constraintLayout3, 23);
    sViewsWithIds.put(R.id.tvN1, 24);
    sViewsWithIds.put(R.id.tvN2, 25);
    sViewsWithIds.put(R.id.tvN3, 26);
    sViewsWithIds.put(R.id.tvN4, 27);
    sViewsWithIds.put(R.id.tvN5, 28);
    sViewsWithIds.put(R.id.tvN6, 29);
    sViewsWithIds.put(R.id.ivBack, 30);
    sViewsWithIds.put(R.id.ivNext, 31);
    sViewsWithIds.put(R.id.tvDot, 32);
    sViewsWithIds.put(R.id.tv2, 33);
    sViewsWithIds.put(R.id.tv3, 34);
    sViewsWithIds.put(R.id.tv4, 35);
    sViewsWithIds.put(R.id.etComment, 36);
    sViewsWithIds.put(R.id.bSubmitComment, 37);
    sViewsWithIds.put(R.id.rvLastTopic, 38);
    sViewsWithIds.put(R.id.gReport, 39);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragmentTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the superclass parameter order, each taking that view's slot; for
    // example tvRegistryDateTitle comes from slot 9 and bComment from slot 21.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.EditText) bindings[36]
        , (androidx.constraintlayout.widget.Group) bindings[39]
        , null
        , null
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , null
        , null
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[12]
        );
    // Slot 2 is a bound text view with no field in the superclass, so it is kept here as
    // mboundView2 and shows the topic count.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Tags on the root and the five bound text views are cleared once mapping is done, and
    // setRootTag then links the root to this binding.
    this.mboundView2.setTag(null);
    this.svRoot.setTag(null);
    this.tvDate.setTag(null);
    this.tvRegistryDate.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x4, so the first executeBindings writes every bound
    // text even before any topic is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Dispatches by variable id, with 4 going to setTopic and 6 to setViewModel; any other id
    // returns false, and a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    // variable ids: 4 is topic, 6 is viewModel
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

  public void setTopic(@Nullable net.melvania.melvania.data.model.Topic Topic) {
    this.mTopic = Topic;
    synchronized(this) {
      // Only the topic bit is set, under the same lock that executeBindings uses for its snapshot,
      // so a topic set during a rebind keeps its bit for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setViewModel(@Nullable net.melvania.melvania.ui.forum.viewModel.TopicViewModel ViewModel) {
    // Sets no flag and requests no rebind; executeBindings reads nothing from the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and cleared together under the lock, so changes that arrive while the
        // views update below raise fresh bits instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    net.melvania.melvania.data.model.Topic topic = mTopic;
    java.lang.String topicCountTopicTopicCount = null;
    java.lang.String topicTopicJoinDate = null;
    java.lang.String topicUsername = null;
    java.lang.String topicName = null;
    java.lang.String topicDate = null;

    // Mask 0x5 covers the topic bit and the full-invalidation bit; after setTopic alone the mask
    // is 0x1, and 0x1 & 0x5 = 0x1, so the texts refresh, while a lone 0x2 gives 0 and skips them.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null topic, all five strings stay null and the text views are set to
                // null.
                if (topic != null) {
                    // read topic.topicCount
                    topicCountTopicTopicCount = topic.getTopicCount();
                    // read topic.userJoinDate
                    topicTopicJoinDate = topic.getUserJoinDate();
                    // read topic.username
                    topicUsername = topic.getUsername();
                    // read topic.name
                    topicName = topic.getName();
                    // read topic.date
                    topicDate = topic.getDate();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // These writes run outside the lock, so a setTopic call from another thread is not held up
        // while the views update.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicCountTopicTopicCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, topicDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistryDate, topicTopicJoinDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, topicName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, topicUsername);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topic
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
