/*
 * Base binding for the item_category_blog layout, holding an image view, a text view and a
 * bindable Category item. A subclass supplies setItem. Every static factory resolves
 * R.layout.item_category_blog through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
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
import net.melvania.melvania.data.model.Category;

public abstract class ItemCategoryBlogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView2;

  /**
   * Written by the subclass's setItem and returned by getItem. It is null until an item is set.
   */
  @Bindable
  protected Category mItem;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Both views are stored
   * as passed.
   */
  protected ItemCategoryBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.textView2 = textView2;
  }

  public abstract void setItem(@Nullable Category item);

  @Nullable
  public Category getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBlogBinding>inflateInternal(inflater, R.layout.item_category_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBlogBinding>inflateInternal(inflater, R.layout.item_category_blog, null, false, component);
  }

  public static ItemCategoryBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_category_blog.
    return (ItemCategoryBlogBinding)bind(component, view, R.layout.item_category_blog);
  }
}
