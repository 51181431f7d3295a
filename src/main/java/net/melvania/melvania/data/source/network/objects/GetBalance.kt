/*
 * Response with a status, a message and nullable Data whose balance arrives as a String.
 */
package net.melvania.melvania.data.source.network.objects

data class GetBalance(
    val data: Data?,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val balance: String
    )
}
