/*
 * Fetches raw response text from the URLs the contract supplies for the wallet list and for a
 * transfer, each request on a fresh HttpClient that takes this repository as its interceptor.
 */
package com.zalrodor.contract.conectivity

import com.zalrodor.contract.Contract
import com.zalrodor.contract.IllegalPayloadException
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.asRaw
import com.zalrodor.provider.core.repository.IRepository
import java.io.IOException

internal class ContractRepositoryImpl(private val contract: Contract) : IRepository {

    @Throws(IllegalPayloadException::class, IOException::class)
    suspend fun getWalletList(): String {
        // A null URL ends the call with NullPointerException before any request is made.
        val walletList = contract.walletList
            ?: throw NullPointerException("Contract injected is null.")

        return HttpClient()
            .apply { withInterceptor(this@ContractRepositoryImpl) }
            .get(walletList)
            .asRaw()
    }

    @Throws(IllegalPayloadException::class, IOException::class)
    suspend fun transfer(index: Int, authority: String?): String {
        // The contract builds the transfer URL from index and authority; a null result throws as
        // above.
        val transfer = contract.transfer(index, authority)
            ?: throw NullPointerException("Contract injected is null.")

        return HttpClient()
            .apply { withInterceptor(this@ContractRepositoryImpl) }
            .get(transfer)
            .asRaw()
    }
}
