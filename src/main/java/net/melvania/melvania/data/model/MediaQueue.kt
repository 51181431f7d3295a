/*
 * Describes one playable entry by URL, title, optional image, a position value and flags for video
 * and file sources.
 */
package net.melvania.melvania.data.model

data class MediaQueue(
    val url: String,
    val title: String,
    val image: String?,
    val position: Long,
    val isVideo: Boolean,
    val isFile: Boolean,
)
