/*
 * Models a product as a data class, with nested Category, Season and Lesson types for its grouping
 * and content. Lessons reach a product either inside seasons or directly through bookLessons, and
 * many var fields can change after construction.
 */
package net.melvania.melvania.data.model

/**
 * Only parameters that take part in equality, hashing and copy are declared here. Since later
 * parameters lack defaults, callers can only omit isPassedRequire by passing those later arguments
 * by name.
 */
data class Product(
    val id: String,
    val title: String,
    val slug: String?,
    var content: String,
    val price: Double,
    val euro: Double,
    val dollar: Double,
    val discount: Double,
    val hasExam: Boolean,
    val users: Int,
    var rate: Int,
    var isPending: Boolean,
    val duration: Long?,
    val teacher: String?,
    val image: String,
    val shortDesc: String,
    val video: String?,
    val category: Category,
    val time: String?,
    var require: Product?,
    var latestList: List<Product>?,
    var comments: List<Comment>?,
    var isPassedRequire: Boolean = true,
    var lastPage: Int?,
    var currentPage: Int?,
    var seasons: List<Season>? = null,
    var bookLessons: List<Lesson>? = null,
    var isPurchased: Boolean,
    val type: ProductType,
    val attachment: String? = null,
    var exams: List<Exam>? = null
) {
    data class Category(val id: Long, val title: String)
    
    data class Season(
        val id: Long,
        val title: String,
        val description: String? = null,
        val lessons: List<Lesson>? = null,
        val exams: List<Exam>? = null
    )

    /**
     * isDownloaded is this class's only var and starts false.
     */
    data class Lesson(
        val id: Long = 1L,
        val title: String,
        val url: String,
        val duration: String = "",
        val attachment: String? = null,
        var isDownloaded: Boolean = false
    )
}
