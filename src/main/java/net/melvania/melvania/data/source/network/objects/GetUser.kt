/*
 * Wraps a user response, reusing SubmitLoginCode's User type for its nullable data.
 */
package net.melvania.melvania.data.source.network.objects

data class GetUser(
    val status: Boolean,
    val `data`: SubmitLoginCode.User?,
    val message: String
)
