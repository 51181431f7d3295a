/*
 * Comment whose optional nested Response holds only text, time and profile, with no id or name.
 */
package net.melvania.melvania.data.model

data class Comment(
    val id: String,
    val text: String,
    val name: String,
    val time: String,
    val profile: String?,
    val response: Response?
) {
    data class Response(
        val text: String,
        val time: String,
        val profile: String?
    )
}
