/*
 * Holds one post response: a status flag and message, plus an optional Data payload with one Blog
 * and lists of latest and related Blog entries, reusing category and comment types from
 * GetPodcasts and GetWorkshop.
 */
package net.melvania.melvania.data.source.network.objects

/**
 * Data is nullable, so callers must check it before reaching the blog or its lists.
 */
data class GetPodcast(
    val data: Data?,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val blog: Blog,
        val last_blogs: List<Blog>,
        val linkableCat: String,
        val related_blogs: List<Blog>
    ) {
        /**
         * image, viewCount and checked_comments may be null; viewCount is text, so counting needs
         * a parse.
         */
        data class Blog(
            val author: String,
            val category: GetPodcasts.Data.Category,
            val checked_comments: List<GetWorkshop.Data.Comment>?,
            val content: String,
            val created_at: String,
            val id: Int,
            val image: String?,
            val meta: Any,
            val slug: String,
            val status: String,
            val viewCount: String?,
            val title: String,
            val updated_at: String
        ) {
            data class Comment(
                val checked: String,
                val commentable_id: String,
                val commentable_type: String,
                val context: String,
                val created_at: String,
                val email: String,
                val id: Int,
                val name: String?,
                val updated_at: String,
                val user_id: Any,
                val website: String
            )
        }
    }
}
