/*
 * Bundles one page of podcasts with its page numbers and a category list that may be null.
 */
package net.melvania.melvania.data.model

data class ListPage(
    val list: List<Podcast>,
    val lastPage: Int,
    val currentPage: Int,
    val categories: List<Category>?,
)
