// Stand-in for zhpan's slider indicator (com.github.zhpanvip:viewpagerindicator), which is not
// served here.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * One slider per page of a ViewPager2, the current one in the checked colour. Styles: 0 circle,
 * 2 dash, 4 round rect; slide modes: 0 normal (jumps), 3 worm (stretches to the next page), any
 * other follows the scroll smoothly.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val sliderWidth = 8 * resources.displayMetrics.density
    private var normalColor = Color.parseColor("#8C6C6D72")
    private var checkedColor = Color.parseColor("#8C18171C")
    private var style = 0
    private var slideMode = 0
    private var viewPager: ViewPager2? = null
    private var pageSize = 0
    private var position = 0
    private var offset = 0f

    private val sliderHeight get() = if (style == 0) sliderWidth else sliderWidth / 2

    fun setSliderColor(normalColor: Int, selectedColor: Int) {
        this.normalColor = normalColor
        checkedColor = selectedColor
    }

    fun setIndicatorStyle(style: Int) {
        this.style = style
    }

    fun setSlideMode(slideMode: Int) {
        this.slideMode = slideMode
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (slideMode == 0) return
                this@IndicatorView.position = position
                offset = positionOffset
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                if (slideMode != 0) return
                this@IndicatorView.position = position
                invalidate()
            }
        })
        notifyDataChanged()
    }

    /** Reads the page count and current page again from the view pager. */
    fun notifyDataChanged() {
        pageSize = viewPager?.adapter?.itemCount ?: 0
        position = viewPager?.currentItem ?: 0
        offset = 0f
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize == 0) 0f else (pageSize * 2 - 1) * sliderWidth
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(sliderHeight.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (pageSize == 0) return
        val step = sliderWidth * 2
        for (i in 0 until pageSize) draw(canvas, i * step, i * step + sliderWidth, normalColor)
        val start = position * step
        // Slide modes other than 0 and 3, including the library's scale (4) and colour (5) modes,
        // simply move the checked slider with the scroll in this stub, whereas the library scales
        // or recolours the sliders in those modes.
        when (slideMode) {
            0 -> draw(canvas, start, start + sliderWidth, checkedColor)
            3 -> if (offset < 0.5f) draw(canvas, start, start + sliderWidth + offset * 2 * step, checkedColor)
            else draw(canvas, start + (offset - 0.5f) * 2 * step, start + step + sliderWidth, checkedColor)
            else -> draw(canvas, start + offset * step, start + offset * step + sliderWidth, checkedColor)
        }
    }

    private fun draw(canvas: Canvas, left: Float, right: Float, color: Int) {
        paint.color = color
        val top = paddingTop + (height - paddingTop - paddingBottom - sliderHeight) / 2
        val rect = RectF(paddingLeft + left, top, paddingLeft + right, top + sliderHeight)
        val radius = if (style == 2) 0f else sliderHeight / 2
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
