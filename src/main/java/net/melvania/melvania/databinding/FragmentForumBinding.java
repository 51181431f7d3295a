package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.forum.viewModel.ForumViewModel;

/**
 * Binding for fragment_forum: the list of a forum's topics.
 */
public abstract class FragmentForumBinding extends ViewDataBinding {
  /**
   * The only view field. It is the RecyclerView with id rvForum.
   */
  @NonNull
  public final RecyclerView rvForum;

  /**
   * Null until setViewModel is called. No binding expression in the default layout reads it.
   */
  @Bindable
  protected ForumViewModel mViewModel;

  /**
   * Subclasses pass rvForum from their bindings array.
   */
  protected FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvForum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForum = rvForum;
  }

  /**
   * The default implementation only stores the value and does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ForumViewModel viewModel);

  @Nullable
  public ForumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forum and returns the binding class chosen for that layout.
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_forum layout.
    return (FragmentForumBinding)bind(component, view, R.layout.fragment_forum);
  }
}
