package com.zalrodor.safekeyboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.random.Random

/**
 * A number pad in a bottom sheet for PIN and CVV2, so no system keyboard sees them. The digits are
 * laid out in an order drawn from [secretKey], so the places of the keys tell nothing.
 */
class SafeKeyboardSheet(
    private val manager: FragmentManager,
    private val secretKey: String?
) : BottomSheetDialogFragment() {

    /**
     * Retargeted on each show, so one sheet can serve several fields in turn.
     */
    private var target: EditText? = null
    private var watcher: KeyboardWatcher? = null

    /** Types into [v] from now on; opens the sheet unless it is open already or its screen has closed. */
    fun show(v: EditText, watcher: KeyboardWatcher) {
        target = v
        this.watcher = watcher
        // Showing after the state is saved would throw; while the sheet is open, show only changes
        // the target.
        if (!isAdded && !manager.isDestroyed && !manager.isStateSaved) show(manager, SafeKeyboardSheet::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Seeded from the key, so the same key gives the same order on every opening.
        val digits = (0..9).map { "$it" }.shuffled(Random(secretKey.hashCode()))
        val keys = digits.map { it to KEY_DIGIT } + listOf("‹" to KEY_PREVIOUS, "⌫" to KEY_DELETE, "✓" to KEY_DONE)
        return GridLayout(requireContext()).apply {
            // Five equal columns (width 0, weight 1): the ten digits fill two rows, the three
            // function keys the third.
            columnCount = 5
            keys.forEach { (label, code) ->
                addView(Button(context).apply {
                    text = label
                    setOnClickListener { press(label, code) }
                }, GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply { width = 0 })
            }
        }
    }

    private fun press(label: String, code: Int) {
        // Keys pressed before any show are ignored.
        val v = target ?: return
        val text = v.text.toString()
        when (code) {
            KEY_DIGIT -> change(v, text + label)
            // On empty text this keeps it empty and still notifies the watcher.
            KEY_DELETE -> change(v, text.dropLast(1))
            else -> watcher?.onKeyPress(v, code)
        }
    }

    private fun change(v: EditText, text: String) {
        v.setText(text)
        watcher?.onChange(v, text)
    }

    companion object {
        /**
         * Codes must stay distinct; only the two public ones reach KeyboardWatcher.onKeyPress.
         */
        private const val KEY_DIGIT = 0
        private const val KEY_DELETE = 1
        const val KEY_PREVIOUS = 5
        const val KEY_DONE = 6
    }
}
