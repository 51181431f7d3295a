/*
 * Holds one page of topics with its current and last page numbers.
 */
package net.melvania.melvania.data.model

data class UserTopics(
    val list: List<Topic>,
    val lastPage: Int,
    val currentPage: Int
)
