// Stand-in for Cafe Bazaar's billing library Poolakey (ir.cafebazaar:poolakey), which is not served
// here. It reaches the store only when the Bazaar app is installed, asks it for a purchase through
// an activity result, and accepts only purchase data signed for the configured key; otherwise it
// answers failed or canceled.
package ir.cafebazaar.poolakey

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.request.PurchaseRequest
import org.json.JSONObject

private const val BAZAAR = "com.farsitel.bazaar"

class Payment(context: Context, private val config: PaymentConfiguration) {
    private val context = context.applicationContext
    private var connection: Connection? = null

    fun connect(callback: ConnectionCallback.() -> Unit): Connection {
        val cb = ConnectionCallback().apply(callback)
        // Connecting here only checks that the Bazaar package is installed and calls
        // connectionSucceed at once, before connect returns; Poolakey instead binds to Bazaar's
        // billing service and reports success only once that binding is made.
        val installed = try {
            context.packageManager.getPackageInfo(BAZAAR, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return Connection(installed, cb).also {
            connection = it
            if (installed) cb.onSucceed() else cb.onFailed(IllegalStateException("Bazaar is not installed"))
        }
    }

    fun purchaseProduct(
        registry: ActivityResultRegistry,
        request: PurchaseRequest,
        callback: PurchaseCallback.() -> Unit
    ) {
        val cb = PurchaseCallback().apply(callback)
        if (connection?.connected != true) return cb.onBeginFailed(IllegalStateException("Not connected to Bazaar"))
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = registry.register("poolakey_purchase", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            val data = result.data?.getStringExtra("INAPP_PURCHASE_DATA")
            when {
                result.resultCode != Activity.RESULT_OK -> cb.onCanceled()
                data != null && config.localSecurityCheck.verify(data, result.data?.getStringExtra("INAPP_DATA_SIGNATURE")) ->
                    cb.onSucceed(PurchaseInfo(JSONObject(data).getString("productId")))
                else -> cb.onFailed(SecurityException("Purchase data is not signed by the store"))
            }
        }
        try {
            launcher.launch(Intent("$BAZAAR.purchase").setPackage(BAZAAR).putExtra("productId", request.productId))
            cb.onBegan()
        } catch (e: ActivityNotFoundException) {
            launcher.unregister()
            cb.onBeginFailed(e)
        }
    }
}

/**
 * Carries only the product id; Poolakey's PurchaseInfo also gives the order id, purchase token,
 * payload, purchase time and purchase state.
 */
class PurchaseInfo(val productId: String)

class ConnectionCallback {
    internal var onSucceed: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}
    internal var onDisconnected: () -> Unit = {}
    fun connectionSucceed(block: () -> Unit) { onSucceed = block }
    fun connectionFailed(block: (Throwable) -> Unit) { onFailed = block }
    fun disconnected(block: () -> Unit) { onDisconnected = block }
}

class PurchaseCallback {
    internal var onBegan: () -> Unit = {}
    internal var onBeginFailed: (Throwable) -> Unit = {}
    internal var onSucceed: (PurchaseInfo) -> Unit = {}
    internal var onCanceled: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}
    fun purchaseFlowBegan(block: () -> Unit) { onBegan = block }
    fun failedToBeginFlow(block: (Throwable) -> Unit) { onBeginFailed = block }
    fun purchaseSucceed(block: (PurchaseInfo) -> Unit) { onSucceed = block }
    fun purchaseCanceled(block: () -> Unit) { onCanceled = block }
    fun purchaseFailed(block: (Throwable) -> Unit) { onFailed = block }
}
