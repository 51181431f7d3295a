/*
 * Extension helpers for Android contexts and views: dp conversion, reading the installed version
 * and mapping it to a release type, grid column choice by screen width, Glide image loading, link
 * and gradient text styling, visibility, tinting and styled toasts. The functions are independent,
 * except that getReleaseType builds on getVersionName and setDynamicSpan builds on isTablet. Most
 * resolve resource ids through the view's or the given Context.
 */
package net.melvania.melvania.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yagmurerdogan.toasticlib.Toastic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import net.melvania.melvania.R
import net.melvania.melvania.data.model.ReleaseType
import net.melvania.melvania.util.interfaces.ImageLoadListener

/**
 * Scales by display density and truncates, so 16 dp at density 2.0 gives 32 and 10 dp at 1.5 gives
 * 15.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
    ).toInt()
}

/**
 * Get application version name
 * @return Application Version Name
 */
fun Context.getVersionName(): String? {
    // Reads this app's own package info with flags 0; the safe calls yield null if the manager or
    // the version name is null.
    val manager = this.packageManager
    return manager?.getPackageInfo(
        this.packageName, 0
    )?.versionName
}

fun Context.getReleaseType(): ReleaseType? {
    val version = getVersionName()
    // Picks by the first character of the version name, so "2.4.0" gives BAZAAR; a null name or
    // any other leading character gives null.
    return when {
        version?.startsWith("1") == true -> ReleaseType.WEB
        version?.startsWith("2") == true -> ReleaseType.BAZAAR
        version?.startsWith("3") == true -> ReleaseType.GOOGLE
        else -> null
    }
}

fun isTablet(): Boolean {
    // Uses the system-wide configuration, not a Context, so a shortest side of 600 dp or more
    // counts as a tablet.
    return (Resources.getSystem().configuration.smallestScreenWidthDp >= 600)
}

/**
 * The layout manager must already be a GridLayoutManager or the cast throws; tablets get 4 columns
 * and other devices get 2.
 */
fun RecyclerView.setDynamicSpan() {
    val spanCount = if (isTablet()) 4 else 2
    (layoutManager as GridLayoutManager).spanCount = spanCount
}

fun ImageView.loadImage(url: String?, crop: Boolean = true) {
    // Both branches show the black color resource when loading fails; crop only adds centerCrop.
    if (crop) {
        Glide.with(this).load(url).error(R.color.black).centerCrop().into(this)
    } else {
        Glide.with(this).load(url).error(R.color.black).into(this)
    }
}

fun ImageView.loadImageWithCallback(url: String?, callback: ImageLoadListener) {
    // The request is started with submit(), and the listener reports its outcome to callback.
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // Runs the callback on the main thread and blocks the calling thread until it returns;
            // returning false keeps Glide's own failure handling.
            runBlocking(Dispatchers.Main.immediate) { callback.onError() }
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Same main-thread hand-off on success; returning false lets Glide deliver the
            // resource as usual.
            runBlocking(Dispatchers.Main.immediate) { callback.onSuccess() }
            return false
        }
    }).submit()
}

fun TextView.stripUnderlines() {
    // A SpannableString copy lets spans be attached; each URL span's range gets a
    // URLSpanNoUnderline with the same url, and assigning text applies it.
    val s = SpannableString(text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        val url = span.url
        val urlSpanNoUnderline = URLSpanNoUnderline(url)
        s.setSpan(urlSpanNoUnderline, start, end, 0)
    }
    text = s
}

fun TextView.setGradient(context: Context, startColor: Int, endColor: Int) {
    // Horizontal gradient from x 0 to 100 pixels; CLAMP keeps the end color past 100. The colors
    // are resource ids resolved through context.
    this.paint.shader = LinearGradient(
        0F,
        0F,
        100F,
        0F,
        intArrayOf(
            context.getColor(startColor),
            context.getColor(endColor),
        ),
        floatArrayOf(0F, 1F),
        Shader.TileMode.CLAMP,
    )
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Each referenced id is looked up from the root view, so every member must exist there or the
    // call throws.
    referencedIds.forEach { id -> rootView.findViewById<View>(id).setOnClickListener(listener) }
}

fun View.setBackgroundTint(@ColorRes color: Int) {
    // The local shadows the parameter; the resolved color tints the existing background, which
    // must be non-null.
    val color = ContextCompat.getColor(context, color)
    background.setTint(color)
}

fun ImageView.setTint(colorId: Int) {
    // A single-color ColorStateList gives the same tint in every state.
    val color = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
    ImageViewCompat.setImageTintList(this, color)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun TextView.setColor(@ColorRes id: Int) {
    this.setTextColor(ContextCompat.getColor(context, id))
}

fun Group.isGroupEnabled(isEnable: Boolean) {
    // Looks up members the same way as setAllOnClickListener.
    referencedIds.forEach { rootView.findViewById<View>(it).isEnabled = isEnable }
}

/**
 * Show success toast
 * @param message message to show
 */
fun Context.successToast(message: String) {
    // All three toasts share the font and a non-animated icon and differ in the numeric argument
    // and background; this one is always LENGTH_LONG.
    Toastic.toastic(
        this,
        message,
        Toast.LENGTH_LONG,
        1,
        isIconAnimated = false,
        font = R.font.iransans_normal,
        customBackground = R.drawable.toast_success,
    ).show()
}

/**
 * Show info toast
 * @param message message to show
 * @param length how long the message is shown
 */
fun Context.infoToast(message: String, length: Int = Toast.LENGTH_LONG) {
    // Only this variant lets the caller choose the duration.
    Toastic.toastic(
        this,
        message,
        length,
        4,
        isIconAnimated = false,
        font = R.font.iransans_normal,
        customBackground = R.drawable.toast_info,
    ).show()
}

/**
 * Show error toast
 * @param message message to show
 */
fun Context.errorToast(message: String) {
    // Adds a custom close icon to the common settings.
    Toastic.toastic(
        this,
        message,
        Toast.LENGTH_LONG,
        3,
        customIcon = R.drawable.ic_close,
        isIconAnimated = false,
        font = R.font.iransans_normal,
        customBackground = R.drawable.toast_error,
    ).show()
}
