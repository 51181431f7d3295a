/*
 * Collects a coupon code for one SKU and checks it through the view model when the continue button
 * is pressed. The button shows progress while the check runs. A valid coupon is toasted, handed to
 * the caller's observer, and the sheet is dismissed. Any failure shows a failure toast and clears
 * the input so another code can be entered.
 */
package com.zalrodor.provider.view.bottomSheets

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.billing.sku.SkuCoupon
import com.zalrodor.provider.R
import com.zalrodor.provider.core.view.ButtonProgress
import com.zalrodor.provider.viewModel.CouponBottomSheetViewModel

class SkuCouponBottomSheet : BaseBottomSheet() {
    companion object {
        const val EXTRA_SKU_ID = "EXTRA_SKU_ID"
    }

    /**
     * Set by the caller to receive the validated coupon. If it is null, a valid coupon is not
     * delivered, but the sheet still dismisses.
     */
    var observer: Observer<SkuCoupon>? = null

    private var viewModel: CouponBottomSheetViewModel? = null
    override fun getLayout(viewGroup: ViewGroup?) = R.layout.bottomsheet_sku_coupon

    override fun onCreateView(view: View) {
        viewModel = ViewModelProvider(this).get(CouponBottomSheetViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing EXTRA_SKU_ID becomes an empty product id, which is still sent with the coupon.
        val productId = arguments?.getString(EXTRA_SKU_ID).orEmpty()
        requireView().findViewById<ButtonProgress>(R.id.btn_continue)
                .setOnClickListener {
                    validateCoupon(productId, requireView().findViewById<AppCompatEditText>(R.id.edt_coupon).text.toString())
                }
    }

    private fun validateCoupon(productId: String, coupon: String) {
        // An empty code makes the click do nothing and shows no progress. The text is not trimmed,
        // so a single space still goes to validation.
        when (coupon.isEmpty()) {
            true -> return
            else -> {
                requireView().findViewById<ButtonProgress>(R.id.btn_continue)
                        .setProgressVisibility(true)

                // Each non-empty click starts a new validation and observes its result, switching
                // the button progress off when that result arrives.
                viewModel?.validate(productId, coupon)
                        ?.observe(this
                                , { result ->
                            requireView().findViewById<ButtonProgress>(R.id.btn_continue)
                                    .setProgressVisibility(false)

                            // Every failed Result is handled alike, whatever the cause: only a
                            // non-null coupon counts as success.
                            when (val skuCoupon = result.getOrNull()) {
                                null -> {
                                    Toast.makeText(
                                            requireContext(),
                                            getString(R.string.zp_sdk_coupon_failure),
                                            Toast.LENGTH_SHORT
                                    ).show()
                                    requireView()
                                            .findViewById<AppCompatEditText>(R.id.edt_coupon).text?.clear()
                                }
                                else -> {
                                    Toast.makeText(
                                            requireContext(),
                                            getString(R.string.zp_sdk_coupon_success),
                                            Toast.LENGTH_SHORT
                                    ).show()
                                    observer?.onChanged(skuCoupon)
                                    dismissAllowingStateLoss()
                                }
                            }
                        })
            }
        }
    }
}
