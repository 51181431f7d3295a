/*
 * Drives one purchase inside a bottom sheet, using the purchase request, an optional contract and
 * an invoice flag taken from its arguments. It starts checkout through the view model, then reacts
 * to the view model's LiveData events. The checkout result fills the payment container and may
 * pick a default payment method, and header events create or refresh the header. Payment-method
 * events swap in a provider fragment, tracking results show a receipt or close the host activity,
 * and the timer dismisses the sheet. Every failure goes through onException.
 */
package com.zalrodor.provider.view.bottomSheets

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.billing.purchase.Purchase
import com.zalrodor.contract.Contract
import com.zalrodor.provider.R
import com.zalrodor.provider.core.model.toDeserialize
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.provider.view.fragments.PaymentHeaderFragment
import com.zalrodor.provider.view.fragments.ReceiptFragment
import com.zalrodor.provider.viewModel.MasterBottomSheetViewModel
import com.zalrodor.toolbox.SdkExceptionParser
import com.zalrodor.toolbox.beginTransactionAndCommit

class MasterBottomSheet : BaseBottomSheet() {
    companion object {
        const val EXTRA_DEFAULT_PAYMENT_METHOD = "EXTRA_DEFAULT_PAYMENT_METHOD"
    }

    /**
     * Assigned in onCreateView; every use goes through a safe call, so nothing runs before that
     * assignment.
     */
    private var viewModel: MasterBottomSheetViewModel? = null

    override fun getLayout(viewGroup: ViewGroup?) = R.layout.bottomsheet_master

    override fun onCreateView(view: View) {
        // EXTRA_PURCHASE_REQUEST must hold a Purchase, otherwise the non-null cast throws. The
        // contract is optional, and the invoice flag defaults to false.
        val purchase = arguments?.getSerializable("EXTRA_PURCHASE_REQUEST") as Purchase
        val enableShowInvoice = arguments?.getBoolean("EXTRA_SHOW_INVOICE") ?: false
        val contract = arguments?.getSerializable("EXTRA_CONTRACT") as? Contract
        viewModel = ViewModelProvider(this).get(MasterBottomSheetViewModel::class.java)
        // The progress stays visible until the first checkout or tracking result hides it.
        fadeProgressVisible(true)
        checkout(purchase, contract)
        initTrackingPurchase(enableShowInvoice)
        initPaymentMethodProviderSelector()
        initTimer()
    }

    private fun checkout(purchase: Purchase, contract: Contract?) {
        viewModel?.checkoutPurchase(purchase, contract)
                ?.observe(
                        viewLifecycleOwner
                        , { result ->
                    fadeProgressVisible(false)
                    // A failed Result goes to onException. A successful one carries the bundle
                    // that describes the purchase screen.
                    val exception = result.exceptionOrNull()
                    when (exception) {
                        null -> {
                            val bundle = result.getOrThrow()
                            // A missing "type" is passed on as an empty string, and the same
                            // bundle becomes the purchase fragment's arguments.
                            val type = bundle.getString("type") ?: ""

                            FragmentPurchaseAbstractFactory
                                    .get(type)
                                    .apply {
                                        this.arguments = bundle
                                    }.also { fragment ->
                                        childFragmentManager.beginTransactionAndCommit(R.id.payment_container, fragment)
                                    }
                            // Runs only on success, after the purchase fragment has been committed
                            // to the payment container.
                            invokeDefaultPaymentMethodProviderSelector(bundle)
                        }
                        else -> onException(exception)
                    }
                })

        // When a fragment tagged "PaymentHeaderFragment" exists, only its authority is refreshed
        // from EXTRA_AUTHORITY. Otherwise a new header fragment gets the whole bundle as its
        // arguments.
        viewModel?.getHeaderDetailsEvent()
                ?.observe(viewLifecycleOwner
                        , { bundle ->
                    childFragmentManager.findFragmentByTag("PaymentHeaderFragment")?.let {
                        val authority = bundle.getString("EXTRA_AUTHORITY")
                        (it as PaymentHeaderFragment).invalidateAuthority(authority)
                    } ?: PaymentHeaderFragment()
                            .apply {
                                this.arguments = bundle
                            }.also { fragment ->
                                childFragmentManager.beginTransactionAndCommit(R.id.header_container, fragment)
                            }
                })
    }

