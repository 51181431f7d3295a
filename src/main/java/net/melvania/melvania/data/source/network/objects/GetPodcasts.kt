/*
 * Models a podcast listing response: a message, a status flag and a nullable Data payload. Data
 * nests Blogs, Category and MainCategory and reuses GetPodcast.Data.Blog for items.
 */
package net.melvania.melvania.data.source.network.objects

data class GetPodcasts(
    val `data`: Data?,
    val message: String,
    val status: Boolean
) {
    /**
     * Items appear in two places: paged inside blogs, and in the nullable data list, whose page
     * numbers are also nullable.
     */
    data class Data(
        val blogs: Blogs,
        val categories: List<Category>,
        val main_categories: List<MainCategory>,
        val parent: Int,
        val title: String,
        val data: List<GetPodcast.Data.Blog>?,
        val last_page: Int?,
        val current_page: Int?
    ) {
        data class Blogs(
            val current_page: Int,
            val `data`: List<GetPodcast.Data.Blog>,
            val last_page: Int,
        )

        data class MainCategory(
            val created_at: String,
            val deleted_at: Any,
            val desc: String,
            val id: Int,
            val name: String,
            val parent: String,
            val type: String,
            val updated_at: String
        )

        /**
         * Has the same fields as MainCategory, but the two are separate types.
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
    }
}
