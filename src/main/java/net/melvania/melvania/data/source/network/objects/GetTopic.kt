/*
 * Holds the shape of a response that pairs a status flag and a message with an optional Data
 * payload. Data groups separate parts: ads, a category, comment and visit counts, a main topic,
 * and either one topic or a list of topics. Nearly all values, including counts and flags, are
 * kept as strings.
 */
package net.melvania.melvania.data.source.network.objects

data class GetTopic(
    val status: Boolean,
    val data: Data?,
    val message: String
) {
    /**
     * Every member is nullable, so callers must null-check data and then each part before reading
     * it.
     */
    data class Data(
        val ads: List<Ad>?,
        val category: Category?,
        val countComment: CountComment?,
        val countVisit: CountVisit?,
        val left: Left?,
        val mainTopic: MainTopic?,
        val pagination: Pagination?,
        val topic: Topic?,
        val topics: List<Topic>?
    )

    data class Ad(
        val created: String,
        val details: String,
        val first_name: String,
        val id: String,
        val image: String,
        val last_name: String,
        val link: String,
        val position: String,
        val status: String,
        val title: String,
        val type: String,
        val user_id: String
    )

    data class Category(
        val id: String,
        val image: String,
        val important: String,
        val is_sort: String,
        val name: String,
        val status: String
    )

    data class CountComment(
        val total: String
    )

    data class CountVisit(
        val total: String
    )

    data class Forum(
        val category_id: String,
        val id: String,
        val important: String,
        val is_sort: String,
        val name: String,
        val status: String
    )

    /**
     * Left has no properties, so none of this part's content is kept; only whether it is present
     * remains.
     */
    class Left

    data class MainTopic(
        val created: String,
        val description: String,
        val forum_id: String,
        val id: String,
        val is_lock: String,
        val is_parent: String,
        val is_sort: String,
        val name: String,
        val replay_id: String,
        val status: String,
        val topic_id: String,
        val user_id: String
    )

    /**
     * Like Left, Pagination has no properties and holds no page values.
     */
    class Pagination

    /**
     * Adds nullable author details and like counts to the MainTopic fields; like is the only Int
     * here, and topicShareUrl is non-nullable.
     */
    data class Topic(
        val description: String,
        val created: String,
        val forum_id: String,
        val id: String,
        val is_lock: String,
        val is_parent: String,
        val is_sort: String,
        val name: String?,
        val replay_id: String,
        val status: String,
        val topic_id: String,
        val user_id: String,
        val count_like: CountLike?,
        val count_user_topic: CountUserTopic?,
        val first_name: String?,
        val image: String?,
        val last_name: String?,
        val like: Int?,
        val online_time: String?,
        val user_created: String?,
        val user_name: String?,
        val topicShareUrl:String
    ) {
        /**
         * total is a string, so it must be parsed before likes can be compared or summed.
         */
        data class CountLike(
            val total: String
        )

        data class CountUserTopic(
            val total: String
        )
    }
}
