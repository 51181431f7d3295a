package net.melvania.melvania

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The program's start for a person (see README, "Start"): the backend stand-in, then App and
 * MainActivity under Robolectric; prints what the screen shows, by view (id name: text).
 */
class ShowApp : AppTest() {

    private fun show(title: String, root: View) {
        println("== $title")
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) {
                // Views without an id print their class name instead.
                val name = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)
                println("  $name: ${v.text.toString().replace('\n', ' ')}")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    @Test
    fun start() {
        launch()
        // Gives the first screen's requests up to 3 s.
        waitFor(3000)
        show("MainActivity, screen ${screen.javaClass.simpleName}", activity.window.decorView)
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { show("Dialog", it.window!!.decorView) }
    }
}
