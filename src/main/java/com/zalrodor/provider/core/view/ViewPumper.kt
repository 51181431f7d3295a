package com.zalrodor.provider.core.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Sets one font on every text view of a view tree. */
object ViewPumper {
    /**
     * Views that are neither text views nor groups are left as they are; buttons and edit texts
     * are text views.
     */
    fun pump(view: View, font: Font) {
        when (view) {
            is TextView -> view.typeface = font.toTypeface(view.context)
            is ViewGroup -> for (i in 0 until view.childCount) pump(view.getChildAt(i), font)
        }
    }
}
