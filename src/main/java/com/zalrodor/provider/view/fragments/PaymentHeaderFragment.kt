/*
 * Fills a payment header from the fragment arguments: authority code, merchant name, description,
 * amount and merchant images. onCreateView binds the views and then calls fillData, so the two
 * public invalidate methods may only be called after that, since they write to lateinit views.
 * Callers can later replace the amount with a discounted one or swap in a new authority code.
 */
package com.zalrodor.provider.view.fragments

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.zalrodor.provider.R
import com.zalrodor.provider.core.view.Font
import com.zalrodor.provider.core.view.toCurrency
import com.zalrodor.provider.view.customView.TwiceImageView
import com.zalrodor.toolbox.copyToClipboard
import com.zalrodor.toolbox.setFont
import com.zalrodor.toolbox.toHidden

class PaymentHeaderFragment : BaseFragment() {

    companion object {
        const val NAME = "PaymentHeaderFragment"
    }

    private lateinit var txtAuthority:TextView
    lateinit var txtName: TextView
    private lateinit var txtDescription: TextView
    private lateinit var txtMerchantName: TextView
    private lateinit var imgMerchant: TwiceImageView
    private lateinit var txtAmount: TextView
    private lateinit var txtDiscount: TextView

    override fun getLayout(container: ViewGroup?): Int = R.layout.fragment_payment_details
    override fun onCreateView(view: View) {
        txtAuthority= view.findViewById<TextView>(R.id.txt_authority)
        txtName = view.findViewById(R.id.txt_name)
        txtDescription = view.findViewById(R.id.txt_description)
        txtMerchantName = view.findViewById(R.id.txt_name_of_merchant)
        imgMerchant = view.findViewById(R.id.img_merchant)
        txtAmount = view.findViewById(R.id.txt_amount)
        txtDiscount = view.findViewById(R.id.txt_discount)
        fillData()
    }

    /**
     * With a discount, the original amount is shown struck through without the unit, and the
     * difference is shown with it; for example, 50000 minus 10000 shows 50000 crossed out and
     * 40000. A null discount hides the discount label and restores the full amount. A missing
     * EXTRA_AMOUNT reads as 0 from the Bundle.
     */
    fun invalidateAmountWithDiscount(discountAmount:Long?) {
        val oldAmount = arguments?.getLong("EXTRA_AMOUNT")
        val unit = getString(R.string.zp_sdk_toman)

        if (discountAmount == null) {
            txtDiscount.toHidden(true)
            txtAmount.text = arguments?.getLong("EXTRA_AMOUNT")?.toCurrency(unit)
        } else {
            var amount = oldAmount?.minus(discountAmount)
            txtDiscount.text = oldAmount?.toCurrency()
            txtDiscount.paintFlags = txtDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            txtDiscount.toHidden(false)
            txtAmount.text = amount?.toCurrency(unit)
        }

    }

    fun invalidateAuthority(authority: String?) {
        // Without an authority, the SKU id is shown instead and no copy listener is attached.
        if (authority != null) {
            // Every 'A' is removed and leading zeros are trimmed, so "A000012345" becomes
            // "#12345".
            var text= String.format("#%s",authority.replace("A","").trimStart('0'))
            txtAuthority.text = text
            txtAuthority.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // The '#' prefix is dropped so only the code reaches the clipboard.
                    val clip =txtAuthority.text.toString().replace("#","")
                    clip.copyToClipboard(view.context)
                    Toast.makeText(view.context,getText(R.string.zp_sdk_authority_clipboard),Toast.LENGTH_SHORT).show()
                }
            })
        } else txtAuthority.text = arguments?.getString("EXTRA_SKU_ID")
    }

    private fun fillData() {
        invalidateAuthority(arguments?.getString("EXTRA_AUTHORITY"))
        txtMerchantName.text = arguments?.getString("EXTRA_MERCHANT_NAME")
        txtDescription.text = arguments?.getString("EXTRA_DESCRIPTION")
        txtAmount.text = arguments?.getLong("EXTRA_AMOUNT")?.toCurrency(getString(R.string.zp_sdk_toman))

        // The host app's own icon, looked up by its package name, fills the second image.
        val launcher = requireContext().packageManager.getApplicationIcon(requireContext().packageName)
        // Only the scheme is prepended to the stored avatar value; if the argument is absent, the
        // string becomes "https:null".
        val url = "https:"+arguments?.getString("EXTRA_MERCHANT_AVATAR")
        imgMerchant.load(url,launcher)
        txtAuthority.setFont(Font.Bold)
        txtName.setFont(Font.Bold)
    }
}
