package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.melvania.melvania.R;

/**
 * Binding for fragment_purchase_result: result icon and title, product, price, order code and the
 * three buttons. The layout declares no variables.
 */
public abstract class FragmentPurchaseResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bBack;

  @NonNull
  public final MaterialButton bOrders;

  @NonNull
  public final MaterialButton bWorkshops;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout declares no variables, so nothing is bound from data here. The fields only give
   * typed access to the views.
   */
  protected FragmentPurchaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bBack, MaterialButton bOrders, MaterialButton bWorkshops, ImageView ivImage,
      TextView tvCode, TextView tvName, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.bOrders = bOrders;
    this.bWorkshops = bWorkshops;
    this.ivImage = ivImage;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which is null unless one has been set through
    // DataBindingUtil.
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
  public static FragmentPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_purchase_result and returns the binding created for it. attachToRoot has
    // its usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentPurchaseResultBinding>inflateInternal(inflater, R.layout.fragment_purchase_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<FragmentPurchaseResultBinding>inflateInternal(inflater, R.layout.fragment_purchase_result, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPurchaseResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_purchase_result for the cast to hold.
    return (FragmentPurchaseResultBinding)bind(component, view, R.layout.fragment_purchase_result);
  }
}
