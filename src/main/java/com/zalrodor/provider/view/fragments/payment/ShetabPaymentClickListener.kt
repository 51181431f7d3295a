package com.zalrodor.provider.view.fragments.payment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zalrodor.provider.core.view.ButtonProgress
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.provider.viewModel.ShetabPaymentViewModel
import com.zalrodor.toolbox.SdkExceptionParser

/**
 * Pay by card: asks the server for the card gateway's link of the provider's authority and opens
 * it from the activity, so the gateway's result comes back through LauncherActivity to the sheet.
 */
internal class ShetabPaymentClickListener(
    private val fragment: Fragment,
    private val provider: AuthorityInfo.PaymentProvider?,
    private val viewModel: ShetabPaymentViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only for a ButtonProgress; any other view throws here.
        val button = v as ButtonProgress
        button.setProgressVisibility(true)
        // Observed on the view's lifecycle, so an answer after the view is gone is dropped. A null
        // provider sends an empty authority.
        viewModel.payViaCard(provider?.authority.orEmpty()).observe(fragment.viewLifecycleOwner) { result ->
            button.setProgressVisibility(false)
            result.onSuccess { uri ->
                val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(fragment.requireContext().packageName)
                // Started from the activity, not the fragment, so the result reaches the activity
                // with request code 1 unchanged.
                @Suppress("DEPRECATION")
                fragment.requireActivity().startActivityForResult(intent, REQUEST_CODE_GATEWAY)
            }.onFailure {
                // Any failure, from the network or a reply without a url, ends here.
                Toast.makeText(fragment.requireContext(), SdkExceptionParser().parse(it).zalroDorLocalMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    private companion object {
        const val REQUEST_CODE_GATEWAY = 1
    }
}
