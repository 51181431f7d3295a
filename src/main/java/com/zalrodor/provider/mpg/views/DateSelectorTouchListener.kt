package com.zalrodor.provider.mpg.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps the bottom sheet from taking the date wheels' vertical drags. */
internal class DateSelectorTouchListener private constructor() : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Asks on every event, since a parent may take the gesture at any move.
        v.parent?.requestDisallowInterceptTouchEvent(true)
        // False lets the wheel still handle the touch itself.
        return false
    }

    companion object {
        /**
         * One shared instance serves every wheel, since the listener holds no state.
         */
        val instance = DateSelectorTouchListener()
    }
}
