package net.melvania.melvania.ui

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import net.melvania.melvania.AppTest
import net.melvania.melvania.R
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.ui.account.ProfileFragment
import net.melvania.melvania.ui.forum.CategoryFragment
import net.melvania.melvania.ui.forum.NotificationFragment
import net.melvania.melvania.ui.nav.books.BooksFragment
import net.melvania.melvania.ui.nav.home.HomeFragment
import net.melvania.melvania.ui.nav.podcasts.PodcastsFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopsFragment
import net.melvania.melvania.util.Saver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The shell around the screens: tabs, top bar, the update check and the signed-in user. */
class ShellTest : AppTest() {

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Gives navigation about 600 ms to settle before the test reads screen.
        idle()
    }

    /**
     * A dialog counts only while it is still showing, so the getter is null after it is dismissed.
     */
    private val dialog: AlertDialog? get() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /** Publishes [version] as the stand-in's latest release, to be installed by any version below [required]. */
    private fun release(version: String, required: String = "0") {
        val state = Backend::class.java.getDeclaredField("state").apply { isAccessible = true }.get(Backend)
        val update = state.javaClass.getDeclaredField("update").apply { isAccessible = true }.get(state)
        for ((name, value) in listOf("version" to version, "required" to required))
            update.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(update, value)
    }

    @Test
    fun tabsAndTopBarMoveBetweenScreens() {
        launch()
        click(R.id.workshop)
        assertTrue(screen is WorkshopsFragment)
        click(R.id.book)
        assertTrue(screen is BooksFragment)
        click(R.id.podcast)
        assertTrue(screen is PodcastsFragment)
        click(R.id.forum)
        assertTrue(screen is CategoryFragment)
        assertShows("Introductions")
        click(R.id.cvNotification)
        assertTrue(screen is NotificationFragment)
        click(R.id.cvHome)
        assertTrue(screen is HomeFragment)
        assertShows("Clear Thinking")

        // Signed out, Profile starts AuthActivity rather than moving inside the graph, and Home
        // stays on top.
        click(R.id.cvProfile)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(screen is HomeFragment)
    }

    @Test
    fun webBuildShowsTheUpdateDialog() {
        launch()
        assertTrue(waitFor { dialog != null })
        val view = dialog!!.findViewById<View>(R.id.bSubmit).rootView
        assertTrue(texts(view).contains("Update"))
        assertTrue(view.findViewById<View>(R.id.bCancel).isShown)
        view.findViewById<View>(R.id.bSubmit).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.dataString!!.endsWith("/files/melvania-2.0.0.apk"))
        assertNull(dialog)
    }

    @Test
    fun updateDialogFollowsTheServerAndTheBuild() {
        release("1.0")
        launch()
        // A false result from waitFor means the 1.5 s passed without any dialog.
        assertFalse(waitFor(1500) { dialog != null })

        // Once a required version is set, the dialog has no Cancel and pressing Submit leaves it
        // open.
        release("1.2", required = "1.1")
        launch()
        assertTrue(waitFor { dialog != null })
        assertFalse(dialog!!.findViewById<View>(R.id.bCancel).isShown)
        dialog!!.findViewById<View>(R.id.bSubmit).performClick()
        assertTrue(dialog!!.isShowing)

        // Dismissing the dialog here stops the next launch's check from finding this old one.
        dialog!!.dismiss()
        release("3.0")
        val app = RuntimeEnvironment.getApplication()
        // Changes the versionName the package manager reports for the app before the third launch.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.0"
        launch()
        assertFalse(waitFor(1500) { dialog != null })
    }

    @Test
    fun signedInUserIsRefreshedFromTheBackend() {
        launch(signedIn = true)
        // Saver.user is filled after launch from a backend reply, so the test polls for it.
        assertTrue(waitFor { Saver.user != null })
        assertEquals("Sara", Saver.user!!.name)
        assertEquals("sara@example.com", Saver.user!!.email)
        click(R.id.cvProfile)
        assertTrue(screen is ProfileFragment)
    }
}
