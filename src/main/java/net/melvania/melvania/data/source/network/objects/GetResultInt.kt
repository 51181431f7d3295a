/*
 * Response with message and status plus an optional Long value.
 */
package net.melvania.melvania.data.source.network.objects

data class GetResultInt(
    val message: String,
    val data: Long?,
    val status: Boolean
)
