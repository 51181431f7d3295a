/*
 * A button that, while work runs, is disabled and shows a spinning indicator beside its label;
 * startProgress and stopProgress switch between the two states.
 */
package com.zalrodor.provider.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/** A button that shows a spinning indicator beside its label, and takes no clicks, while work runs. */
class ButtonProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    /**
     * Built lazily once, so the indicator keeps the text color the button had when it was first
     * shown.
     */
    private val progress by lazy {
        IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null).apply {
            indicatorSize = 20.toPixel()
            trackThickness = 2.toPixel()
            indicatorColors = intArrayOf(currentTextColor)
        })
    }

    fun setProgressVisibility(visible: Boolean) {
        isEnabled = !visible
        // The icon sits at the text's start, so the spinner appears beside the label.
        iconGravity = ICON_GRAVITY_TEXT_START
        icon = if (visible) progress else null
    }

    fun startProgress() = setProgressVisibility(true)

    fun stopProgress() = setProgressVisibility(false)
}
