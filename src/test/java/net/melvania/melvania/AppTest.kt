package net.melvania.melvania

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.ui.MainActivity
import net.melvania.melvania.util.Saver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Base of the tests that run the app as its host does: the backend stand-in on the loopback,
 * then App and the launcher activity, MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Replaced on every launch(), so activity always gives the latest one.
     */
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        Backend.startForApp()
    }

    @After
    fun stopBackend() = Backend.stop()

    /** Starts MainActivity, signed in as the seed user first when [signedIn]. */
    fun launch(signedIn: Boolean = false): MainActivity {
        // Must come before signIn, which stores the token through Saver, and before MainActivity
        // starts.
        Saver.setup(RuntimeEnvironment.getApplication())
        if (signedIn) signIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Logs in with the seed user's password through the app's own API client and keeps the token. */
    fun signIn(user: String = "sara@example.com", password: String = "sara1234") {
        // A blocking call on the test thread; !! fails the test on an empty body or missing data.
        val reply = Client.getInstance().getApiService(true).loginSubmit(user, "password", password, "login").execute().body()!!
        Saver.saveToken(reply.data!!.jwt)
        Saver.saveSigned(true)
    }

    /** Runs the main looper until [done] holds, letting background requests finish in between. */
    fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Gives background replies and the UI work they post 600 ms of wall time.
     */
    fun idle() { waitFor(600) }

    /** Plays a web page's part: posts [form] to [url]; gives the page, or where it sends the browser. */
    fun submit(url: String, form: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        // Off, so a redirect's Location is returned instead of followed.
        c.instanceFollowRedirects = false
        c.doOutput = true
        // Writing a body turns the request into a POST.
        c.outputStream.use { it.write(form.toByteArray()) }
        // With no Location the page body is returned; a 4xx or 5xx status makes inputStream throw.
        return c.getHeaderField("Location") ?: c.inputStream.readBytes().decodeToString()
    }

    /** The screen on top of the main navigation graph. */
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The visible texts under [root], in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * A substring match, waited for up to 20 s; the failure message lists every text shown.
     */
    fun assertShows(text: String, root: View = activity.window.decorView) =
        assertTrue("'$text' not in ${texts(root)}", waitFor { texts(root).any { it.contains(text) } })
}
