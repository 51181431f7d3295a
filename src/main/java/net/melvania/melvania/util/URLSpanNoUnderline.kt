package net.melvania.melvania.util

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn without the underline.
 */
class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which turns the underline on; the other order would bring it back.
        ds.isUnderlineText = false
    }
}
