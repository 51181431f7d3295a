/*
 * Lets views dismiss the soft keyboard when they are clicked or gain focus, and leaves the
 * follow-up action to the implementer's hideKeyboardOnFocus. A click calls it at once. Gaining
 * focus asks for the keyboard to be hidden 200 ms later, then calls it 10 ms after that.
 */
package com.zalrodor.provider.mpg.views.input

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

interface KeyboardFocusListener : View.OnClickListener,
    View.OnFocusChangeListener,
    ActionMode.Callback {

    fun hideKeyboardOnFocus(view: View?, hasFocus: Boolean)

    override fun onClick(v: View) {
        hideKeyboardOnFocus(v, true)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus, or a null view, schedules nothing.
        if (hasFocus && v != null) {
            v.postDelayed(HideKeyboardRunnable(this, v, hasFocus), 200)
        }
    }

    /**
     * Returning false stops the action mode from starting, so no text selection menu appears.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}

    private class HideKeyboardRunnable(
        private val listener: KeyboardFocusListener,
        private val view: View,
        private val hasFocus: Boolean,
    ) : Runnable {

        override fun run() {
            val manager = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            // HIDE_NOT_ALWAYS leaves the keyboard on screen if it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(
                view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )

            view.postDelayed(FocusRetryRunnable(this), 10)
        }

        private class FocusRetryRunnable(private val owner: HideKeyboardRunnable) : Runnable {

            override fun run() {
                owner.listener.hideKeyboardOnFocus(
                    view = owner.view, hasFocus = owner.hasFocus
                )
            }

        }

    }

}
