/*
 * Exercises the purchase flows from the workshop box screen against the test backend. These cover
 * discount codes, the wallet deduction, the web gateway, card receipt upload, store builds, wallet
 * top-up and the purchase result screen. buy opens the newest workshop from home and then its box
 * screen. gateway and opened drain the activity's started intents to find the payment link, and
 * orders reads the user's orders straight from the backend. The expected amounts follow from a
 * 150,000 toman workshop and a 50,000 wallet balance.
 */
package net.melvania.melvania.ui.account

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import java.io.ByteArrayInputStream
import net.melvania.melvania.AppTest
import net.melvania.melvania.R
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.ui.nav.home.HomeFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment
import net.melvania.melvania.ui.nav.workshops.WorkshopsFragment
import net.melvania.melvania.util.Saver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CheckoutTest : AppTest() {

    /** Taps the buy button of the newest workshop, Anger and calm (150,000 toman), from home. */
    private fun buy(): BoxFragment {
        (screen as HomeFragment).b.rvWorkshops.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until the purchase button is actually shown, since the workshop loads
        // asynchronously. idle then flushes pending work before the button is tapped.
        assertTrue(waitFor { (screen as? WorkshopFragment)?.b?.bPurchase?.isShown == true })
        idle()
        (screen as WorkshopFragment).b.bPurchase.performClick()
        assertTrue(waitFor { screen is BoxFragment })
        return screen as BoxFragment
    }

    private fun versionName(name: String) {
        // Overwrites the version name the package manager reports for the app, so a test can
        // switch build behaviour mid-run.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionName = name
    }

    /**
     * Waits until a toast exists, then reads its text from the second child of the toast's custom
     * view.
     */
    private fun toast() = waitFor { ShadowToast.getLatestToast() != null }.let {
        ((ShadowToast.getLatestToast().view as ViewGroup).getChildAt(1) as TextView).text.toString()
    }

    /** The seed user's orders on the backend, newest first, as "title cost status". */
    private fun orders() = Client.getInstance().getApiService(true).getUserOrders(Saver.token!!).execute()
        .body()!!.data!!.map { "${it!!.title} ${it.cost} ${it.status}" }

    /** The links opened outside the app so far. */
    private fun opened() = generateSequence { shadowOf(activity).nextStartedActivity }
        .filter { it.action == Intent.ACTION_VIEW }.map { it.dataString!! }.toList()

    /** Waits for the app to open the gateway's payment page; gives its link. */
    private fun gateway(): String {
        // opened consumes the queue of started intents, so links found in earlier polls are
        // collected here. The wait ends once any view link has appeared.
        val links = mutableListOf<String>()
        assertTrue(waitFor { links.addAll(opened()); links.isNotEmpty() })
        // The first link must be a pay path ending in a numeric id. The link itself serves as the
        // failure message.
        assertTrue(links[0], links[0].matches(Regex("http://.*/pay/\\d+")))
        return links[0]
    }

    @Test
    fun webCheckoutWithACodeChecksTheWalletAndOpensTheGateway() {
        launch(signedIn = true)
        val box = buy()
        assertShows("Anger and calm")
        // The box shows the price in toman, dollars and euros, here 150,000, 5 and 4.5.
        assertEquals(listOf("150,000", "5", "4.5"), with(box.b) { listOf(tvTomanPrice, tvDollarPrice, tvEuroPrice) }.map { it.text.toString() })

        box.b.etCode.setText("WELCOME20")
        box.b.bCode.performClick()
        // WELCOME20 takes 30,000 off 150,000, leaving 120,000 to pay.
        assertTrue(waitFor { box.b.tvTomanPay.text == "120,000" })
        assertEquals("30,000", box.b.tvTomanDiscount.text.toString())

        box.b.bDirect.performClick()
        assertTrue(waitFor { box.b.bSubmit.isShown })
        // Taking the 50,000 wallet balance off 120,000 leaves 70,000 for the gateway.
        assertEquals("70,000", box.b.tvAfterWallet.text.toString())
        box.b.bSubmit.performClick()
        // Refusing on the gateway page leaves the newest order unpaid at the discounted 120000. It
        // also adds no workshop to the user's list.
        val page = submit(gateway(), "action=pay")
        assertTrue(page, page.contains("The payment was refused"))
        assertEquals("Anger and calm 120000 unpaid", orders().first())
        val mine = Client.getInstance().getApiService(true).getUserWorkshops(Saver.token!!).execute().body()!!.data!!
        assertFalse(mine.any { it.workshop.name == "Anger and calm" })
    }

    @Test
    fun refusedCodeRestoresTheFullPriceForTheWalletCheck() {
        launch(signedIn = true)
        val box = buy()
        box.b.etCode.setText("HALF")
        box.b.bCode.performClick()
        // HALF brings 150,000 down to 75,000.
        assertTrue(waitFor { box.b.tvTomanPay.text == "75,000" })

        box.b.etCode.setText("NOPE")
        box.b.bCode.performClick()
        // A refused code must restore the full price, clear the field and show a toast, rather
        // than keep the earlier discount.
        assertTrue(waitFor { box.b.tvTomanPay.text == "150,000" })
        assertEquals("This discount code is not valid", toast())
        assertEquals("", box.b.etCode.text.toString())

        box.b.bDirect.performClick()
        assertTrue(waitFor { box.b.bSubmit.isShown })
        // The wallet check therefore starts from 150,000 and leaves 100,000, not 25,000.
        assertEquals("100,000", box.b.tvAfterWallet.text.toString())
    }

    @Test
    fun cardReceiptUploadLeavesAPendingOrder() {
        launch(signedIn = true)
        val box = buy()
        box.b.bCard.performClick()
        // Card payment reveals the upload area. Tapping upload starts a GET_CONTENT request for
        // the receipt image.
        assertTrue(box.b.clUpload.isShown)
        box.b.bUpload.performClick()

        val uri = Uri.parse("content://receipts/1")
        // Registering the provider under the receipts authority lets the picked Uri resolve. Its
        // bytes come from the stream registered with the shadow resolver.
        Robolectric.setupContentProvider(Receipts::class.java, "receipts")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Sending the receipt returns home and records the order as pending at the full 150000.
        assertTrue(waitFor { screen is HomeFragment })
        assertEquals("The receipt was received and will be reviewed", toast())
        assertEquals("Anger and calm 150000 pending", orders().first())
    }

    /** Stands in for the gallery that hands back the chosen receipt image. */
    class Receipts : ContentProvider() {
        /**
         * onCreate must return true for the provider to load. The other operations return nothing
         * because only the type and the registered stream are read.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun storeBuildsEndUnpaidAndUnlockNothing() {
        launch(signedIn = true)
        val before = orders()
        // With version name 2.0 and the store package installed, the box hides card payment.
        // Direct payment is then handed to that package through a result request.
        versionName("2.0")
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.farsitel.bazaar" })
        var box = buy()
        assertFalse(box.b.bCard.isShown)
        box.b.bDirect.performClick()
        idle()
        // Bazaar answers "paid" without the store's signature: the purchase fails.
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.farsitel.bazaar", ask.intent.`package`)
        // The reply claims a purchase but carries a signature that fails the check, so no purchase
        // follows.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK,
            Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"5\"}").putExtra("INAPP_DATA_SIGNATURE", "AAAA"))
        idle()

        // Under version 3.0 the test goes back home and buys again. This time direct payment opens
        // no link, the orders match the snapshot taken before, and submit stays hidden.
        versionName("3.0")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { screen is WorkshopFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { screen is HomeFragment })
        box = buy()
        box.b.bDirect.performClick()
        idle()
        assertEquals(listOf<String>(), opened())
        assertEquals(before, orders())
        assertFalse(box.b.bSubmit.isShown)
    }

    @Test
    fun walletShowsTheBalanceAndTopsUpFromTheMinimum() {
        launch(signedIn = true)
        activity.findViewById<android.view.View>(R.id.cvProfile).performClick()
        assertTrue(waitFor { screen is ProfileFragment })
        (screen as ProfileFragment).b.clWallet.performClick()
        assertTrue(waitFor { screen is WalletFragment })
        val wallet = screen as WalletFragment
        // The seed wallet balance is 50,000.
        assertTrue(waitFor { wallet.b.tvBalance.text == "50,000" })

        // 40000 keeps charging disabled, while 100000 enables it and shows with a thousands
        // separator. The minimum therefore lies above 40000 and at most 100000.
        wallet.b.etAmount.setText("40000")
        assertFalse(wallet.b.bCharge.isEnabled)
        wallet.b.etAmount.setText("100000")
        assertEquals("100,000", wallet.b.etAmount.text.toString())
        assertTrue(wallet.b.bCharge.isEnabled)
        wallet.b.bCharge.performClick()
        submit(gateway(), "action=pay")
        // A top-up goes through the same gateway and is recorded as an unpaid Wallet top-up order
        // of 100000.
        assertEquals("Wallet top-up 100000 unpaid", orders().first())
    }

    @Test
    fun purchaseResultShowsTheOrderAndLeadsOn() {
        launch(signedIn = true)
        // Navigates straight to the result with the arguments a successful purchase would pass, so
        // no payment is needed.
        buy().shouldNavigate(R.id.box_to_purchaseResult, bundleOf("success" to true, "name" to "Anger and calm",
            "code" to "MV100004", "price" to 120000L))
        assertTrue(waitFor { screen is PurchaseResultFragment })
        val result = screen as PurchaseResultFragment
        // The price 120000 is shown as 120,000 Toman, alongside the name and the order code.
        listOf("Purchase successful", "Anger and calm", "MV100004", "120,000 Toman").forEach { assertShows(it) }

        // From the result, orders opens the order list, and back returns to the result. The
        // result's back button then leads to the workshops tab.
        result.b.bOrders.performClick()
        assertTrue(waitFor { screen is OrdersFragment })
        assertShows("Mindful parenting")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { screen is PurchaseResultFragment })
        (screen as PurchaseResultFragment).b.bBack.performClick()
        assertTrue(waitFor { screen is WorkshopsFragment })
        assertShows("Mindful parenting")
    }
}
