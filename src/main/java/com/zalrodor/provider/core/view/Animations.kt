package com.zalrodor.provider.core.view

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Fades the view in. With startAnimation (a form fading while its request runs) or fadeOut it
 * fades out instead, and stays faded until the next fade in.
 */
fun View.fadeAnimation(startAnimation: Boolean = false, fadeOut: Boolean = false) {
    // Fading out wins if either flag is set.
    val out = startAnimation || fadeOut
    this.startAnimation(AlphaAnimation(if (out) 1f else 0f, if (out) 0f else 1f).apply {
        duration = 300
        // Keeps the final alpha after the animation ends. The view's alpha property itself does
        // not change.
        fillAfter = true
    })
}
