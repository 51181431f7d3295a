/*
 * Holds one page of products with nullable page numbers and categories.
 */
package net.melvania.melvania.data.model

data class ProductsPage(
    val list: List<Product>,
    val lastPage: Int?,
    val currentPage: Int?,
    val categories: List<Category>?
)
