/*
 * Shows two images, a merchant logo and a launcher icon, from one inflated layout, and lets
 * callers fill them from URLs or a drawable and tint the logo. The child layout is attached in
 * onFinishInflate, so the load and color methods only take effect after XML inflation has
 * finished.
 */
package com.zalrodor.provider.view.customView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.zalrodor.provider.R
import com.zalrodor.provider.core.view.load

class TwiceImageView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private var imgMerchantLogo: ImageView? = null
    private var imgLauncher: ImageView? = null
    /**
     * This only runs when the view comes from XML; if the view is built in code, both image fields
     * stay null and every load and color call does nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = inflate(context,R.layout.logo_view,null)
        imgMerchantLogo = view.findViewById(R.id.img_merchant)
        imgLauncher = view.findViewById(R.id.img_launcher)
        addView(view)
    }

    fun load(originUrlImage:String, sideUrlImage:String? = null) {
        imgMerchantLogo?.load(originUrlImage)
        if (sideUrlImage != null)
            imgLauncher?.load(sideUrlImage)
    }

    /**
     * Here the URL goes to the launcher image and the drawable goes to the merchant-logo image,
     * the reverse of the String overload.
     */
    fun load(originUrlImage:String, sideUrlImage:Drawable) {
        imgLauncher?.load(originUrlImage)
        imgMerchantLogo?.load(sideUrlImage)
    }

    fun setColor(color:Int?) {
        imgMerchantLogo?.setColorFilter(color ?: Color.RED)
    }
}
