package net.melvania.melvania

import android.app.Service
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.ui.nav.home.HomeFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment
import net.melvania.melvania.util.AudioService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * Base of the player, download and exam tests. It also plays the system's part for the app's own
 * services (Robolectric only records their starts) and for MediaPlayer's decoder.
 */
abstract class MediaTest : AppTest() {

    /**
     * One controller per service class, so repeated starts reach the same instance, as on a
     * device.
     */
    private val services = HashMap<Class<*>, ServiceController<out Service>>()

    @Before
    fun decoder() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }

    /** Delivers each start of the app's services asked for since the last call, as the system does. */
    fun runServices(idle: Boolean = true) {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            val cls = Class.forName(intent.component!!.className)
            // Starts of services outside the app's package are dropped.
            if (!cls.name.startsWith("net.melvania")) continue
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(cls) { Robolectric.buildService(cls as Class<Service>).create() }.withIntent(intent).startCommand(0, 1)
        }
        // Pass idle = false to inspect state before replies and UI work run.
        if (idle) idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Service> service(cls: Class<T>) = services[cls]!!.get() as T

    /** The process ends with the test: its services stop and the player's shared state goes. */
    @After
    fun endProcess() {
        services.values.forEach { it.destroy() }
        // AudioService's player state outlives the test, so it is reset to its empty values here.
        AudioService.apply { mediaPlayer = null; mediaQueue = null; currentMedia = ""; isPlaying = false; mediaIndex = 0 }
    }

    /** Starts signed in and opens workshop [id] from the home screen. */
    fun openWorkshop(id: String = "1") {
        launch(signedIn = true)
        (screen as HomeFragment).shouldNavigate(R.id.home_to_workshop, bundleOf("id" to id))
        // "Comments" shows only once the workshop page has loaded.
        assertTrue(waitFor { screen is WorkshopFragment && texts().contains("Comments") })
    }

    /**
     * Unlike texts, hidden views are searched too; row filters on isShown itself.
     */
    fun find(root: View, found: (View) -> Boolean): View? {
        if (found(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), found)?.let { return it }
        return null
    }

    /** The list row showing [text]. */
    fun row(text: String, root: View = activity.window.decorView): View {
        var v = find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: error("no '$text' in ${texts(root)}")
        // Climbs to the RecyclerView's direct child; a text outside any list ends in a failed
        // cast.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * The toast's text is read from the first TextView in its view.
     */
    fun lastToast() = (find(ShadowToast.getLatestToast().view!!) { it is TextView } as TextView).text.toString()
}
