/*
 * Minimal response holding only a message and a status flag.
 */
package net.melvania.melvania.data.source.network.objects

data class GetResult(
    val message: String,
    val status: Boolean
)
