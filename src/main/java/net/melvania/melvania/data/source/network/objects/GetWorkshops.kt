/*
 * Describes a workshops response as nested data classes: a status flag, a message and an optional
 * Data payload holding categories, a title, a parent id and paged workshop entries typed as
 * GetWorkshop.Data.Workshop.
 */
package net.melvania.melvania.data.source.network.objects

data class GetWorkshops(
    val `data`: Data?,
    val message: String,
    val status: Boolean
) {
    /**
     * Workshop entries and page numbers may arrive flat here or nested under workshops, and all of
     * them are nullable, so readers should check both places.
     */
    data class Data(
        val categories: List<Category>?,
        val main_categories: List<MainCategory>?,
        val parent: Int,
        val title: String?,
        val workshops: Workshops?,
        val data: List<GetWorkshop.Data.Workshop>?,
        val last_page: Int?,
        val current_page: Int?
    ) {
        /**
         * Unlike MainCategory, deleted_at is a non-null Any rather than a String?.
         */
        data class Category(
            val created_at: String,
            val deleted_at: Any,
            val desc: String,
            val id: Int,
            val name: String,
            val parent: String,
            val type: String,
            val updated_at: String
        )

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

        data class RecentProduct(
            val category: String,
            val created_at: String,
            val deleted_at: Any,
            val description: String,
            val discount: String,
            val id: Int,
            val image: String,
            val name: String,
            val price: String,
            val title: String,
            val updated_at: String
        )

        /**
         * Here the list and both page numbers are non-null, unlike the flat copies in Data.
         */
        data class Workshops(
            val current_page: Int,
            val data: List<GetWorkshop.Data.Workshop>,
            val last_page: Int
        ) {
            data class Link(
                val active: Boolean,
                val label: String,
                val url: String
            )
        }
    }
}
