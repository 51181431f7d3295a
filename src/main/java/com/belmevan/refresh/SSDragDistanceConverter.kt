package com.belmevan.refresh

import kotlin.math.pow

/**
 * A class that defines the distance to drag the head view in response to each touch event.
 * Making a distance smaller than the drag makes the effect of dragging.
 * Every distance is measured in pixels.
 */
class SSDragDistanceConverter {

    /**
     * Get the distance to drag the head based on the distance scrolled by the finger
     *
     * @param scrollDistance    distance scrolled by the finger, >=0
     * @param refreshDistance   the sliding distance required when the disabled refresh is slidden to the optimal refresh state (that is, headHeight+reserveHeight), >0
     * @return real refresh distance
     */
    fun convert(scrollDistance: Float, refreshDistance: Float): Float {
        // Range [0, 1]
        val originalDragPercent = Math.min(1f, Math.abs(scrollDistance / refreshDistance))
        // This is negative until the finger passes refreshDistance, so up to that point the head
        // tracks the finger one to one.
        val extraOS = Math.abs(scrollDistance) - refreshDistance
        val slingshotDist: Float = refreshDistance
        // The overshoot is capped at 2x refreshDistance, so beyond a scroll of 3x the head stops
        // at 2x refreshDistance.
        val tensionSlingshotPercent = Math.max(
            0f,
            Math.min(extraOS, slingshotDist * 2) / slingshotDist
        )
        val tensionPercent = (tensionSlingshotPercent / 4).toDouble()
            .let { it - it.pow(2.0) }.toFloat() * 2
        val extraMove = tensionPercent * slingshotDist * 2
        // The result is truncated to whole pixels. For example, with refresh 100 and scroll 300,
        // tension 0.5 gives 100 + 100 = 200.
        val targetDistance: Int = (slingshotDist * originalDragPercent + extraMove).toInt()
        return targetDistance.toFloat()
    }
}
