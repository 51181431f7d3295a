/*
 * Base binding for the item_box layout, keeping an image view, three text views and a bindable
 * Product. A subclass implements setModel and the binding step. Every inflate and bind variant
 * resolves R.layout.item_box, and the shorter overloads fill in DataBindingUtil's default
 * component.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.melvania.melvania.R;
import net.melvania.melvania.data.model.Product;

public abstract class ItemBoxBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToman;

  /**
   * Written through the subclass's setModel and returned by getModel. It is null until a model is
   * set.
   */
  @Bindable
  protected Product mModel;

  /**
   * Views are stored exactly as passed. The subclass passes them in this parameter order, which
   * differs from their slot order in its mapping array.
   */
  protected ItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, TextView tvPosition, TextView tvPrice, TextView tvToman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvToman = tvToman;
  }

  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoxBinding>inflateInternal(inflater, R.layout.item_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBoxBinding>inflateInternal(inflater, R.layout.item_box, null, false, component);
  }

  public static ItemBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_box.
    return (ItemBoxBinding)bind(component, view, R.layout.item_box);
  }
}
