/*
 * Holds a response with a status flag, a message and an optional Data wrapper, which carries the
 * list of User records.
 */
package net.melvania.melvania.data.source.network.objects

/**
 * Data is nullable, so callers must check it for null before reading users.
 */
data class GetOnlineUsers(
    val status: Boolean,
    val data: Data?,
    val message: String
)   {
    /**
     * The users list itself is non-null but may be empty.
     */
    data class Data(
        val users: List<User>
    )
    /**
     * Fields such as id, amount and is_active are typed String. Only active_code, recover_code and
     * recover_code_time are Any, so their runtime types depend on whatever builds the object.
     */
    data class User(
        val active_code: Any,
        val amount: String,
        val birthday: String?,
        val code: String,
        val created: String,
        val email: String,
        val email_active: String,
        val email_code: String,
        val first_name: String,
        val gender: String?,
        val id: String,
        val image: String,
        val ip: String,
        val is_active: String,
        val last_name: String,
        val login_code_email_time: String,
        val login_code_phone_time: String,
        val notic: String,
        val notic_send_time: String?,
        val online_time: String,
        val password: String,
        val phone: String?,
        val phone_active: String,
        val phone_code: String,
        val read_time: String,
        val recover_code: Any,
        val recover_code_time: Any,
        val referral_code: String?,
        val status: String?,
        val user_id: String,
        val user_name: String,
        val users_group_id: String
    )
    
}
