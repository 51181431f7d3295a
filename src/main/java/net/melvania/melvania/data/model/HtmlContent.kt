/*
 * Holds one piece of content text with an index, an integer type and an optional title that
 * defaults to null.
 */
package net.melvania.melvania.data.model

data class HtmlContent(
    val index: Long,
    val content: String,
    val type: Int,
    val title: String? = null
)
