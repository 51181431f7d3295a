/*
 * Collects buyer details for one SKU, asks the view model for a purchase authority and hands it
 * back as a result intent. onCreateView reads the SKU from the arguments and gets the view model.
 * onViewCreated then uses the SKU's field rules to hide each input or to tag it with its status
 * and hint, and wires the two click handlers. processSku validates the inputs by those tags before
 * calling the view model. The coupon sheet stores the chosen coupon in skuCoupon, which processSku
 * later sends as the coupon code.
 */
package com.zalrodor.provider.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.billing.purchase.AuthorityPurchase
import com.zalrodor.billing.sku.SkuCoupon
import com.zalrodor.provider.R
import com.zalrodor.provider.core.model.toDeserialize
import com.zalrodor.provider.model.response.SkuInfo
import com.zalrodor.provider.model.response.getCaption
import com.zalrodor.provider.view.bottomSheets.SkuCouponBottomSheet
import com.zalrodor.provider.viewModel.SkuDetailsFragmentViewModel
import com.zalrodor.toolbox.SdkExceptionParser
import com.zalrodor.toolbox.toHidden

class SkuDetailsFragment : BaseFragment() {


    private var viewModel: SkuDetailsFragmentViewModel? = null
    private var skuCoupon: SkuCoupon? = null
    /**
     * Set in onCreateView. If it is null, onViewCreated skips all field setup and processSku sends
     * skuId "0".
     */
    private var skuInfo: SkuInfo? = null
    /**
     * Each of these getters runs findViewById through requireView on every access. They may only
     * be used while the view exists, because requireView throws otherwise.
     */
    private val edt_name get() = requireView().findViewById<AppCompatEditText>(R.id.edt_name)
    private val edt_mobile get() = requireView().findViewById<AppCompatEditText>(R.id.edt_mobile)
    private val edt_email get() = requireView().findViewById<AppCompatEditText>(R.id.edt_email)
    private val edt_description get() = requireView().findViewById<AppCompatEditText>(R.id.edt_description)
    private val btn_continue get() = requireView().findViewById<View>(R.id.btn_continue)
    private val coupon_layout get() = requireView().findViewById<View>(R.id.coupon_layout)

    override fun onCreateView(view: View) {
        skuInfo = arguments?.getString("EXTRA_SERIALIZED_OBJECT")?.let {
            it.toDeserialize(SkuInfo::class.java)
        }
        viewModel = ViewModelProvider(this).get(SkuDetailsFragmentViewModel::class.java)
    }

