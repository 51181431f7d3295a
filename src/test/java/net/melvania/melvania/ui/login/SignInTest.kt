/*
 * Robolectric tests of sign-in, which starts in MainActivity from a signed-out tap on the profile
 * card or from a workshop's purchase button. That tap opens AuthActivity, where LoginFragment
 * takes an address and RegisterFragment then takes a password or a one-time code. Each test
 * follows the same order: launch, then openAuth to build AuthActivity from the intent MainActivity
 * sent, then enterAddress, then a password or enterCode, then backToMain to rebuild MainActivity
 * from the intent AuthActivity sent as it finished. Codes are read from Backend.code by address,
 * so a test can type the code that was issued. The tests then check Saver's user and token and
 * which screen shows.
 */
package net.melvania.melvania.ui.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.TimeUnit
import net.melvania.melvania.AppTest
import net.melvania.melvania.R
import net.melvania.melvania.backend.Backend
import net.melvania.melvania.ui.AuthActivity
import net.melvania.melvania.ui.MainActivity
import net.melvania.melvania.ui.nav.home.HomeFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment
import net.melvania.melvania.util.Saver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class SignInTest : AppTest() {

    /**
     * Set only by openAuth, so every test must call it before using authScreen, register or the
     * enter helpers.
     */
    private lateinit var auth: AuthActivity

    /**
     * Resolved again on each read, so after a navigation it gives the new primary fragment of the
     * navHost; the !! throws while no fragment is primary yet.
     */
    private val authScreen
        get() = (auth.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    /**
     * The cast throws while the login screen is still primary, which is why tests wait for
     * `authScreen is RegisterFragment` before using it.
     */
    private val register get() = authScreen as RegisterFragment

    /** Starts AuthActivity with the intent the app sent: by default the one of a signed-out tap on profile. */
    private fun openAuth(sent: Intent? = null) {
        // The click must come before nextStartedActivity is read, because that read takes the
        // intent the click just started off the shadow's queue.
        if (sent == null) activity.findViewById<View>(R.id.cvProfile).performClick()
        val intent = sent ?: shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        // setup() drives the new AuthActivity through create, start and resume with the intent it
        // was given.
        auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        idle()
    }

    private fun enterAddress(address: String) {
        // Assumes the login screen is primary; tvNext submits the typed address.
        val login = authScreen as LoginFragment
        login.b.etAddress.setText(address)
        login.b.tvNext.performClick()
    }

    private fun enterCode(code: String) {
        (register.b.otpView.getChildAt(0) as EditText).setText(code)
        register.b.tvRegister.performClick()
    }

    /**
     * Reads the text of the latest toast's custom view, the second child of its root ViewGroup; it
     * gives null when no toast has been shown, and the casts throw for a toast without that
     * layout.
     */
    private fun toast() = ShadowToast.getLatestToast()?.let { ((it.view as ViewGroup).getChildAt(1) as TextView).text.toString() }

    /** Starts MainActivity with the intent AuthActivity sent when it finished. */
    private fun backToMain() {
        // AuthActivity's outgoing intent is only read once it is finishing; if it never finishes,
        // waitFor yields false and the assert fails.
        assertTrue(waitFor { auth.isFinishing })
        val intent = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // controller is reassigned to the MainActivity built from AuthActivity's intent, so the
        // rest of the test goes on in that activity.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    @Test
    fun registeredAddressLogsInWithItsPassword() {
        launch()
        openAuth()
        enterAddress("sara@example.com")
        // A known address leads to the password field, with no code view.
        assertTrue(waitFor { authScreen is RegisterFragment })
        assertTrue(register.b.etPassword.isShown)
        assertFalse(register.b.otpView.isShown)

        register.b.etPassword.setText("sara1234")
        register.b.tvRegister.performClick()
        backToMain()
        // The name comes from the account that the address belongs to.
        assertEquals("Sara", Saver.user!!.name)
        assertTrue(screen is HomeFragment)
    }

    @Test
    fun newAddressGetsACodeAndCanAskAgain() {
        launch()
        openAuth()
        enterAddress("09120000099")
        // Waits for both the screen change and the issued code, since the two may not arrive
        // together.
        assertTrue(waitFor { authScreen is RegisterFragment && Backend.code("09120000099") != null })
        assertTrue(register.b.otpView.isShown)
        assertFalse(register.b.tvSendAgain.isShown)
        val first = Backend.code("09120000099")

        // Moving the main looper 121 seconds ahead runs the resend countdown out, after which
        // tvSendAgain shows.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS)
        assertTrue(register.b.tvSendAgain.isShown)
        register.b.tvSendAgain.performClick()
        // A resend must issue a code that differs from the first one.
        assertTrue(waitFor { Backend.code("09120000099") != first })

        // Leaving the screen stops the new countdown.
        val left = register
        // A counter above 100 proves that the countdown started again after the resend.
        assertTrue(waitFor { left.b.tvCounter.text.toString().toInt() > 100 })
        left.b.tvAddress.performClick()
        assertTrue(waitFor { authScreen is LoginFragment })
        // left still points at the register fragment that was left, so its counter can be read
        // after the navigation; five more seconds must not change it.
        val counter = left.b.tvCounter.text.toString()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(counter, left.b.tvCounter.text.toString())
    }

    @Test
    fun codeLoginReturnsToTheWorkshopThatAsked() {
        launch()
        (screen as HomeFragment).b.rvWorkshops.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor { screen is WorkshopFragment })
        assertShows("Anger and calm")
        (screen as WorkshopFragment).b.bPurchase.performClick()
        // The purchase tap was made on the workshop page, so its started intent is passed in
        // instead of clicking the profile card.
        openAuth(shadowOf(activity).nextStartedActivity)

        enterAddress("sara@example.com")
        assertTrue(waitFor { authScreen is RegisterFragment })
        // tvSms switches the register screen from password to code and asks for a code.
        register.b.tvSms.performClick()
        assertTrue(waitFor { Backend.code("sara@example.com") != null })
        enterCode(Backend.code("sara@example.com")!!)
        backToMain()
        // After sign-in the app returns to the workshop that asked, not to the home screen.
        assertTrue(waitFor { screen is WorkshopFragment })
        assertShows("Anger and calm")
        assertNull(activity.id)
    }

    @Test
    fun malformedAddressAndWrongCodeAreRefused() {
        launch()
        openAuth()
        enterAddress("sara at example")
        // A malformed address is refused with a toast and the login screen stays.
        assertTrue(waitFor { toast() == "مقدار وارد شده معتبر نیست" })
        assertTrue(authScreen is LoginFragment)

        enterAddress("sara@example.com")
        assertTrue(waitFor { authScreen is RegisterFragment })
        register.b.tvSms.performClick()
        assertTrue(waitFor { Backend.code("sara@example.com") != null })
        // A wrong code must leave AuthActivity open and store no token.
        enterCode("00000")
        assertTrue(waitFor { toast() == "Wrong code or password" })
        assertNotEquals(true, auth.isFinishing)
        assertNull(Saver.token)
    }
}
