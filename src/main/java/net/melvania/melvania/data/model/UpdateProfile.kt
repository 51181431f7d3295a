/*
 * Pairs a message string with an avatar string that may be null.
 */
package net.melvania.melvania.data.model

data class UpdateProfile(

    val message: String,
    val avatar: String?

)
