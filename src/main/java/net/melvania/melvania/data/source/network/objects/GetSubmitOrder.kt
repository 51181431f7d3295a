/*
 * Order submission response carrying an optional String alongside message and status.
 */
package net.melvania.melvania.data.source.network.objects

data class GetSubmitOrder(
    val message: String,
    val data: String?,
    val status: Boolean
)
