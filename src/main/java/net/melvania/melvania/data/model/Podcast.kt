/*
 * Holds one podcast; content, latestList and comments are reassignable after construction, and
 * views defaults to the string "0".
 */
package net.melvania.melvania.data.model

data class Podcast(
    val id: String,
    val title: String,
    val slug: String,
    val time: String,
    var content: String,
    val image: String,
    val category:String,
    var latestList: List<Podcast>?,
    var comments: List<Comment>?,
    val views: String="0"
)
