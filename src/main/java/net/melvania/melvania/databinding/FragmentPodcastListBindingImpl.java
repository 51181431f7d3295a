/*
 * Binds fragment_podcast_list for the default configuration and routes clicks on tvPre and tvNext
 * to a PodcastsViewModel. The constructor resolves six slots, creates two OnClickListener wrappers
 * with ids 1 and 2, and calls invalidateAll. The pass that follows attaches the wrappers, and
 * later clicks come back through _internalCallbackOnClick, which reads the current view model at
 * click time. setViewModel only sets flag 0x1, and executeBindings acts only on 0x2, so a new view
 * model takes effect on the next click without reattaching the listeners.
 */
package net.melvania.melvania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melvania.melvania.R;

/**
 * Binding for the default configuration. Clicks reach _internalCallbackOnClick through
 * OnClickListener.
 */
public class FragmentPodcastListBindingImpl extends FragmentPodcastListBinding implements net.melvania.melvania.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views that have ids but no binding. Slots 0 to 2 are the root, tvPre
        // and tvNext, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.gFilter, 3);
        sViewsWithIds.put(R.id.rvPodcasts, 4);
        sViewsWithIds.put(R.id.clPages, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves tvPre and mCallback2 serves tvNext; the id each one carries selects the
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPodcastListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these three views.
        this.svRoot.setTag(null);
        this.tvNext.setTag(null);
        this.tvPre.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.melvania.melvania.generated.callback.OnClickListener(this, 2);
        // Both final wrappers are assigned before invalidateAll, because the pass it requests sets
        // them as listeners.
        mCallback1 = new net.melvania.melvania.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings checks, and this is the path that sets
                // it.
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
        // variable ids: 6 = viewModel
        if (6 == variableId) {
            setViewModel((net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks that variable 6 changed.
        notifyPropertyChanged(6);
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
            // Takes and clears the flags inside one lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll, setting the same two listener
        // objects each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvPre.setOnClickListener(mCallback1);
            this.tvNext.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId 1 comes from tvPre and 2 from tvNext; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.previousPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.previousPage();
                }
                break;
            }
            case 2: {
                // viewModel.nextPage
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null rule as case 1, applied to the next-page call.
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
