// The merchant's part for the payment SDK (com.zalrodor), as a merchant's app plays it against the
// stand-in server (stubs/com/zalrodor/server): a purchase, the state listener and the purchase
// callback left in ListenerHolder, then LauncherActivity.start opens the payment sheet.
package com.zalrodor.example

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.zalrodor.LauncherActivity
import com.zalrodor.billing.purchase.DirectlyPurchase
import com.zalrodor.client.BillingClientStateListener
import com.zalrodor.client.ClientState
import com.zalrodor.contract.Contract
import com.zalrodor.contract.Menu
import com.zalrodor.provider.core.network.methods.Get
import com.zalrodor.server.PaymentServer
import com.zalrodor.toolbox.ListenerHolder
import java.util.concurrent.CopyOnWriteArrayList

object MerchantExample {

    /** What the SDK told the app, in order: "state <ClientState>", "disconnected", "receipt <ref id>". */
    @JvmStatic
    val events = CopyOnWriteArrayList<String>()

    /**
     * Starts the stand-in server (the SDK's setting points at it), then opens the payment sheet for
     * [amount] toman, with the receipt shown; a [contract] adds paying from a wallet. Returns the
     * server's base URL; the merchant's callback is its /merchant/callback.
     */
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, amount: Long = 25_000, contract: Contract? = null): String {
        val server = PaymentServer.start()
        ListenerHolder.billingClientStateListener = object : BillingClientStateListener {
            override fun onClientSetupFinished(state: ClientState) {
                events += "state $state"
            }

            override fun onClientServiceDisconnected() {
                events += "disconnected"
            }
        }
        ListenerHolder.setPurchaseTask { task -> events += "receipt ${task.result?.refId}" }
        val purchase = DirectlyPurchase(PaymentServer.MERCHANT_ID, amount, "$server/merchant/callback", "Workshop: drawing basics")
        LauncherActivity.start(context, Bundle().apply {
            putSerializable(LauncherActivity.EXTRA_PURCHASE_REQUEST, purchase)
            putBoolean(LauncherActivity.EXTRA_SHOW_INVOICE, true)
            putSerializable(LauncherActivity.EXTRA_CONTRACT, contract)
            putInt(LauncherActivity.EXTRA_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO)
        })
        return server
    }

    /** A merchant's contract for paying from the wallets of the server the setting names. */
    class WalletContract : Contract {
        private val server get() = System.getProperty(PaymentServer.URL)
        override val menu: Menu get() = Menu.create("Wallet", "Pay from your wallet")
        override val walletList: Get get() = Get("$server/wallet/list")
        override fun transfer(index: Int, authority: String?): Get = Get("$server/wallet/transfer?wallet=$index&authority=$authority")
    }
}
