/*
 * One slide with an image and url, a nullable ProductType and a typeId.
 */
package net.melvania.melvania.data.model

data class Slide(
    val id: Long,
    val type: ProductType?,
    val typeId: Long,
    val url: String,
    val image: String
)
