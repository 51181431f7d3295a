package com.zalrodor.provider.gateway

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zalrodor.LauncherActivity
import com.zalrodor.example.MerchantExample
import com.zalrodor.safekeyboard.SafeKeyboardSheet
import com.zalrodor.server.PaymentServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job S6: the sheet hands a card payment to the gateway, which pays it and returns the result. */
@RunWith(RobolectricTestRunner::class)
class CardGatewayTest {

    /**
     * Runs after every test, including ones that never opened the sheet.
     */
    @After
    fun stop() {
        // a test that failed midway leaves its sheet, and the sheet's tracking, running
        if (::sheet.isInitialized) runCatching { sheet.pause().stop().destroy() }
        PaymentServer.stop()
    }

    /**
     * Each round moves the main looper's clock 100 ms and then sleeps 20 ms of real time for
     * background work. With done never true, waitFor(1000) runs at most 50 rounds, which is up to
     * 5 s of looper time. Returns false once timeoutMs of wall time has passed.
     */
    private fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Hidden subtrees are skipped, since isShown is false under a hidden ancestor. The search is
     * depth-first, so the first match wins.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The first shown view that matches, in the activity or its open sheets. */
    private fun find(activity: Activity, match: (View) -> Boolean): View? =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .firstNotNullOfOrNull { find(it, match) }

    /**
     * Matches the whole text exactly, not a substring.
     */
    private fun text(activity: Activity, text: String) = find(activity) { it is TextView && it.text.toString() == text }

    /** Clicks the row or button that holds [v]. */
    private fun click(v: View) {
        // Climbs to the nearest ancestor with a click listener. If none exists up to the root, the
        // cast of the decor view's parent throws.
        var target = v
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    /**
     * Set only by cardRequest; stop() checks isInitialized because linkWithoutParamsIsCancelled
     * never sets it.
     */
    private lateinit var sheet: ActivityController<LauncherActivity>

    /** The merchant's sheet, with the bank card picked and Pay pressed: the gateway it starts. */
    private fun cardRequest(): ShadowActivity.IntentForResult {
        val app = RuntimeEnvironment.getApplication()
        // events is shared across tests, so it is cleared here and the receipt check sees only
        // this run.
        MerchantExample.events.clear()
        // the host's launcher knows the app's icon, which the sheet's header shows
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable())
        MerchantExample.start(app)
        // MerchantExample.start only records the sheet's start, so the test builds that activity
        // from the recorded intent.
        sheet = Robolectric.buildActivity(LauncherActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val launcher = sheet.get()
        assertTrue(waitFor { text(launcher, "Bank card") != null })
        click(text(launcher, "Bank card")!!)
        assertTrue(waitFor { find(launcher) { it.id == com.zalrodor.provider.R.id.btn_pay } != null })
        click(find(launcher) { it.id == com.zalrodor.provider.R.id.btn_pay }!!)
        // Pay starts the gateway for a result; its intent and request code are needed both to
        // build the gateway and to deliver the result back.
        assertTrue(waitFor { shadowOf(launcher).peekNextStartedActivityForResult() != null })
        return shadowOf(launcher).nextStartedActivityForResult
    }

    @Test
    fun paysByCard() {
        val request = cardRequest()
        val launcher = sheet.get()
        // The gateway is built from the intent the sheet asked for, as the system would deliver
        // it.
        val gatewayController = Robolectric.buildActivity(MobilePaymentGatewayActivity::class.java, request.intent).setup()
        val gateway = gatewayController.get()
        // the page's own merchant name: the sheet behind it shows "Melvania" too
        assertTrue(waitFor { gateway.findViewById<TextView>(R.id.txt_merchant_name).text.toString() == "Melvania" })
        val pan = gateway.findViewById<EditText>(R.id.edt_pan)
        val pay = gateway.findViewById<Button>(R.id.btn_pay)
        assertEquals("Pay 25,000 Rial", pay.text.toString())
        // a number failing the card check is refused
        pan.setText("6037991234561236")
        pay.performClick()
        assertEquals("The card number is not valid", ShadowToast.getTextOfLatestToast())

        // the saved card fills number and expiry
        pan.setText("")
        pan.requestFocus()
        assertTrue(waitFor { text(gateway, "6037-99**-****-1235") != null })
        click(text(gateway, "6037-99**-****-1235")!!)
        // With done always false, this just runs the looper for its whole time so the fill lands.
        waitFor(1000) { false }
        assertEquals("6037-9912-3456-1235", pan.text.toString())
        assertEquals("06 / 07", gateway.findViewById<EditText>(R.id.edt_date).text.toString())

        // CVV2 on the safe keyboard, then the one-time password, typed as the PIN
        fun type(field: Int, digits: String) {
            gateway.findViewById<EditText>(field).performClick()
            assertTrue(waitFor { gateway.supportFragmentManager.findFragmentByTag(SafeKeyboardSheet::class.java.name)?.view?.isShown == true })
            val keys = gateway.supportFragmentManager.findFragmentByTag(SafeKeyboardSheet::class.java.name)!!.requireView()
            // Keys are found by their digit label, so their order on the keyboard does not matter.
            digits.forEach { d -> find(keys) { it is Button && it.text == "$d" }!!.performClick() }
        }
        type(R.id.edt_cvv, "123")
        gateway.findViewById<View>(R.id.btn_otp).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "The one-time password was sent" })
        // the fields are checked before paying: no password yet
        pay.performClick()
        assertEquals("The password must be 5 to 12 digits", ShadowToast.getTextOfLatestToast())
        // The password the server issued for this card number; !! fails the test if none was sent.
        type(R.id.edt_pin, PaymentServer.otp("6037991234561235")!!)

