/*
 * Lets the user drag the content child down from the top to start a refresh, with a Lottie view
 * just above the content. Touches are taken from the content only when nothing under the finger
 * can still scroll up. While dragging, the converted pull distance becomes offset, and moveTo
 * applies offset to both views. Releasing at or past refreshDistance calls setRefreshing(true,
 * true), which settles at refreshDistance, plays the animation and calls the listener; otherwise
 * offset animates back to zero.
 */
package com.belmevan.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable

/**
 * Wraps one content child: dragging it down from the top shows the refresh animation above it, and
 * releasing past the refresh distance starts refreshing and calls the listener.
 */
class SSPullToRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    enum class RepeatMode(val value: Int) { REPEAT(LottieDrawable.RESTART) }
    enum class RepeatCount(val value: Int) { INFINITE(LottieDrawable.INFINITE) }

    /**
     * 56dp in pixels (168 at density 3), used both as the refresh view's side and as the refresh
     * distance, so a full pull exposes exactly the refresh view.
     */
    private val refreshSize = (56 * resources.displayMetrics.density).toInt()
    private val refreshDistance = refreshSize.toFloat()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val converter = SSDragDistanceConverter()
    private val refreshView: SSLottieAnimationView = object : SSLottieAnimationView(context) {
        override fun pullProgress(pullDistance: Float, progress: Float) {
            // Skipped while the animation plays; the clamp holds an overscroll (progress 1.4) on
            // the last frame.
            if (!isAnimating) this.progress = progress.coerceIn(0f, 1f)
        }
        override fun refreshing() = playAnimation()
        override fun reset() {
            cancelAnimation()
            progress = 0f
        }
    }
    private var listener: (() -> Unit)? = null
    private var refreshing = false
    private var dragging = false
    private var downY = 0f
    /**
     * The content's current translation in pixels: 0 at rest, refreshDistance while refreshing.
     */
    private var offset = 0f
    private var animator: ValueAnimator? = null

    init {
        addView(refreshView, LayoutParams(refreshSize, refreshSize))
    }

    /**
     * The first child that is not refreshView; with none, measuring, layout and translation skip
     * it and canPull is false.
     */
    private val target: View? get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== refreshView }

    fun setOnRefreshListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setRepeatMode(mode: RepeatMode) {
        refreshView.repeatMode = mode.value
    }

    fun setRepeatCount(count: RepeatCount) {
        refreshView.repeatCount = count.value
    }

    /** Loads the animation from the assets file [fileName]. */
    fun setLottieAnimation(fileName: String) = refreshView.setAnimation(fileName)

    fun setRefreshing(refreshing: Boolean) = setRefreshing(refreshing, false)

    private fun setRefreshing(refreshing: Boolean, notify: Boolean) {
        // A repeated state returns here, so the animation never restarts and the listener is not
        // called twice.
        if (this.refreshing == refreshing) return
        this.refreshing = refreshing
        if (refreshing) {
            animateTo(refreshDistance)
            refreshView.refreshing()
            // Only a user release passes notify, so the public setRefreshing(true) never calls the
            // listener.
            if (notify) listener?.invoke()
        } else animateTo(0f)
    }

    private fun animateTo(to: Float) {
        // Cancelling first keeps two animators from writing offset at once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(offset, to).setDuration(250).apply {
            addUpdateListener { moveTo(it.animatedValue as Float) }
            start()
        }
        if (to == 0f) refreshView.reset()
    }

    private fun moveTo(y: Float) {
        offset = y
        target?.translationY = y
        // refreshView is laid out at paddingTop, so subtracting refreshSize keeps its bottom on
        // the content's top; at offset 0 it sits fully above.
        refreshView.translationY = y - refreshSize
        // Not sent while refreshing, so settling does not overwrite the playing animation's frame.
        if (!refreshing) refreshView.pullProgress(y, y / refreshDistance)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        target?.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        )
        val size = MeasureSpec.makeMeasureSpec(refreshSize, MeasureSpec.EXACTLY)
        refreshView.measure(size, size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        target?.let { it.layout(paddingLeft, paddingTop, paddingLeft + it.measuredWidth, paddingTop + it.measuredHeight) }
        val left = (width - refreshSize) / 2
        refreshView.layout(left, paddingTop, left + refreshSize, paddingTop + refreshSize)
        // Reapplies offset to whatever child target now returns.
        moveTo(offset)
    }

    /** True when a view under the window point x, y can still scroll up, so the pull belongs to it. */
    private fun View.canScrollUpAt(x: Int, y: Int): Boolean =
        canScrollVertically(-1) || this is ViewGroup && (0 until childCount).map { getChildAt(it) }
            .any { it.visibility == VISIBLE && it.hasPoint(x, y) && it.canScrollUpAt(x, y) }

    private fun canPull(ev: MotionEvent): Boolean {
        val (x, y) = windowCoordinates
        // A null target makes the comparison false, so there is no pull without content.
        return isEnabled && !refreshing && target?.canScrollUpAt(x + ev.x.toInt(), y + ev.y.toInt()) == false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                downY = ev.y
            }
            // Dragging starts only past the touch slop, and downY moves by it so the content does
            // not jump: slop 24, down at 100, finger at 130 gives a pull of 6.
            MotionEvent.ACTION_MOVE -> if (!dragging && ev.y - downY > touchSlop && canPull(ev)) {
                dragging = true
                downY += touchSlop
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                // Reached only when no child took the down, so the gesture is claimed only if a
                // pull is possible.
                return canPull(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) onInterceptTouchEvent(ev)
                // An upward drag clamps to 0 before conversion.
                if (dragging) moveTo(converter.convert(maxOf(0f, ev.y - downY), refreshDistance))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // The threshold is tested on the converted offset, not the finger's distance.
                    if (offset >= refreshDistance) setRefreshing(true, true) else animateTo(0f)
                }
            }
        }
        return true
    }
}
