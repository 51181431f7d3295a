/*
 * Declares an immutable nested data model for a workshop response. A status flag and a message
 * wrap an optional Data payload, which holds the main Workshop, its Seasons, related slider
 * workshops and the purchase state. Seasons group Lessons and Exams, and Workshop nests its
 * Category, Exams, Comments and its own list of Seasons, so Workshop and Seasons refer to each
 * other. None of the classes adds behaviour beyond the equality, copy and toString that data
 * classes generate.
 */
package net.melvania.melvania.data.source.network.objects

/**
 * data is nullable while message and status are not, so callers must check data before reading the
 * payload.
 */
data class GetWorkshop(
    val data: Data?,
    val message: String,
    val status: Boolean
) {

    /**
     * exams, prerequisite and buyWorkshop may be null, but seasons, slider_workshops and workshop
     * are always present.
     */
    data class Data(
        val isPending: Boolean,
        val exams: List<Workshop.Exam>?,
        val prerequisite: Workshop?,
        val seasons: Seasons,
        val slider_workshops: List<Workshop>,
        val workshop: Workshop,
        val buyWorkshop: BuyWorkshop?,
        val prerequisite_pass: Boolean
    ) {

        data class Attachment(
            val url: String
        )

        data class BuyWorkshop(
            val status: String
        )

        /**
         * hasAdminResponse is a separate flag from the nullable adminResponseData, so the type
         * does not guarantee that the data is set when the flag is true.
         */
        data class Comment(
            val context: String,
            val id: Int,
            val name: String?,
            val updated_at: String,
            val pictureUrl: String?,
            val hasAdminResponse: Boolean,
            val adminResponseData: AdminResponse?
        ) {
            data class AdminResponse(val context: String, val date: String, val adminProfileUrl: String?)
        }

        data class Lesson(
            val id: Int,
            val name: String,
            val link: String,
            val duration: String,
            val hasAttachment: Boolean,
            val attachment: Attachment?
        )

        data class Seasons(
            val description: String?,
            val exams: List<Workshop.Exam>,
            val lessons: List<Lesson>,
            val id: Int,
            val name: String
        )

        /**
         * Prices and discount are plain strings, and the dollar and euro prices are optional.
         */
        data class Workshop(
            val id: Int,
            val name: String,
            val description: String,
            val price: String,
            val discount: String,
            val duration: String,
            val teacher: String,
            val image: String,
            val shortDesc: String,
            val video: String,
            val category: Category,
            val dollarPrice: String?,
            val euroPrice: String?,
            val ordersStatusDone: Int?,
            val hasExams: Boolean?,
            val updated_at: String,
            val checked_comments: List<Comment>?,
            val seasons: List<Seasons>?
        ) {
            data class Category(
                val id: Long,
                val name: String
            )

            data class Exam(
                val id: Int,
                val name: String,
                val difficulty: String,
                val exam_id: String?,
                val opinion_poll: Boolean?
            )
        }
    }
}