        waitFor(2500) { false }
        pay.performClick()
        assertTrue(waitFor { gateway.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(gateway).resultCode)
        // CVV2 touched as the page closes: the focus retry (10 ms after the 200 ms hide) comes after the gateway is gone
        gateway.findViewById<EditText>(R.id.edt_cvv).requestFocus()
        // 205 ms passes the 200 ms hide but not the retry at 210 ms, so the retry is still pending
        // when the page is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(205))
        gatewayController.pause().stop().destroy()
        // Runs the pending retry against the destroyed page; if it throws, the looper throws into
        // the test.
        waitFor(1000) { false }

        // the result reaches the sheet, which verifies it; the receipt goes to the merchant
        shadowOf(launcher).callOnActivityResult(request.requestCode, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        assertTrue(waitFor { MerchantExample.events.any { it.startsWith("receipt ") } })
        sheet.pause().stop().destroy()
    }

    @Test
    fun savedCardPickedAfterRecreation() {
        val gatewayController = Robolectric.buildActivity(MobilePaymentGatewayActivity::class.java, cardRequest().intent).setup()
        assertTrue(waitFor { gatewayController.get().findViewById<TextView>(R.id.txt_merchant_name).text.toString() == "Melvania" })
        gatewayController.get().findViewById<EditText>(R.id.edt_pan).requestFocus()
        assertTrue(waitFor { text(gatewayController.get(), "6037-99**-****-1235") != null })
        // the system recreates the page with the card sheet open, e.g. on rotation
        gatewayController.recreate()
        val gateway = gatewayController.get()
        // After recreation, both the page and the reopened card list must show again before a card
        // is picked.
        assertTrue(waitFor { text(gateway, "Melvania") != null && text(gateway, "6037-99**-****-1235") != null })
        click(text(gateway, "6037-99**-****-1235")!!)
        assertTrue(waitFor { gateway.findViewById<EditText>(R.id.edt_pan).text.toString() == "6037-9912-3456-1235" })
        gatewayController.pause().stop().destroy()
        sheet.pause().stop().destroy()
    }

    @Test
    fun linkWithoutParamsIsCancelled() {
        // Started from a link rather than by the sheet; the page must end with RESULT_CANCELED.
        val link = Intent(RuntimeEnvironment.getApplication(), MobilePaymentGatewayActivity::class.java).setData(Uri.parse("zarinak://mpg?token=0"))
        val gateway = Robolectric.buildActivity(MobilePaymentGatewayActivity::class.java, link).setup().get()
        assertTrue(waitFor { gateway.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gateway).resultCode)
    }
}
