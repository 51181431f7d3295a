/*
 * Holds typed references to the views of the fragment_box layout, plus a bindable BoxViewModel,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The factories hand off to ViewDataBinding, which builds one of the concrete subclasses.
 * That subclass finds each view, passes it through the protected constructor into the final
 * fields, and implements setViewModel. Every view field is final, so the set of views is fixed
 * when the binding is built, and callers read them directly for the life of the binding.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.account.viewModel.BoxViewModel;

public abstract class FragmentBoxBinding extends ViewDataBinding {
  /**
   * Iv, TvTitle and TextInputLayout differ from iv, tvTitle and the TextInputLayout type only in
   * letter case. They hold different views, so the wrong spelling still compiles but reaches
   * another widget.
   */
  @NonNull
  public final ImageView Iv;

  /**
   * This field shares its name with its own type: inside this class, a bare TextInputLayout in an
   * expression means this field, while in a declaration it still names the type.
   */
  @NonNull
  public final TextInputLayout TextInputLayout;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView bCard;

  @NonNull
  public final MaterialButton bCode;

  @NonNull
  public final TextView bDirect;

  @NonNull
  public final MaterialButton bSubmit;

  @NonNull
  public final MaterialButton bUpload;

  @NonNull
  public final TextView bWallet;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final ConstraintLayout clRemaining;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvDiscount;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final EditText etCode;

  /**
   * This is the only view field marked nullable. One subclass always passes null here and the
   * other passes a found view, so every use must check for null first.
   */
  @Nullable
  public final Guideline gCenter;

  @NonNull
  public final Group gDiscount;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv40;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv60;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv70;

  @NonNull
  public final TextView tvAfterWallet;

  @NonNull
  public final TextView tvDollarDiscount;

  @NonNull
  public final TextView tvDollarPay;

  @NonNull
  public final TextView tvDollarPrice;

  @NonNull
  public final TextView tvEuroDiscount;

  @NonNull
  public final TextView tvEuroPay;

  @NonNull
  public final TextView tvEuroPrice;

  @NonNull
  public final TextView tvPayPal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTomanDiscount;

  @NonNull
  public final TextView tvTomanPay;

  @NonNull
  public final TextView tvTomanPrice;

  /**
   * Read back through getViewModel and written by the subclasses in setViewModel; the
   * executeBindings bodies in both subclasses do not read it.
   */
  @Bindable
  protected BoxViewModel mViewModel;

  /**
   * Subclasses fill these parameters by casting entries of their bindings array by position, so
   * reordering them moves same-typed views into the wrong fields silently and makes differently
   * typed ones fail with a ClassCastException.
   */
  protected FragmentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Iv, TextInputLayout TextInputLayout, TextView TvTitle, TextView bCard,
      MaterialButton bCode, TextView bDirect, MaterialButton bSubmit, MaterialButton bUpload,
      TextView bWallet, CardView cardView8, CardView cardView9, ConstraintLayout clRemaining,
      ConstraintLayout clUpload, ConstraintLayout constraintLayout, CardView cvDiscount,
      CardView cvProduct, EditText etCode, Guideline gCenter, Group gDiscount, ShapeableImageView iv,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout30,
      LinearLayout llPurchase, NestedScrollView svRoot, TextView textView17, TextView textView26,
      TextView tv, TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4,
      TextView tv40, TextView tv5, TextView tv50, TextView tv6, TextView tv60, TextView tv7,
      TextView tv70, TextView tvAfterWallet, TextView tvDollarDiscount, TextView tvDollarPay,
      TextView tvDollarPrice, TextView tvEuroDiscount, TextView tvEuroPay, TextView tvEuroPrice,
      TextView tvPayPal, TextView tvTitle, TextView tvTomanDiscount, TextView tvTomanPay,
      TextView tvTomanPrice) {
    // Both subclasses pass zero for the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.Iv = Iv;
    this.TextInputLayout = TextInputLayout;
    this.TvTitle = TvTitle;
    this.bCard = bCard;
    this.bCode = bCode;
    this.bDirect = bDirect;
    this.bSubmit = bSubmit;
    this.bUpload = bUpload;
    this.bWallet = bWallet;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.clRemaining = clRemaining;
    this.clUpload = clUpload;
    this.constraintLayout = constraintLayout;
    this.cvDiscount = cvDiscount;
    this.cvProduct = cvProduct;
    this.etCode = etCode;
    this.gCenter = gCenter;
    this.gDiscount = gDiscount;
    this.iv = iv;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout30 = linearLayout30;
    this.llPurchase = llPurchase;
    this.svRoot = svRoot;
    this.textView17 = textView17;
    this.textView26 = textView26;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv40 = tv40;
    this.tv5 = tv5;
    this.tv50 = tv50;
    this.tv6 = tv6;
    this.tv60 = tv60;
    this.tv7 = tv7;
    this.tv70 = tv70;
    this.tvAfterWallet = tvAfterWallet;
    this.tvDollarDiscount = tvDollarDiscount;
    this.tvDollarPay = tvDollarPay;
    this.tvDollarPrice = tvDollarPrice;
    this.tvEuroDiscount = tvEuroDiscount;
    this.tvEuroPay = tvEuroPay;
    this.tvEuroPrice = tvEuroPrice;
    this.tvPayPal = tvPayPal;
    this.tvTitle = tvTitle;
    this.tvTomanDiscount = tvTomanDiscount;
    this.tvTomanPay = tvTomanPay;
    this.tvTomanPrice = tvTomanPrice;
  }

  /**
   * Each subclass supplies the storing logic, and its setVariable also routes here for the one
   * variable id it accepts.
   */
  public abstract void setViewModel(@Nullable BoxViewModel viewModel);

  /**
   * Returns whatever was last stored, or null before any call to setViewModel.
   */
  @Nullable
  public BoxViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the deprecated two-argument form, and both hand
   * R.layout.fragment_box to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxBinding>inflateInternal(inflater, R.layout.fragment_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is left detached and its layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxBinding>inflateInternal(inflater, R.layout.fragment_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_box instead of inflating a new one; the layout id
   * goes along with the view for the lookup.
   */
  public static FragmentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class.
    return (FragmentBoxBinding)bind(component, view, R.layout.fragment_box);
  }
}
