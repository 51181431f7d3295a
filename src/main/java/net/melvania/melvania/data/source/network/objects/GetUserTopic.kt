/*
 * Immutable data classes for a paged response listing a user's topics: a status flag and message
 * wrap an optional page, whose topics each carry a post count and an optional main topic.
 */
package net.melvania.melvania.data.source.network.objects

data class GetUserTopic(
    val status: Boolean,
    val message: String,
    val data: Data?
) {
    /**
     * Page numbers are strings, so they must be parsed before current_page and last_page can be
     * compared; topics may be null as well as empty.
     */
    data class Data(val current_page: String, val last_page: String, val topics: List<Topic>?)

    data class Topic(
        val created: String,
        val description: String,
        val first_name: String,
        val forum_id: String,
        val id: String,
        val is_lock: String,
        val is_parent: String,
        val is_sort: String,
        val last_name: String,
        val name: String?,
        val replay_id: String,
        val mainTopicName: String?,
        val status: String,
        val topic_id: String,
        val totalPost: TotalPost,
        val user_id: String,
        val topicShareUrl: String,
        val user_name: String,
        val mainTopic: MainTopic?
    ) {
        /**
         * The total is a string, such as "12", so it needs parsing before arithmetic.
         */
        data class TotalPost(val total: String)

        /**
         * Unlike Topic, it has no totalPost or nested main topic, so nesting stops here.
         */
        data class MainTopic(
            val created: String,
            val description: String,
            val first_name: String,
            val forum_id: String,
            val id: String,
            val image: String,
            val is_lock: String,
            val is_parent: String,
            val is_sort: String,
            val last_name: String,
            val name: String?,
            val online_time: String,
            val replay_id: String,
            val status: String,
            val topic_id: String,
            val user_created: String,
            val user_id: String,
            val user_name: String
        )
    }
}
