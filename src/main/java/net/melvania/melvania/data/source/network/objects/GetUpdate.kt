/*
 * Holds an update-check response: a status flag, a message and nullable update details.
 */
package net.melvania.melvania.data.source.network.objects

data class GetUpdate(
    val `data`: Data?,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val linkUpdate: String,
        val requireUpdate: Boolean,
        val updateExist: Boolean
    )
}
