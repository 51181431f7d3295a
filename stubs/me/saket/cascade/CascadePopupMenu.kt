// Stand-in for the cascade popup menu library (me.saket.cascade), which is not served here; its
// resource ids stay in src/main/java/me/saket/cascade/R.java.
package me.saket.cascade

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu

/** A popup menu anchored to [anchor]; like the library it takes PopupMenu's listener and menu. */
class CascadePopupMenu(context: Context, anchor: View) {
    private val popup = PopupMenu(context, anchor)

    val menu: Menu get() = popup.menu

    fun setOnMenuItemClickListener(listener: PopupMenu.OnMenuItemClickListener?) =
        popup.setOnMenuItemClickListener(listener)

    fun show() = popup.show()
}
