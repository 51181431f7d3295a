package com.zalrodor.provider.view.adapters

import android.view.View

/** Hears a click on a list row. */
interface OnClickItemListener<T> {
    /**
     * position is the row's position when it was bound.
     */
    fun onClick(item: T, v: View, position: Int)
}
