/*
 * Holds one topic entry; only replayText, likes and isLiked can change after construction, and
 * idReplay, image and replayText may be null.
 */
package net.melvania.melvania.data.model

data class Topic(

    val id: String,
    val idReplay: String?,
    val username: String,
    val userJoinDate: String,
    val status: Boolean,
    val date: String,
    val image: String?,
    val name: String,
    val description: String,
    var replayText: String?,
    val topicCount: String,
    var likes: Int,
    var isLiked: Boolean,
    val link: String


)
