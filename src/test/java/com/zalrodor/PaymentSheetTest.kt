/*
 * Robolectric tests of the payment sheet in LauncherActivity, driven the way a merchant would
 * drive it. launch starts the merchant side (MerchantExample), which also starts the local
 * PaymentServer; it then takes the intent that side started, optionally swaps in a purchase, and
 * runs the activity. The helpers read the screen by walking the view trees of every fragment
 * window, while waitFor idles the main looper until a condition holds. stop restores the server's
 * shared settings after each test.
 */
package com.zalrodor

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sun.net.httpserver.HttpServer
import com.zalrodor.billing.purchase.AuthorityPurchase
import com.zalrodor.billing.purchase.DirectlyPurchase
import com.zalrodor.billing.purchase.SkuPurchase
import com.zalrodor.contract.Contract
import com.zalrodor.example.MerchantExample
import com.zalrodor.provider.R
import com.zalrodor.server.PaymentServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<LauncherActivity>? = null
    private lateinit var server: String
    /**
     * Read through MerchantExample on each access; launch clears it, so a test sees only the
     * events since its own launch.
     */
    private val events get() = MerchantExample.events

    /** Plays the merchant's part (MerchantExample), then runs the LauncherActivity it started; [purchase] replaces its purchase. */
    private fun launch(contract: Contract? = null, purchase: (() -> Any)? = null): LauncherActivity {
        // A sheet left over from an earlier launch in the same test is torn down first;
        // runCatching ignores failures, such as a controller that was destroyed already.
        controller?.let { runCatching { it.pause().stop().destroy() } }
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(0))
        events.clear()
        // The returned string is the server's base address; s9 builds the merchant callback url
        // from it.
        server = MerchantExample.start(app, contract = contract)
        // The intent the merchant side started is taken from the shadow rather than handled by the
        // system.
        val intent = shadowOf(app).nextStartedActivity
        // The lambda runs only now, after the server is up, so it can create authorities or set
        // properties against it; a result that is not Serializable makes the cast throw.
        purchase?.let { intent.putExtra(LauncherActivity.EXTRA_PURCHASE_REQUEST, it() as java.io.Serializable) }
        // setup() runs create, start, resume and makes the activity visible; the controller is
        // kept for teardown.
        return Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().also { controller = it }.get()
    }

    private fun waitFor(ms: Long = 20000, done: () -> Boolean): Boolean {
        // ms is turned into nanoseconds: the default 20000 ms puts the deadline 20,000,000,000 ns
        // ahead.
        val end = System.nanoTime() + ms * 1_000_000
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            // Each 20 ms round idles the main looper so posted UI work runs; a timeout returns
            // false rather than failing.
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Depth first, each fragment listed before its child fragments.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown views of every window the sheet's fragments have. */
    private fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            // A view that is not shown is skipped together with its whole subtree.
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // distinct keeps a window shared by several fragments from being walked twice.
        controller?.get()?.let { a -> fragments(a.supportFragmentManager).mapNotNull { it.view?.rootView }.distinct().forEach(::walk) }
        return out
    }

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }
    private fun shows(text: String) = waitFor { texts().any { text in it } }
    /**
     * Takes the last match in walk order and throws when there is none.
     */
    private fun view(id: Int) = views().last { it.id == id }
    /**
     * Only the most recent toast is compared, and its whole text must match.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Clicks the clickable view that holds [text], e.g. a row of a list. */
    private fun click(text: String) {
        assertTrue(text, shows(text))
        var v: View = views().filterIsInstance<TextView>().first { text in it.text }
        // Climbs to the nearest ancestor with a click listener, e.g. a list row around the label;
        // with none up to the root, this throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * The default 30,000 is what s2 expects to see as 30,000 Toman.
     */
    private fun authority(amount: Long = 30_000) = PaymentServer.newAuthority(amount, "Book: Ink and paper")
    private fun finished() = waitFor { controller!!.get().isFinishing }

    @After
    fun stop() {
        controller?.let { runCatching { it.pause().stop().destroy() } }
        // s2 and s10 change the session length; this sets it back to 900 so later tests are not
        // affected.
        PaymentServer.sessionSeconds = 900
        PaymentServer.stop()
    }

    @Test
    fun s1_opensSheetAndTellsMerchant() {
        launch()
        // Exactly one event: opening the sheet tells the merchant the service is initialised and
        // nothing more.
        assertEquals(listOf("state SERVICE_INITIALIZED"), events.toList())
        assertTrue(shows("Workshop: drawing basics"))
        controller!!.pause().stop().destroy()
        // Cleared so neither stop nor a later launch destroys it again.
        controller = null
        assertEquals("disconnected", events.last())
    }

    @Test
    fun s2_paysExistingAuthority_headerAmountMethodsAndExpiryTimer() {
        // The 35 s session outlasts waitFor's 20 s default, hence the 60 s wait at the end.
        PaymentServer.sessionSeconds = 35
        launch { AuthorityPurchase(authority()) }
        assertTrue(shows("Bank card"))
        val t = texts()
        assertTrue(t.toString(), listOf("Melvania", "Book: Ink and paper", "#1", "30,000 Toman").all { it in t })
        assertFalse("USSD" in t)
        assertFalse(controller!!.get().isFinishing)
        assertTrue("the sheet closes when the session runs out", waitFor(60000) { controller!!.get().isFinishing })
    }

    @Test
    fun s3_directPurchaseBecomesAuthority_invalidRefused() {
        launch()
        assertTrue(shows("Bank card"))
        // Without a purchase extra the merchant's own purchase is shown, at 25,000.
        assertTrue(texts().containsAll(listOf("#1", "25,000 Toman", "Workshop: drawing basics")))
        val id = PaymentServer.MERCHANT_ID
        // Each lambda breaks one check: a short merchant id, a zero amount, an empty last
        // argument, and a callback that is not a url.
        for (bad in listOf<() -> Any>(
            { DirectlyPurchase("short", 1000, "https://m.example/cb", "x") },
            { DirectlyPurchase(id, 0, "https://m.example/cb", "x") },
            { DirectlyPurchase(id, 1000, "https://m.example/cb", "") },
            { DirectlyPurchase(id, 1000, "not a url", "x") },
        )) assertThrows(IllegalArgumentException::class.java) { bad() }
    }

    @Test
    fun s4_skuPurchase_requiredFieldsAndCoupon() {
        launch { SkuPurchase(PaymentServer.SKU_ID) }
        assertTrue(shows("50,000 Toman"))
        // The name field's hint marks it as required.
        assertTrue(texts().toString(), (view(R.id.edt_name) as EditText).hint.contains("required"))
        view(R.id.btn_continue).performClick()
        // Continuing with the name empty is refused with a toast.
        assertTrue(toast("Enter your name"))
        view(R.id.coupon_layout).performClick()
        // The coupon field only appears after coupon_layout is tapped.
        assertTrue(waitFor { views().any { it.id == R.id.edt_coupon } })
        (view(R.id.edt_coupon) as EditText).setText("WRONG")
        view(R.id.btn_continue).performClick()
        assertTrue(toast("This discount code is not valid"))
        (view(R.id.edt_coupon) as EditText).setText(PaymentServer.COUPON)
        view(R.id.btn_continue).performClick()
        assertTrue(toast("The discount code was applied"))
        // The valid coupon takes the 50,000 price down to 45,000.
        assertTrue(shows("45,000 Toman"))
        (view(R.id.edt_name) as EditText).setText("Sara")
        (view(R.id.edt_mobile) as EditText).setText("09120000000")
        view(R.id.btn_continue).performClick()
        // With name and mobile filled, continuing turns the form into authority #1 and the method
        // list appears.
        assertTrue("the filled form becomes an authority", shows("Bank card"))
        assertTrue(texts().toString(), texts().containsAll(listOf("#1", "45,000 Toman")))
    }

    @Test
    fun s5_pickingPaymentMethod() {
        launch()
        click("Bank card")
        assertTrue(waitFor { views().any { it.id == R.id.btn_pay } })
        // After a method is picked, the pay button shows and the other card entry is no longer on
        // screen.
        assertTrue(texts().contains("Bank card") && !texts().contains("Any Shetab card"))
    }

    @Test
    fun s7_payingFromWalletUnderContract() {
        // Under WalletContract the method list offers Wallet, with its wallets listed after it is
        // tapped.
        launch(MerchantExample.WalletContract())
        click("Wallet")
        assertTrue(shows("Gift wallet"))
        click("Toman wallet")
        view(R.id.btn_pay).performClick()
        assertTrue("an empty wallet pays nothing", toast("The payment was not completed"))
        // After the refused payment the progress view is gone, so the sheet can be used again.
        assertFalse("the sheet is free again", views().any { it.id == R.id.progress })
        assertFalse(events.any { it.startsWith("receipt") })
        // Funding 25,000 covers the default 25,000 purchase, so the second tap goes through.
        PaymentServer.fund(1, 25_000)
        view(R.id.btn_pay).performClick()
        assertTrue(texts().toString(), waitFor { views().any { it.id == R.id.txt_ref_id } })
        assertTrue(events.toString(), events.last().startsWith("receipt 1"))
    }

    @Test
    fun s8_receiptReachesMerchantCallback() {
        lateinit var authority: String
        // The lambda keeps the authority, so the test can pay it on the server behind the sheet's
        // back.
        launch { AuthorityPurchase(authority().also { authority = it }) }
        assertTrue(shows("Bank card"))
        PaymentServer.pay(authority)
        assertTrue(waitFor { events.any { it.startsWith("receipt ") } })
        // The text after the prefix is the reference id, which the sheet must also show.
        val refId = events.last().removePrefix("receipt ")
        assertTrue(shows(refId))
        assertTrue(texts().toString(), shows("-1234"))
    }

    @Test
    fun s9_merchantCallbackThroughDeepLink() {
        launch()
        assertTrue(shows("Bank card"))
        // originUrl names where the result goes; the remaining query parameters are what gets
        // forwarded.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zarinak://result?originUrl=$server/merchant/callback&Authority=A1&Status=OK"))
        // The manifest must route this link to LauncherActivity.
        assertEquals(LauncherActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        controller!!.newIntent(link)
        // The callback receives exactly Authority=A1&Status=OK, i.e. the query with originUrl
        // taken out.
        assertTrue(waitFor { PaymentServer.callbacks() == listOf("Authority=A1&Status=OK") })
    }

    @Test
    fun s10_errorMessage_sessionExpiry_copyAuthority() {
        launch { AuthorityPurchase(authority()) }
        // Tapping the payment number copies it without the leading #, so 1 lands on the clipboard.
        click("#1")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("1", clip.getItemAt(0).text.toString())
        assertTrue(toast("Payment number copied"))

        // A negative session length makes a new authority expire at once.
        PaymentServer.sessionSeconds = -1
        launch { AuthorityPurchase(authority()) }
        assertTrue(toast("This payment session has expired"))
        assertTrue(finished())

        // 9 is padded with zeros to 35 characters and prefixed with A, giving a 36-character
        // authority the server never issued.
        launch { AuthorityPurchase("A" + "9".padStart(35, '0')) }
        assertTrue(toast("This payment is not known"))
        assertTrue(finished())
    }

    @Test
    fun s11_errorWithoutItsUsualBody() {
        // a proxy's own error page, then the server's error with an empty message list
        for ((code, reply, text) in listOf(
            Triple(502, "<html><body>502 Bad Gateway</body></html>", "Something went wrong, please try again"),
            Triple(404, """{"meta":{"error_type":"InvalidAuthority","error_message":[]}}""", "This payment is not known"),
        )) {
            // Port 0 lets the system pick a free port; every path gets the same status code and
            // body.
            val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            proxy.createContext("/") { ex -> reply.toByteArray().let { ex.sendResponseHeaders(code, it.size.toLong()); ex.responseBody.use { o -> o.write(it) } } }
            proxy.start()
            // The property is set inside the lambda, which runs after the merchant side has
            // started and before the activity is built.
            launch { AuthorityPurchase(authority()).also { System.setProperty(PaymentServer.URL, "http://127.0.0.1:${proxy.address.port}") } }
            // A 502 HTML page gives the generic message, while a 404 with an empty message list
            // still gives the same unknown-payment toast as s10.
            assertTrue(text, toast(text))
            assertTrue(finished())
            // stop(0) shuts the proxy down without waiting.
            proxy.stop(0)
        }
    }
}