    private fun processSku() {
        // The fields are checked in a fixed order: name, mobile, email, description. Only the
        // first failure shows a toast. For example, if the name is filled but a required mobile is
        // empty, only the mobile message appears and no request is sent.
        if (edt_name.isEmptyAndRequireStatus()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.zp_sdk_sku_payment_provider_name_require_err),
                Toast.LENGTH_SHORT
            ).show()
            return
        } else if (edt_mobile.isEmptyAndRequireStatus()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.zp_sdk_sku_payment_provider_mobile_require_err),
                Toast.LENGTH_SHORT
            ).show()
            return
        } else if (edt_email.isEmptyAndRequireStatus()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.zp_sdk_sku_payment_provider_email_require_err),
                Toast.LENGTH_SHORT
            ).show()
            return
        } else if (edt_description.isEmptyAndRequireStatus()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.zp_sdk_sku_payment_provider_desc_err),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Progress is shown before the request. It is hidden again only on failure, so a failed
        // attempt leaves the form usable for a retry.
        fadeProgressVisible(true)
        hideSoftKeyboard()
        viewModel?.getAuthority(
            skuId = skuInfo?.skuId ?: "0",
            name = edt_name.text.toString(),
            mobile = edt_mobile.text.toString(),
            email = edt_email.text.toString(),
            description = edt_description.text.toString(),
            couponCode = skuCoupon?.code
        )?.observe(viewLifecycleOwner, Observer<Result<String>> {
            val exception = it.exceptionOrNull()
            // On success the returned string is wrapped in an AuthorityPurchase and put under
            // EXTRA_PURCHASE_REQUEST. It is passed to setResult under
            // ACTION_SKU_AUTHORITY_RETRIEVED, and the progress is left visible.
            if (exception == null) {
                Intent(ACTION_SKU_AUTHORITY_RETRIEVED).apply {
                    val authorityPurchase = AuthorityPurchase(it.getOrThrow())
                    putExtra("EXTRA_PURCHASE_REQUEST", authorityPurchase)
                    setResult(
                        this@SkuDetailsFragment,
                        this
                    )
                }
            } else {
                // The parser turns the failure into its localized message, which is shown as a
                // long toast.
                Toast.makeText(
                    context,
                    SdkExceptionParser().parse(
                        exception
                    ).zalroDorLocalMessage,
                    Toast.LENGTH_LONG
                ).show()
                fadeProgressVisible(false)
            }
        })
    }

    override fun getLayout(viewGroup: ViewGroup?): Int =
        R.layout.fragment_sku_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there are no field rules, no input gets a tag, so none of them can block
        // processSku.
        skuInfo?.requireField?.let {
            edt_name.presentEditTextAsRequireField(it.name)
            edt_email.presentEditTextAsRequireField(it.email)
            edt_mobile.presentEditTextAsRequireField(it.mobile)
            edt_description.presentEditTextAsRequireField(it.description)
        }
        btn_continue.setOnClickListener {
            processSku()
        }
        coupon_layout.setOnClickListener {
            //Show coupon
            showCouponBottomSheet()
        }
    }

    private fun showCouponBottomSheet() {
        // The bottom sheet receives the SKU id (null when no SKU was loaded) so it can work with
        // coupons for this SKU.
        val bundle = Bundle().apply {
            putString("EXTRA_SKU_ID", skuInfo?.skuId)
        }
        SkuCouponBottomSheet().apply {
            arguments = bundle
            show(this@SkuDetailsFragment.childFragmentManager)
            // The callback passes the coupon's discount, or null, to the PaymentHeaderFragment
            // that the parent fragment manager finds by tag. It then stores the coupon for
            // processSku and hides the coupon entry, whatever value arrived.
            observer = Observer { coupon: SkuCoupon? ->
                //update amount sku
                this@SkuDetailsFragment.fragmentManager?.findFragmentByTag("PaymentHeaderFragment")
                    ?.let { paymentHeaderFragment ->
                        with(paymentHeaderFragment as PaymentHeaderFragment) {
                            invalidateAmountWithDiscount(coupon?.discount)
                        }
                    }
                this@SkuDetailsFragment.skuCoupon = coupon
                //Update view
                this@SkuDetailsFragment.coupon_layout.toHidden(true)
            }
        }
    }


    /**
     * Does nothing when the view is gone or the input service is not an InputMethodManager. The
     * keyboard is dismissed using the fragment view's window token.
     */
    private fun hideSoftKeyboard() {
        view?.apply {
            (activity?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager)?.hideSoftInputFromWindow(
                this.windowToken,
                0
            )
        }
    }

    /**
     * A null field leaves the input untouched and untagged. A hidden status hides the input. Any
     * other status becomes the tag read by isEmptyAndRequireStatus, and the hint becomes the
     * placeholder followed by the status caption in parentheses.
     */
    private fun AppCompatEditText.presentEditTextAsRequireField(requireField: SkuInfo.Field?) {
        requireField?.apply {
            if (status == SkuInfo.Status.hidden)
                this@presentEditTextAsRequireField.toHidden(true)
            else {
                this@presentEditTextAsRequireField.tag = status
                this@presentEditTextAsRequireField.hint =
                    "${this.placeholder} (${
                        getCaption(
                            status
                        )
                    })"
            }
        }
    }

    /**
     * Only a required tag together with empty text fails. Whitespace-only text counts as filled,
     * because isEmpty does not trim.
     */
    private fun EditText.isEmptyAndRequireStatus(): Boolean = tag == SkuInfo.Status.required
            && text.isEmpty()


    companion object {
        // The result action that tells whoever receives setResult that an authority was retrieved.
        const val ACTION_SKU_AUTHORITY_RETRIEVED = "ACTION_SKU_AUTHORITY_RETRIEVED"
    }
}
