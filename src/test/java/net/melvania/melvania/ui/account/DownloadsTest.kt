/*
 * Checks lesson downloads end to end on top of MediaTest. An attachment goes to the system
 * DownloadManager, while lessons are fetched by DownloadService into files under filesDir. The
 * downloads screen, opened from the profile, lists, plays, deletes and dequeues those lessons.
 * runServices drives the service, so each test controls when downloads progress. The file getters
 * give the paths where finished lessons are expected.
 */
package net.melvania.melvania.ui.account

import android.app.DownloadManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import net.melvania.melvania.MediaTest
import net.melvania.melvania.R
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment
import net.melvania.melvania.util.AudioService
import net.melvania.melvania.util.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class DownloadsTest : MediaTest() {

    /**
     * Rebuilt from the current activity on each read. The path is made of the workshop, the
     * section and the lesson's file name.
     */
    private val welcome get() = File(activity.filesDir, "workshop/Mindful parenting/Basics/1-w1-l1.mp3")
    private val listening get() = File(activity.filesDir, "workshop/Mindful parenting/Basics/1-w1-l2.mp4")

    private fun download(lesson: String) = row(lesson).findViewById<View>(R.id.ivDownload).performClick()

    /** Opens the downloads screen from the profile. */
    private fun openDownloads(): DownloadsFragment {
        activity.findViewById<View>(R.id.cvProfile).performClick()
        assertTrue(waitFor { screen is ProfileFragment })
        (screen as ProfileFragment).b.clDownloads.performClick()
        assertTrue(waitFor { screen is DownloadsFragment })
        return screen as DownloadsFragment
    }

    @Test
    fun aLessonIsDownloadedThenSeenOpenedAndDeletedOnTheDownloadsScreen() {
        openWorkshop()
        // Attachments bypass the service. Exactly one request reaches DownloadManager, for the
        // lesson's PDF.
        row("Welcome").findViewById<View>(R.id.ivAttachment).performClick()
        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, manager.requestCount)
        assertTrue(shadowOf(manager.getRequest(0)).uri.toString().endsWith("/files/w1-l1.pdf"))

        download("Welcome")
        runServices()
        // The file gaining bytes, the download icon disappearing and the toast together show that
        // the service finished.
        assertTrue(waitFor { welcome.length() > 0 })
        assertTrue(waitFor { !row("Welcome").findViewById<View>(R.id.ivDownload).isShown })
        assertEquals("Download finished", lastToast())

        openDownloads()
        row("Mindful parenting - Basics - l1").performClick()
        assertTrue(waitFor { screen is WorkshopFragment })
        // Opening the workshop from the downloads list and tapping the lesson plays the local file
        // by its URI.
        row("Welcome").performClick()
        assertTrue(waitFor { AudioService.isPlaying })
        assertEquals(welcome.toURI().toString(), AudioService.currentMedia)

        activity.onBackPressed()
        assertTrue(waitFor { screen is DownloadsFragment })
        // Deleting from the list removes the file and leaves the list with no items.
        row("Mindful parenting - Basics - l1").findViewById<View>(R.id.ivDelete).performClick()
        idle()
        assertFalse(welcome.exists())
        assertEquals(0, (screen as DownloadsFragment).b.rvDownloads.adapter!!.itemCount)
    }

    @Test
    fun aQueuedDownloadIsCancelledFromTheDownloadsScreenWhileTheFirstRuns() {
        openWorkshop()
        download("Welcome")
        download("Listening")
        val queue = openDownloads().b.rvQueue
        // With idle false the service runs while the main looper is stepped by hand, one task at a
        // time, for at most five seconds. This lets the queue be observed mid-download.
        runServices(idle = false)
        // The main thread runs task by task until the first download's progress shows the queue.
        val end = System.currentTimeMillis() + 5000
        while (queue.adapter!!.itemCount < 2 && System.currentTimeMillis() < end) {
            if (!ShadowLooper.shadowMainLooper().isIdle) ShadowLooper.runMainLooperOneTask() else Thread.sleep(10)
        }
        // The list is measured and laid out at 1000 by 1000 so that its rows exist as children.
        queue.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        queue.layout(0, 0, 1000, 1000)
        val first = queue.getChildAt(0)
        // The running first row shows progress and hides its delete icon, so only the queued row
        // can be removed.
        assertTrue(first.findViewById<View>(R.id.pb).visibility == View.VISIBLE)
        assertTrue(first.findViewById<View>(R.id.ivDelete).visibility == View.INVISIBLE)

        row("Mindful parenting - Basics - 1-w1-l2", queue).findViewById<View>(R.id.ivDelete).performClick()
        assertEquals(1, queue.adapter!!.itemCount)
        runServices()
        // Once the service has emptied its url list, only the first lesson's file exists, and the
        // finished list shows it.
        assertTrue(waitFor { DownloadService.urls.isEmpty() })
        idle()
        assertTrue(welcome.exists())
        assertFalse(listening.exists())
        assertShows("Mindful parenting - Basics - l1", (screen as DownloadsFragment).b.rvDownloads)
    }
}
