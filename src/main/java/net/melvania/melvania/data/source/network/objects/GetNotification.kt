package net.melvania.melvania.data.source.network.objects

data class GetNotification(
    val status: Boolean,
    val message: String,
    val data: Data?
) {
    /**
     * The notifications list is nullable as well as data, so absence differs from an empty list.
     */
    data class Data(
        val notifications: List<Notification>?
    )


    /**
     * Flags like is_read and is_type are Strings, not Booleans; description (absent in some) and
     * phone are Any, so callers must check their type before use.
     */
    data class Notification(
        val created: String,
        val description: Any?,
        val email: String,
        val first_name: String,
        val id: String,
        val is_read: String,
        val is_type: String,
        val last_name: String,
        val phone: Any,
        val title: String,
        val topic: Boolean,
        val topic_id: String,
        val topic_insert: String,
        val user_id: String,
        val user_name: String
    )

}
