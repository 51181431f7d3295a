package com.zalrodor.provider.view.bottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrodor.provider.R
import com.zalrodor.provider.core.ZalroDorCoreProvider
import com.zalrodor.provider.core.view.fadeAnimation
import com.zalrodor.toolbox.toHidden
import java.lang.ref.WeakReference

/**
 * Base of the SDK's bottom sheets: the layout from getLayout is inflated and, once it is the
 * sheet's view, handed to onCreateView(view). A view with the id progress in it is the overlay fadeProgressVisible shows.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    abstract fun getLayout(viewGroup: ViewGroup?): Int

    abstract fun onCreateView(view: View)

    /** True lets a touch outside the sheet dismiss it. */
    open fun getForceDismiss(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context, so the reference never points at an activity.
        ZalroDorCoreProvider.weakReference = WeakReference(context.applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayout(container), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateView(view)
    }

    override fun onStart() {
        super.onStart()
        // Outside touches dismiss the sheet only when getForceDismiss is true; the default is
        // false.
        dialog?.setCanceledOnTouchOutside(getForceDismiss())
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun fadeProgressVisible(visible: Boolean) {
        // Nothing happens when the view is gone or has no progress view.
        view?.findViewById<View>(R.id.progress)?.run {
            toHidden(!visible)
            // Only showing fades. Hiding takes effect at once.
            if (visible) fadeAnimation()
        }
    }

    /**
     * The tag is the class's simple name.
     */
    fun show(manager: FragmentManager) = show(manager, this::class.java.simpleName)
}
