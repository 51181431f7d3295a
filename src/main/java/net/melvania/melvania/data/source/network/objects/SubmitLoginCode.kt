/*
 * Holds the server's reply to a submitted login code: a status flag, a message, and optionally the
 * user's record, which carries a jwt string. Because data is nullable, callers must handle a reply
 * with no user.
 */
package net.melvania.melvania.data.source.network.objects

data class SubmitLoginCode(
        val status: Boolean,
        val data: User?,
        val message: String
){
    /**
     * Only some profile fields are nullable; id, user_name, role, jwt and the other non-null
     * fields must be present in every user record.
     */
    data class User(
            val id: Int,
            val name: String?,
            val family: String?,
            val email: String?,
            val mobile: String?,
            val user_name: String,
            val email_verified_at: String,
            val age: String?,
            val role: String,
            val speciality: String,
            val google_id: String?,
            val created_at: String,
            val updated_at: String,
            val balance: String?,
            val bankAccount: String?,
            val jwt: String,
            val english_name: String,
            val pictureUrl: String?
    )
}
