package com.zalrodor.contract

import com.zalrodor.provider.core.network.methods.Get
import java.io.Serializable

/**
 * What a merchant's app hands in (as EXTRA_CONTRACT) to let the buyer pay from a wallet: the
 * entry shown among the payment methods, and the requests for the buyer's wallets and for a
 * transfer from one of them. The SDK sends the requests as they are given.
 */
interface Contract : Serializable {

    /**
     * The entry for this contract in the payment methods list.
     */
    val menu: Menu

    /** Answers with a JSON array of wallets (see Wallet). */
    val walletList: Get?

    /** Transfers the authority's amount from the wallet [index] (its walletId). */
    fun transfer(index: Int, authority: String?): Get?

    /** The payment server's terms for paying an authority under a contract. */
    class Params(val authority: String?, val callback: String)
}