    /**
     * Deserializes AuthorityInfo from EXTRA_SERIALIZED_OBJECT and picks the first payment method
     * whose provider equals the requested default and which is available. For example, with
     * methods [A unavailable, A available, B] and request A, the second entry is chosen. If the
     * string, its payment methods or any match is missing, nothing is called.
     */
    private fun invokeDefaultPaymentMethodProviderSelector(bundle: Bundle) {
        val serializedObject = bundle.getString("EXTRA_SERIALIZED_OBJECT")
        val authorityInfo = serializedObject?.toDeserialize(AuthorityInfo::class.java)
        val paymentMethods = authorityInfo?.paymentMethods
        val requestProvider = bundle.getString(MasterBottomSheet.EXTRA_DEFAULT_PAYMENT_METHOD)
        paymentMethods?.firstOrNull { paymentMethod ->
            paymentMethod.provider == requestProvider && paymentMethod.isAvailable()
        }?.apply {
            viewModel?.callDefaultPaymentMethodSelector(this)
        }
    }

    /**
     * Each selector event stores the serialized provider in this sheet's own arguments under
     * EXTRA_SERIALIZED_OBJECT, then passes those arguments to the provider fragment. An unknown
     * provider name makes the factory throw.
     */
    private fun initPaymentMethodProviderSelector() {
        viewModel?.getPaymentMethodSelectorEvent()
                ?.observe(viewLifecycleOwner, { provider ->
                    arguments?.putString("EXTRA_SERIALIZED_OBJECT", provider.toSerialize())
                    FragmentPaymentProviderAbstractFactory.get(provider.provider, arguments)
                            .also { childFragment ->
                                childFragmentManager.beginTransactionAndCommit(R.id.payment_container, childFragment, true)
                            }
                })
    }

    /**
     * On success the progress is hidden. The receipt then replaces the payment content when
     * invoices are enabled; otherwise the host activity is finished.
     */
    private fun initTrackingPurchase(enableShowInvoice: Boolean) {
        viewModel?.getTrackingResultPurchaseEvent()
                ?.observe(viewLifecycleOwner) { result ->
                    when (val exception = result.exceptionOrNull()) {
                        null -> {
                            val receipt = result.getOrThrow()
                            fadeProgressVisible(false)
                            when {
                                enableShowInvoice ->
                                    childFragmentManager.beginTransactionAndCommit(
                                            R.id.payment_container, ReceiptFragment.newInstance(receipt), false)
                                else -> {
                                    activity?.finish()
                                }
                            }
                        }
                        else -> onException(exception)
                    }
                }
    }

    /**
     * Any timer emission dismisses the sheet, whatever its value; this observer uses the fragment
     * itself as lifecycle owner.
     */
    private fun initTimer() {
        viewModel?.getTimerEvent()
                ?.observe(this, {
                    dismissAllowingStateLoss()
                })
    }

    /**
     * Shows the parsed local message, then chooses the outcome by type. OauthAccessDenied and
     * NOKTransaction only hide the progress and keep the sheet open. TransactionInvalidSession
     * dismisses the sheet, and every other type finishes the host activity.
     */
    private fun onException(throwable: Throwable) {
        SdkExceptionParser()
                .parse(throwable)
                .also { exception ->
                    Toast.makeText(context, exception.zalroDorLocalMessage, Toast.LENGTH_LONG).show()
                    when (exception.type) {
                        "OauthAccessDenied" -> fadeProgressVisible(false)
                        "NOKTransaction" -> {
                            fadeProgressVisible(false)
                        }
                        "TransactionInvalidSession" ->
                            dismissAllowingStateLoss()
                        else -> activity?.finish()
                    }
                }
    }

    /**
     * Whenever the sheet is destroyed, the host activity is finished too.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.finish()
    }

    /**
     * Results with null data are ignored. Otherwise the view model handles them and may toggle the
     * progress through the callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.also { safeData ->
            viewModel?.onActivityResult(requestCode, resultCode, safeData) { visible ->
                fadeProgressVisible(visible)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is deliberately not saved
    }

    override fun getForceDismiss(): Boolean {
        return true
    }
}
