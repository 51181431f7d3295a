package com.zalrodor.safekeyboard

import android.view.View

/** Hears the safe keyboard: the field's whole text after each key, and its function keys. */
interface KeyboardWatcher {
    /**
     * By the time this runs, text is already set on v.
     */
    fun onChange(v: View, text: String)

    /** [primaryCode] is SafeKeyboardSheet.KEY_PREVIOUS or KEY_DONE. */
    fun onKeyPress(v: View, primaryCode: Int)
}
