package com.zalrodor.provider.core.view

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * A click listener that takes at most one click per rate limit (in seconds, set by
 * setOnRateLimitClickListener); the clicks in between are dropped.
 */
interface OnClickRateLimitListener : View.OnClickListener {

    fun onClick(v: View, rate: Int)

    /**
     * Without a rate set, the limit is 0 and every click passes.
     */
    fun setRateLimit(rate: Int) {
        RateLimits.rates[this] = rate
    }

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val rate = RateLimits.rates[this] ?: 0
        val last = RateLimits.lastClicks[this]
        // For example, with rate 2, clicks within 2000 ms of the last accepted one are dropped.
        if (last != null && now - last < rate * 1000L) return
        // Only accepted clicks restart the window.
        RateLimits.lastClicks[this] = now
        onClick(v, rate)
    }
}

/**
 * Weak keys drop a listener's entries once the listener is collected.
 */
private object RateLimits {
    val rates = WeakHashMap<OnClickRateLimitListener, Int>()
    val lastClicks = WeakHashMap<OnClickRateLimitListener, Long>()
}
