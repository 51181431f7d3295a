// Stand-in for the Toastic toast library (com.yagmurerdogan:toasticlib), which is not served here.
package com.yagmurerdogan.toasticlib

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat

/** Builds a toast showing an icon and the message; [type] picks the icon when no [customIcon] is given. */
object Toastic {
    fun toastic(
        context: Context,
        message: String,
        duration: Int,
        type: Int,
        isIconAnimated: Boolean = false,
        customIcon: Int? = null,
        font: Int? = null,
        customBackground: Int? = null,
    ): Toast {
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val icon = ImageView(context).apply {
            setImageResource(customIcon ?: when (type) {
                1 -> android.R.drawable.checkbox_on_background
                3 -> android.R.drawable.ic_delete
                4 -> android.R.drawable.ic_dialog_info
                else -> android.R.drawable.ic_dialog_alert
            })
            if (isIconAnimated) animate().rotationBy(360f).setDuration(600).start()
        }
        val text = TextView(context).apply {
            text = message
            setTextColor(Color.WHITE)
            setPadding(pad, 0, pad, 0)
            font?.let { typeface = ResourcesCompat.getFont(context, it) }
        }
        val view = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            if (customBackground != null) setBackgroundResource(customBackground) else setBackgroundColor(Color.DKGRAY)
            addView(icon)
            addView(text)
        }
        @Suppress("DEPRECATION")
        return Toast(context).apply {
            this.duration = duration
            this.view = view
        }
    }
}
