/*
 * Abstract base for the wallet screen's binding: it holds final references to the views of
 * R.layout.fragment_wallet and a bindable WalletViewModel, and offers static factories that
 * inflate that layout or bind an existing view. A concrete subclass builds the view array and
 * passes each view to the constructor in a fixed order, and the factories return it typed as this
 * class. The overloads without a component delegate to the deprecated ones with DataBindingUtil's
 * default component.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;
import net.melvania.melvania.ui.account.viewModel.WalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {

    /**
     * View fields are final and set once by the constructor from the subclass's view array.
     */
    @NonNull
    public final ImageView Iv;
    @NonNull
    public final ImageView Iv1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout TextInputLayout;
    @NonNull
    public final TextView Tv;
    @NonNull
    public final TextView TvTitle;
    @NonNull
    public final TextView TvTitle2;
    @NonNull
    public final MaterialButton bCharge;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final NestedScrollView svRoot;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final View view;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; null until a view model is
     * set.
     */
    @Bindable
    protected WalletViewModel mViewModel;

    /**
     * Argument order must match the subclass's super call; _localFieldCount is the number of
     * observed fields, 0 in the subclasses shown.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView Iv, ImageView Iv1, TextInputLayout TextInputLayout, TextView Tv, TextView TvTitle, TextView TvTitle2, MaterialButton bCharge, ConstraintLayout constraintLayout, EditText etAmount, NestedScrollView svRoot, TextView textView11, TextView tvBalance, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Iv = Iv;
        this.Iv1 = Iv1;
        this.TextInputLayout = TextInputLayout;
        this.Tv = Tv;
        this.TvTitle = TvTitle;
        this.TvTitle2 = TvTitle2;
        this.bCharge = bCharge;
        this.constraintLayout = constraintLayout;
        this.etAmount = etAmount;
        this.svRoot = svRoot;
        this.textView11 = textView11;
        this.tvBalance = tvBalance;
        this.view = view;
    }

    /**
     * Each subclass decides what setting does; the ones shown only store the value.
     */
    public abstract void setViewModel(@Nullable WalletViewModel viewModel);

    @Nullable
    public WalletViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters.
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
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_wallet and creates the binding for it; the result is
        // cast to this type.
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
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
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root element's layout_ attributes are not turned into layout
        // parameters.
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, net.melvania.melvania.R.layout.fragment_wallet, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_wallet; binds it with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against fragment_wallet's layout id and narrows the result to this type.
        return (FragmentWalletBinding)bind(bindingComponent, view, net.melvania.melvania.R.layout.fragment_wallet);
    }
}
