/*
 * Holds one user's profile and contact data, whether the email and phone are activated, and two
 * Long time values; email, phone, birthday and gender may be null.
 */
package net.melvania.melvania.data.model

data class User(
    val id: String,
    val username: String,
    val name: String,
    val lastName: String,
    val emailActivated: Boolean,
    val phoneActivated: Boolean,
    val email: String?,
    val phone: String?,
    val password: String,
    val birthday: String?,
    val created: Long,
    val gender: String?,
    val image: String,
    val onlineTime: Long
)
