/*
 * Holds a book-listing response as nested immutable data classes with no logic: a status flag and
 * message wrap an optional Data block of category lists, a title and GetBook.Data.Product items,
 * either held directly with page numbers or inside a Products page.
 */
package net.melvania.melvania.data.source.network.objects

data class GetBooks(
    val data: Data?,
    val message: String,
    val status: Boolean
) {
    /**
     * Every field is nullable, so readers must handle each one being null.
     */
    data class Data(
        val categories: List<Category>?,
        val main_categories: List<MainCategory>?,
        val products: Products?,
        val title: String?,
        val data: List<GetBook.Data.Product>?,
        val last_page: Int?,
        val current_page: Int?
    ) {
        data class Category(
            val created_at: String,
            val deleted_at: String?,
            val desc: String,
            val id: Int,
            val name: String,
            val parent: String,
            val type: String,
            val updated_at: String
        )

        /**
         * Same fields as Category but a distinct type, so neither can stand in for the other.
         */
        data class MainCategory(
            val created_at: String,
            val deleted_at: String?,
            val desc: String,
            val id: Int,
            val name: String,
            val parent: String,
            val type: String,
            val updated_at: String
        )

        /**
         * Unlike Data, its page numbers and item list are non-null.
         */
        data class Products(
            val current_page: Int,
            val data: List<GetBook.Data.Product>,
            val last_page: Int
        ) {
            /**
             * No Products field has this type.
             */
            data class Link(
                val active: Boolean,
                val label: String,
                val url: String
            )
        }
    }
}
