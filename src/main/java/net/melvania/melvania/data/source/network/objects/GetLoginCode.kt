/*
 * Holds a status, message and optional payload whose only field is an exists flag.
 */
package net.melvania.melvania.data.source.network.objects

data class GetLoginCode(
    val status: Boolean,
    val message: String,
    val data: Data?
) {
    data class Data(
        val exists: Boolean
    )
}
