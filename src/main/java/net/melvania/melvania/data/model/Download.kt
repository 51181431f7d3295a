/*
 * Download entry: ids, paths, product title, name and video flag are required, while type,
 * typeText and url may be null.
 */
package net.melvania.melvania.data.model

data class Download(
    val id: String,
    val path: String,
    val fullPath: String,
    val type: ProductType?,
    val typeText: String?,
    val productTitle: String,
    val name: String,
    val url: String?,
    val isVideo: Boolean
)
