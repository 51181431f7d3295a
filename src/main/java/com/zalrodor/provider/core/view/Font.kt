package com.zalrodor.provider.core.view

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.zalrodor.provider.R

/** The SDK's typefaces, as font resources. OCRA is the one for card numbers. */
enum class Font(val res: Int) {
    Bold(R.font.zp_sdk_bold),
    Light(R.font.zp_sdk_light),
    OCRA(R.font.zp_sdk_ocra)
}

/**
 * Loads the font resource again on each call.
 */
fun Font.toTypeface(context: Context): Typeface? = ResourcesCompat.getFont(context, res)
