/*
 * Response to liking a post, whose nullable data carries like_status.
 */
package net.melvania.melvania.data.source.network.objects

data class LikePost(
    val status: Boolean,
    val message: String,
    val data: Data?
) {
    data class Data(
        val like_status: Boolean
    )
}
