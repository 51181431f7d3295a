package com.zalrodor.provider.core.view

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

internal fun Context.getIdentifierOfResource(id: String, resName: String): Int =
    this.resources.getIdentifier(id, resName, this.packageName)

/**
 * Type: Extension
 *
 * Format Long value to Currency format with suffix and prefix
 */
fun Long.toCurrency(suffix: String = "", prefix: String = ""): String {
    // The format rounds to whole units and groups digits using the default locale, e.g. 1234567
    // becomes "1,234,567".
    val formatted = String.format("%1\$,.0f", toDouble())
    // If either affix is given, both separating spaces are added. So only a suffix "X" yields "
    // 1,234 X" with a leading space.
    return if (suffix.isNotEmpty() || prefix.isNotEmpty())
        "$prefix $formatted $suffix"
    else formatted
}

/**
 * Load image to ImageView with given Url
 *
 * @param url is Image URI string address
 * @param isCircle for change shape of ImageView
 */
internal fun ImageView.load(url: String?, isCircle: Boolean = false) {
    Glide.with(this.context)
        .load(url)
        .apply {
            if (isCircle) apply(RequestOptions.circleCropTransform())
        }
        .into(this)
}

/**
 * Load image to ImageView with given drawable
 *
 * @param drawable is the image to show
 * @param isCircle for change shape of ImageView
 */
internal fun ImageView.load(drawable: Drawable, isCircle: Boolean = false) {
    Glide.with(this.context)
        .load(drawable)
        .apply {
            if (isCircle) apply(RequestOptions.circleCropTransform())
        }
        .into(this)
}


// Check is current device is Emulator or not
internal val Build.isEmulator: Boolean
    get() {
        // && binds tighter than ||, so the BRAND and DEVICE checks count only together.
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
    }


internal fun Context.readResource(fromResourcePath: Int): String {
    // use closes the reader even though the return happens inside the block.
    resources.openRawResource(fromResourcePath).bufferedReader().use {
        return it.readText()
    }
}

/**
 * Click listener with a gap between click
 *
 * @param rateLimitDuration default is set to 2
 * @param listener is succeed click action
 */
internal fun View.setOnRateLimitClickListener(
    rateLimitDuration: Int = 2,
    listener: OnClickRateLimitListener
) {
    listener.setRateLimit(rateLimitDuration)
    setOnClickListener(listener)
}

/**
 * The result is truncated, not rounded: 10 at density 2.75 gives 27.
 */
internal fun Int.toPixel(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
