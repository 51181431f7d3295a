package com.zalrodor.provider.view.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.zalrodor.provider.R
import com.zalrodor.provider.view.bottomSheets.BaseBottomSheet

/**
 * Base of a payment method's fragment: a header (the method's icon and title) above the layout
 * from getLayout.
 */
abstract class BasePaymentProviderFragment : Fragment() {

    /**
     * Gets provider_container, the view the layout goes into, and returns the layout's resource
     * id.
     */
    abstract fun getLayout(viewGroup: ViewGroup): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_provider, container, false).also {
            val content = it.findViewById<ViewGroup>(R.id.provider_container)
            // The layout is attached to content at once; the sheet's root is what onCreateView
            // returns.
            inflater.inflate(getLayout(content), content, true)
        }

    /**
     * Null before onCreateView and after the view is destroyed; each call looks the views up anew.
     */
    fun getHeaderView(): HeaderView? = view?.let { HeaderView(it) }

    /** The progress overlay is the sheet's that holds this fragment. */
    fun fadeProgressVisible(visible: Boolean) {
        (parentFragment as? BaseBottomSheet)?.fadeProgressVisible(visible)
    }

    /**
     * Both views must be in the given view; a missing one throws when this is built.
     */
    class HeaderView(view: View) {
        val img: AppCompatImageView = view.findViewById(R.id.img_provider)
        private val txtTitle: TextView = view.findViewById(R.id.txt_provider_title)

        fun setTitle(title: String?) {
            txtTitle.text = title
        }
    }
}
