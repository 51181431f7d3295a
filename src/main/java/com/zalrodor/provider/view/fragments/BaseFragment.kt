package com.zalrodor.provider.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrodor.provider.view.bottomSheets.BaseBottomSheet

/**
 * Base of the fragments shown inside the payment sheet: the layout from getLayout is inflated and,
 * once it is the fragment's view, handed to onCreateView(view).
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayout(container: ViewGroup?): Int

    abstract fun onCreateView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayout(container), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateView(view)
    }

    /** The progress overlay is the sheet's that holds this fragment. */
    fun fadeProgressVisible(visible: Boolean) {
        (parentFragment as? BaseBottomSheet)?.fadeProgressVisible(visible)
    }
}
