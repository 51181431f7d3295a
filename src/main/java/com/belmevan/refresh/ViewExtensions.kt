/*
 * Hit-tests window coordinates against a view's window-relative bounds; both edges are inclusive,
 * so x equal to left plus width counts.
 */
package com.belmevan.refresh

import android.view.View

val View.windowCoordinates: Pair<Int, Int>
    get() {
        val location = IntArray(2)
        getLocationInWindow(location)
        return (location[0] to location[1])
    }

fun View.hasPoint(x: Int, y: Int) : Boolean =
    with(this.windowCoordinates) {
        (x in first..(first + this@hasPoint.width) && y in second..(second + this@hasPoint.height))
    }
