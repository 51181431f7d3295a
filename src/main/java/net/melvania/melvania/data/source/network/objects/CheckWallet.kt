/*
 * Response carrying a status, a message and nullable data on wallet sufficiency with an optional
 * difference.
 */
package net.melvania.melvania.data.source.network.objects

data class CheckWallet(
    val data: Data?,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val difference: Long?,
        val isWalletEnough: Boolean
    )
}
