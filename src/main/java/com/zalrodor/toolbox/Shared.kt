/*
 * Small extension and helper functions shared across the toolbox: null-tolerant boolean choice,
 * view visibility and fonts, fragment transactions, and passing a Model between fragments as a
 * serialized string under one bundle key. The rest covers color lookup by purse id, phone and card
 * formatting, WebView setup, MD5 hex digests, clipboard copying and cheap URL and JSON checks.
 * Fragment creation and reading depend on each other: newFragmentInstance writes the "@bundle"
 * string that getBundleOfInstance reads back.
 */
package com.zalrodor.toolbox

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalrodor.provider.R
import com.zalrodor.provider.core.model.Model
import com.zalrodor.provider.core.view.Font
import com.zalrodor.provider.core.view.load
import com.zalrodor.provider.view.fragments.BaseFragment
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest
import org.json.JSONObject

/**
 * A null receiver picks secondStatement, the same as false.
 */
internal fun <T> Boolean?.ternary(firstStatement: T, secondStatement: T) = when (this) {
    true -> firstStatement
    else -> secondStatement
}

@SuppressLint("ResourceType")
internal fun TextView.setFont(font: Font) {
    typeface = ResourcesCompat.getFont(context, font.res)
}

// Passing true hides the view (GONE), false shows it.
internal fun View.toHidden(hidden: Boolean) {
    visibility = when (hidden) {
        true -> View.GONE
        else -> View.VISIBLE
    }
}

fun FragmentManager.beginTransactionAndCommit(
    parent: Int,
    fragment: Fragment,
    isAddToStack: Boolean = false
) {
    // The fragment's simple class name is used as the transaction tag.
    val transaction = beginTransaction().replace(
        parent,
        fragment,
        fragment::class.java.simpleName
    )
    // When not added to the back stack, the top back-stack entry is popped instead. Any exception
    // here is only printed, and the replace is still committed.
    try {
        if (isAddToStack) {
            transaction.addToBackStack(
                fragment.toString()
            )
        } else {
            popBackStack()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    transaction.commitAllowingStateLoss()
}

internal fun <T : BaseFragment> newFragmentInstance(any: Model, clazz: Class<T>): T {
    return clazz.newInstance().apply {
        arguments = Bundle().apply {
            putString("@bundle", any.toSerialize())
        }
    }
}

internal inline fun <reified T : Model> Fragment.getBundleOfInstance(clazz: Class<T>): T? {
    val bundle = arguments?.getString("@bundle")
    return if (bundle != null) {
        val instance = clazz.newInstance()
        instance.toDeserialize(bundle)
    } else null
}

// Falls back to the first purse color when no color resource exists for the id.
fun ImageView.setColorByPurse(id: Int) {
    // For example, id 3 looks up the color resource sdk_zp_purse_3, and getIdentifier returns 0
    // when that name is missing.
    load(
        drawable = ColorDrawable(
            getCompactColor(
                context,
                context.resources.getIdentifier("sdk_zp_purse_$id", "color", context.packageName)
                    .let { if (it != 0) it else R.color.sdk_zp_purse_1 }
            )
        ),
        isCircle = true
    )
}

internal fun getCompactColor(context: Context, res: Int): Int {
    return ContextCompat.getColor(context, res)
}

internal fun Context.getCompatColor(res: Int): Int {
    return getCompactColor(this, res)
}

internal fun String.isValidMobile(): Boolean {
    // Only the prefix and length are checked, so "09123456789" passes and "9123456789" does not.
    return this.startsWith("09") && this.length == 11
}

// A 16-digit card number becomes its last eight digits, split as XXXX-XXXX.
internal fun String.toPan(): String {
    if (this.length != 16)
        return this
    // For example, "1234567812345678" keeps "12345678" and becomes "1234-5678". Any other length
    // is returned unchanged.
    return StringBuilder(this.substring(8, this.length)).apply {
        insert(4, '-')
    }.toString()
}

internal fun WebView.load(
    url: String,
    smartWebviewClient: SmartWebviewClient
) {
    settings.apply {
        domStorageEnabled = true
        javaScriptEnabled = true
        useWideViewPort = true
        javaScriptCanOpenWindowsAutomatically = true
    }
    // The client is set before loadUrl so that it also handles this first navigation.
    webViewClient = smartWebviewClient
    loadUrl(url)
}

internal fun String.toMD5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    // The sign argument 1 keeps the number positive. toString(16) drops leading zero digits, and
    // padStart restores the full 32 hex characters.
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}

fun String.copyToClipboard(context: Context) {
    context.getSystemService(Context.CLIPBOARD_SERVICE)
        .let {
            // Throws ClassCastException if the service is not a ClipboardManager.
            it as ClipboardManager
            it.setPrimaryClip(ClipData.newPlainText("lbl", this))
        }
}

fun String.isValidURI(): Boolean {
    return runCatching {
        // The URL constructor throws for strings without a known protocol, so "example.com" is
        // rejected.
        URL(this)
    }.isSuccess
}

fun String.isJson(): Boolean {
    try {
        // Only a JSON object counts: "[1]" makes the constructor throw and returns false.
        JSONObject(this)
    } catch (ex: Exception) {
        return false
    }
    return true
}

fun ImageView?.clearTint() {
    this?.imageTintMode = null
}
